/*
 * A portrait quiz screen that shows one word and four pictures, then checks whether the child taps
 * the picture that matches. InitView inflates the layout, gives the four answer views a fixed
 * size, and gets an item order once. It then calls loadImage, which fills the word, hint, counter
 * and pictures for the current index and puts the matching picture in a random slot stored in
 * mCorrectButton. A tap goes through onImageClick and a Handler to showDialog, which colors the
 * tapped picture and opens a smiley dialog. Dismissing that dialog after a correct tap moves to
 * the next item or, after the last one, shows a clap dialog and leaves through goBack.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreActivity1ViewPortrait extends CoreView {

	AppCompatImageView mAnswer1;
	AppCompatImageView mAnswer2;
	AppCompatImageView mAnswer3;
	AppCompatImageView mAnswer4;
	RelativeLayout mAnswerSheetLayout;
	/**
	 * Slot of the matching picture, set in loadImage. showDialog maps answer1 to answer4 onto 0 to
	 * 3 when checking a tap.
	 */
	int mCorrectButton;

	TextView mCounter;
	/**
	 * Position in mTestSequence, not in the item lists. The item shown is
	 * mTestSequence[mItemIndex], and the counter shows this value plus one.
	 */
	int mItemIndex;

	TextView mQuestion;
	TextView mQuestionHint;
	Resources mResources;
	/**
	 * Order of item indexes for the session. InitView builds it only when it is null, so a
	 * repeated InitView keeps the same order until clearData resets it.
	 */
	int[] mTestSequence;
	/**
	 * Set in the constructor with integer math. For example, a WIDTH of 800 gives 800 * 3 / 8 =
	 * 300, and height is 300 / IMAGE_RATIO truncated to int. Both values size the answer views and
	 * are the target size when decoding bitmaps.
	 */
	int width = 0;
	int height = 0;
	/**
	 * Padding around a tapped picture, so that its green or red background shows as a border. It
	 * is computed when the object is built, so PreSchoolActivity.getInstance() must already return
	 * the activity then.
	 */
	final int mSelectionPad = PreSchoolActivity.getInstance().getHeightInDP( 3 );

	@Override
	public void sendMessage( Message msg ){
		if( msg.what != IDCLConstants.MESSAGE_ALERT )
			return;
		if( msg.arg1 == IDCLConstants.BUTTON_POSITIVE ){
		}
	}

	@Override
	public void GoToPreviousScreen(){
		super.GoToPreviousScreen();
		onBackButtonPressed( mAppInstance );
	}

	@Override
	protected void goBack(){
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();
		clearData();
		if( IDCLUtils.isFreeApp() && IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0 )
			AdHandler.getInstance().showInterstitialAd( true );
	}

	public CoreActivity1ViewPortrait(){
		super();
		mAppInstance = PreSchoolActivity.getInstance();
		// The layout is stored here and inflated later in InitView.
		mi_resID = R.layout.core_activity1_portrait_screen;
		mItemIndex = 0;
		width = IDCLConstants.WIDTH * 3 / 8;
		height = (int) ( width / IDCLConstants.IMAGE_RATIO );

		mResources = mAppInstance.getResources();
	}

	@Override
	public void OnPause(){
		super.OnPause();

		MediaPlayerUtil.stopAudio();
	}

	@Override
	public void clearData(){
		if( mAnswerSheetLayout != null )
			mAnswerSheetLayout.removeAllViews();
		mAnswerSheetLayout = null;
		mTestSequence = null;
		mItemIndex = 0;
		mAnswer1 = mAnswer2 = mAnswer3 = mAnswer4 = null;

		mQuestion = null;
		mQuestionHint = null;
		mCounter = null;

		super.clearData();
	}

	@Override
	public boolean CanRestoreView(){
		// True once InitView has inflated mMainView.
		return mMainView != null;
	}

	@Override
	public void InitView(){
		// Inflated without attaching to a parent. The view is installed only by setContentView at
		// the end of this method, after it has been filled.
		mMainView = mAppInstance.getLayoutInflater().inflate( mi_resID, null, false );
		mBannerAdViewParent = mMainView.findViewById( R.id.ADLayout );

		if( mTestSequence == null )
			mTestSequence = IDCLUtils.getRandomSequence( mImgItemList.length );

		mAnswer1 = mMainView.findViewById( R.id.answer1 );
		// Each answer view gets the fixed width and height from the constructor, and each routes
		// its clicks to onImageClick. The same pattern repeats for all four views.
		final ViewGroup.LayoutParams params1 = mAnswer1.getLayoutParams();
		params1.height = height;
		params1.width = width;
		mAnswer1.setLayoutParams( params1 );

		mAnswer1.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick( View v ){
				onImageClick( v );
			}
		} );

		mAnswer2 = mMainView.findViewById( R.id.answer2 );
		final ViewGroup.LayoutParams params2 = mAnswer2.getLayoutParams();
		params2.height = height;
		params2.width = width;
		mAnswer2.setLayoutParams( params2 );

		mAnswer2.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick( View v ){
				onImageClick( v );
			}
		} );

		mAnswer3 = mMainView.findViewById( R.id.answer3 );
		final ViewGroup.LayoutParams params3 = mAnswer3.getLayoutParams();
		params3.height = height;
		params3.width = width;
		mAnswer3.setLayoutParams( params3 );

		mAnswer3.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick( View v ){
				onImageClick( v );
			}
		} );

		mAnswer4 = mMainView.findViewById( R.id.answer4 );
		final ViewGroup.LayoutParams params4 = mAnswer4.getLayoutParams();
		params4.height = height;
		params4.width = width;
		mAnswer4.setLayoutParams( params4 );

		mAnswer4.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick( View v ){
				onImageClick( v );
			}
		} );

		mCounter = mMainView.findViewById( R.id.Counter );

		mQuestion = mMainView.findViewById( R.id.question );
		mQuestion.setTextColor( 0xff000066 );

		mQuestionHint = mMainView.findViewById( R.id.question_hint );


		// Must come after all the findViewById calls, because loadImage writes to the question,
		// hint, counter and answer views.
		loadImage();

		if( IDCLUtils.isFreeApp() ){
			// The ad handler is created once and reused if InitView runs again.
			if( mAdHandler == null )
				mAdHandler = new AdHandler( this, mBannerAdViewParent );
			mAdHandler.requestBannerAd();
		}

		mAppInstance.setContentView( mMainView );
	}

	@Override
	public void RestoreView(){

	}

	private void goToNext(){
		// Returns early once clearData has nulled the views, for example if a dialog is dismissed
		// after the screen is gone.
		if( mAnswer1 == null )
			return;
		// Clears the green or red background and shrinks the padding to 1, so the next item starts
		// with no highlighted picture.
		mAnswer1.setBackgroundColor( Color.TRANSPARENT );
		mAnswer2.setBackgroundColor( Color.TRANSPARENT );
		mAnswer3.setBackgroundColor( Color.TRANSPARENT );
		mAnswer4.setBackgroundColor( Color.TRANSPARENT );

		mAnswer1.setPadding( 1, 1, 1, 1 );
		mAnswer2.setPadding( 1, 1, 1, 1 );
		mAnswer3.setPadding( 1, 1, 1, 1 );
		mAnswer4.setPadding( 1, 1, 1, 1 );
		// Called only when mItemIndex is below mImgItemList.length - 1, so the new index stays
		// inside mTestSequence.
		mItemIndex += 1;
		unloadImage();
		loadImage();
		if( mAdHandler != null )
			mAdHandler.requestBannerAd();
	}

	public void onImageClick( View v ){
		// The view id travels in arg1. The dialog is shown through the handler instead of directly
		// from the click.
		final Message msg = new Message();
		msg.arg1 = v.getId();
		myShowSmileyHandler.sendMessage( msg );
	}

	// handler for showing smiley dialog on the main thread
	private final Handler myShowSmileyHandler = new Handler(){
		@Override
		public void handleMessage( Message msg ){
			// No dialog is shown if the activity is already finishing.
			if( !mAppInstance.isFinishing() )
				showDialog( msg.arg1 );
		}
	};

	@SuppressWarnings( "ConstantConditions" )
	public void showDialog( int id ){
		Dialog dialog = null;
		boolean bCorrect = false;
		switch( id ){
			case R.id.answer1:
				if( mCorrectButton == 0 ){
					mAnswer1.setBackgroundColor( Color.GREEN );
					mAnswer1.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					bCorrect = true;
					dialog = IDCLUtils.showSmileyScreen( true );
				}
				else{
					mAnswer1.setBackgroundColor( Color.RED );
					mAnswer1.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					dialog = IDCLUtils.showSmileyScreen( false );
				}

				break;
			case R.id.answer2:
				if( mCorrectButton == 1 ){
					mAnswer2.setBackgroundColor( Color.GREEN );
					mAnswer2.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					bCorrect = true;
					dialog = IDCLUtils.showSmileyScreen( true );
				}
				else{
					mAnswer2.setBackgroundColor( Color.RED );
					mAnswer2.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					dialog = IDCLUtils.showSmileyScreen( false );
				}
				break;
			case R.id.answer3:
				if( mCorrectButton == 2 ){
					mAnswer3.setBackgroundColor( Color.GREEN );
					mAnswer3.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					bCorrect = true;
					dialog = IDCLUtils.showSmileyScreen( true );
				}
				else{
					mAnswer3.setBackgroundColor( Color.RED );
					mAnswer3.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					dialog = IDCLUtils.showSmileyScreen( false );
				}
				break;
			case R.id.answer4:
				if( mCorrectButton == 3 ){
					mAnswer4.setBackgroundColor( Color.GREEN );
					mAnswer4.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					bCorrect = true;
					dialog = IDCLUtils.showSmileyScreen( true );
				}
				else{
					mAnswer4.setBackgroundColor( Color.RED );
					mAnswer4.setPadding( mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad );
					dialog = IDCLUtils.showSmileyScreen( false );
				}
				break;
		}

		if( dialog != null ){
			// Copied into a final local so the anonymous dismiss listener can read it.
			final boolean isFinalCorrect = bCorrect;
			dialog.setOnDismissListener( new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss( DialogInterface dialogInterface ){
					MediaPlayerUtil.stopAudio();
					// After a wrong tap only the audio stops, and mItemIndex is unchanged, so the
					// child stays on the same item and can tap again.
					if( !isFinalCorrect ) return;
					// If correct answer
					if( mItemIndex < mImgItemList.length - 1 )
						goToNext();
					else{
						// For example, with 10 items a correct tap at index 8 moves to index 9,
						// and a correct tap at index 9 reaches this clap dialog, whose dismissal
						// leaves the screen.
						final Dialog dialog = IDCLUtils.showClapScreen();
						if( dialog != null ){
							dialog.setOnDismissListener( new DialogInterface.OnDismissListener(){
								@Override
								public void onDismiss( DialogInterface dialogInterface ){
									goBack();
								}
							} );
						}
					}
				}
			} );
		}
	}

	/**
	 * Empty hook that goToNext calls after increasing the index and before loading the next item.
	 */
	protected void unloadImage(){

	}

	public void loadImage(){

		// The word and the hint text both come from mStrItemList at mTestSequence[mItemIndex]. The
		// hint text is built by formatting a string resource with that word.
		mQuestion.setText( hairSpace + mStrItemList[mTestSequence[mItemIndex]] + hairSpace );
		mQuestionHint.setText( String.format( mAppInstance.getResources().getString(
				R.string.activity1_question_hint_portrait ), mStrItemList[mTestSequence[mItemIndex]] ) );
		if( IDCLUtils.getSpeakStatus() == 1 )
			mQuestionHint.setOnClickListener( new View.OnClickListener(){
				@Override
				public void onClick( View view ){
					// The listener reads mItemIndex when tapped, so after goToNext the same
					// listener speaks the current item.
					MediaPlayerUtil.playAudio( new int[]{ R.raw.please_select, mSpkItemList[mTestSequence[mItemIndex]] },
							new int[]{ 0, 0 } );
				}
			} );

		// The expression is evaluated left to right, so the int addition happens first. Index 0 of
		// 10 items shows "1/10", not "01/10".
		mCounter.setText( mItemIndex + 1 + "/" + mImgItemList.length );
		// The value is chosen on every load, so the matching picture can land in a different slot
		// for each item.
		mCorrectButton = IDCLUtils.getRandom( 4 );
		// Three more indexes into mImgItemList, with the current item index passed in, fill the
		// slots that do not hold the match.
		final int[] pos = IDCLUtils.getRandomList( 3, mImgItemList.length, mTestSequence[mItemIndex] );

		// The matching picture goes in slot mCorrectButton, and pos[0], pos[1] and pos[2] fill the
		// other slots from left to right. For example, when mCorrectButton is 2, the order is
		// answer1 = pos[0], answer2 = pos[1], answer3 = match, answer4 = pos[2].
		switch( mCorrectButton ){
			case 0:
				// Vector images are set by resource id. Otherwise each bitmap is decoded at the
				// width and height computed in the constructor.
				if( IDCLConstants.USE_VECTOR_IMAGE ){
					mAnswer1.setImageResource( mImgItemList[mTestSequence[mItemIndex]] );
					mAnswer2.setImageResource( mImgItemList[pos[0]] );
					mAnswer3.setImageResource( mImgItemList[pos[1]] );
					mAnswer4.setImageResource( mImgItemList[pos[2]] );
				}
				else{
					mAnswer1.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[mTestSequence[mItemIndex]], width, height ) );
					mAnswer2.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[0]], width, height ) );
					mAnswer3.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[1]], width, height ) );
					mAnswer4.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[2]], width, height ) );
				}
				break;
			case 1:
				if( IDCLConstants.USE_VECTOR_IMAGE ){
					mAnswer1.setImageResource( mImgItemList[pos[0]] );
					mAnswer2.setImageResource( mImgItemList[mTestSequence[mItemIndex]] );
					mAnswer3.setImageResource( mImgItemList[pos[1]] );
					mAnswer4.setImageResource( mImgItemList[pos[2]] );
				}
				else{
					mAnswer1.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[0]], width, height ) );
					mAnswer2.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[mTestSequence[mItemIndex]], width, height ) );
					mAnswer3.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[1]], width, height ) );
					mAnswer4.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[2]], width, height ) );
				}
				break;
			case 2:
				if( IDCLConstants.USE_VECTOR_IMAGE ){
					mAnswer1.setImageResource( mImgItemList[pos[0]] );
					mAnswer2.setImageResource( mImgItemList[pos[1]] );
					mAnswer3.setImageResource( mImgItemList[mTestSequence[mItemIndex]] );
					mAnswer4.setImageResource( mImgItemList[pos[2]] );
				}
				else{
					mAnswer1.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[0]], width, height ) );
					mAnswer2.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[1]], width, height ) );
					mAnswer3.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[mTestSequence[mItemIndex]], width, height ) );
					mAnswer4.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[2]], width, height ) );
				}
				break;
			case 3:
				if( IDCLConstants.USE_VECTOR_IMAGE ){
					mAnswer1.setImageResource( mImgItemList[pos[0]] );
					mAnswer2.setImageResource( mImgItemList[pos[1]] );
					mAnswer3.setImageResource( mImgItemList[pos[2]] );
					mAnswer4.setImageResource( mImgItemList[mTestSequence[mItemIndex]] );
				}
				else{
					mAnswer1.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[0]], width, height ) );
					mAnswer2.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[1]], width, height ) );
					mAnswer3.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[pos[2]], width, height ) );
					mAnswer4.setImageBitmap( IDCLUtils.decodeSampledBitmapFromResource(
							mResources, mImgItemList[mTestSequence[mItemIndex]], width, height ) );
				}
				break;
			default:
				break;
		}

		// The same two clips as the hint tap play automatically for each new item, but with 400 as
		// the first value of the second array where the hint tap uses 0.
		if( IDCLUtils.getSpeakStatus() == 1 )
			MediaPlayerUtil.playAudio( new int[]{ R.raw.please_select, mSpkItemList[mTestSequence[mItemIndex]] },
					new int[]{ 400, 0 } );
	}

}
