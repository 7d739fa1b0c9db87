/*
 * Runs a four-choice picture quiz in portrait layout. InitView inflates the screen, sizes the
 * picture and answer areas, wires the buttons and calls loadCharBitmap for the first item. Items
 * are shown in the shuffled order held in mTestSequence, with mItemIndex as the current position.
 * loadCharBitmap puts the correct label on a random slot and three entries of random on the other
 * slots. An answer tap is posted through myShowSmileyHandler to showDialog, which scores it and
 * shows a smiley dialog whose dismissal advances only after a correct answer. After the last item
 * a clap dialog appears, and dismissing it calls goBack, which pops the screen and clears all view
 * state.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreActivity3ViewPortrait extends CoreView {
	
	Button mAnswer1;
	Button mAnswer2;
	Button mAnswer3;
	Button mAnswer4;
	
	ImageButton mAnswerSpeak1;
	ImageButton mAnswerSpeak2;
	ImageButton mAnswerSpeak3;
	ImageButton mAnswerSpeak4;
	
	/**
	 * Slot (0 to 3) of the button carrying the correct label for the current item; set by
	 * loadCharBitmap and read by showDialog and onSpeakClick.
	 */
	int mCorrectButton;
	
	Resources mResources;
	/**
	 * Position within mTestSequence, not an item index itself; 0 is the first item shown and
	 * mImgItemList.length - 1 the last.
	 */
	int mItemIndex;
	
	protected ImageView mCharImage;
	protected TextView mCounter;
	/**
	 * Order of item indices for this session; each value indexes mImgItemList, mStrItemList and
	 * mSpkItemList.
	 */
	protected int[] mTestSequence;
	RelativeLayout mAnswerSheetLayout;
	RelativeLayout mCharImageLayout;
	RelativeLayout.LayoutParams drawLp;
	
	/**
	 * Totals of right and wrong taps, increased in showDialog.
	 */
	int rightCount = 0, wrongCount = 0;
	protected int height = 0;
	protected int width= 0;
	
	/**
	 * Picture size is three quarters of the screen width in integer math, so a width of 1080 gives
	 * 1080 * 3 / 4 = 810; height then follows by dividing by IMAGE_RATIO.
	 */
	public CoreActivity3ViewPortrait() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.core_activity3_portrait_screen;
		mItemIndex = 0;
		mContext = mAppInstance.getApplicationContext();
		mResources = mAppInstance.getResources();
		width = IDCLConstants.WIDTH * 3/4;
		height = (int) (width/IDCLConstants.IMAGE_RATIO);
	}
	
	/**
	 * Only a positive reply to the go-back confirmation alert acts; any other message is ignored.
	 */
	public void sendMessage(Message message) {
		if (message.what == IDCLConstants.MESSAGE_ALERT && message.arg1 == IDCLConstants.BUTTON_POSITIVE) {
			if (message.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK) {
				goBack();
			}
		}
		
	}

	public void GoToPreviousScreen(){
		super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}		
	/**
	 * Audio is stopped before popping so sound does not carry over to the previous screen; the
	 * interstitial is shown only in the free app, and only when the random draw returns 0.
	 */
	protected  void goBack(){
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();	
		clearData();	
		if (IDCLUtils.isFreeApp() && (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)) {
			AdHandler.getInstance().showInterstitialAd(true);
		}
	}
	@Override
	public void OnPause(){
		super.OnPause();
		MediaPlayerUtil.stopAudio();
	}
	@Override
	public void RestoreView(){}
	
	@Override
	public void clearData() {
		drawLp = null;
		if (mAnswerSheetLayout != null) {
			mAnswerSheetLayout.removeAllViews();
		}
		mAnswerSheetLayout = null;
		if (mCharImageLayout != null) {
			mCharImageLayout.removeAllViews();
		}
		mCharImageLayout = null;
		mCharImage = null;
		mAnswer1 = null;
		mAnswer2 = null;
		mAnswer3 = null;
		mAnswer4 = null;
		mAnswerSpeak1 = null;
		mAnswerSpeak2 = null;
		mAnswerSpeak3 = null;
		mAnswerSpeak4 = null;
		mCounter = null;
		mTestSequence = null;
		mItemIndex = 0;
		super.clearData();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void InitView(){
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false); 				
		mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);
		
		// The sequence is made only when absent, so re-running InitView before clearData keeps the
		// same order.
		if (mTestSequence == null) {
			mTestSequence = IDCLUtils.getRandomSequence(mImgItemList.length);
		}
		mCharImageLayout = (RelativeLayout)mMainView.findViewById(R.id.CharImageLayout);
		// The picture area height comes from getAspectRatioHeight, and the answer sheet below it
		// takes the remaining screen height.
		ViewGroup.LayoutParams imageLayoutParams = mCharImageLayout.getLayoutParams();
		imageLayoutParams.height = getAspectRatioHeight();
		mCharImageLayout.setLayoutParams(imageLayoutParams);
		
		mCharImage = (ImageView) mMainView.findViewById(R.id.CharImage);
		ImageView frame = (ImageView) mMainView.findViewById(R.id.Frame);
		
		ViewGroup.LayoutParams pictureP = mCharImage.getLayoutParams();
		ViewGroup.LayoutParams frameP = frame.getLayoutParams();
		
		// Picture and frame get the same width and height computed in the constructor.
		pictureP.width = width;
		pictureP.height = height;
		frameP.width = width;
		frameP.height = height;
		mCharImage.setLayoutParams(pictureP);
		frame.setLayoutParams(frameP);
	
		// Each answer button hands its own view to onButtonClick, where the view id identifies the
		// slot.
		mAnswer1 = (Button) mMainView.findViewById(R.id.Answer1);
		mAnswer1.setOnClickListener(new View.OnClickListener() { 
			 
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		
		mAnswer2 = (Button) mMainView.findViewById(R.id.Answer2);
		mAnswer2.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		mAnswer3 = (Button) mMainView.findViewById(R.id.Answer3);
		mAnswer3.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		mAnswer4 = (Button) mMainView.findViewById(R.id.Answer4);
		mAnswer4.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		
		// Speak buttons pass their slot number 0 to 3, the same slot numbering used by
		// mCorrectButton.
		mAnswerSpeak1 = (ImageButton) mMainView.findViewById(R.id.AnswerSpeak1);
		mAnswerSpeak1.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onSpeakClick(0);
			}
		});
		
		mAnswerSpeak2 = (ImageButton) mMainView.findViewById(R.id.AnswerSpeak2);
		mAnswerSpeak2.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onSpeakClick(1);
			}
		});
		mAnswerSpeak3 = (ImageButton) mMainView.findViewById(R.id.AnswerSpeak3);
		mAnswerSpeak3.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onSpeakClick(2);
			}
		});
		mAnswerSpeak4 = (ImageButton) mMainView.findViewById(R.id.AnswerSpeak4);
		mAnswerSpeak4.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				onSpeakClick(3);
			}
		});
		
		mCounter = (TextView)mMainView.findViewById(R.id.Counter);

		// Must run after mCharImage, mCounter and all four answer buttons are found, since it
		// writes to each of them.
		loadCharBitmap();
		mAnswerSheetLayout = (RelativeLayout)mMainView.findViewById(R.id.AnswerSheetLayout);
		// The answer sheet's height is HEIGHT minus the same getAspectRatioHeight value given to
		// the picture area.
		drawLp = new RelativeLayout.LayoutParams(IDCLConstants.WIDTH, IDCLConstants.HEIGHT - getAspectRatioHeight());
		drawLp.addRule(RelativeLayout.BELOW, R.id.CharImageLayout);
		mAnswerSheetLayout.setLayoutParams(drawLp);
		
		if (IDCLUtils.isFreeApp()) {
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}
		
		mAppInstance.setContentView(mMainView);
	}
	
	@Override
	public boolean CanRestoreView(){
		boolean bReturn = false;
		if(mMainView != null){
			bReturn = true;
		}	
		return bReturn;
	}

	/**
	 * The guard returns once clearData has run, so a dialog dismissed after leaving the screen
	 * does not touch nulled views. Otherwise it steps to the next position, reloads, and requests
	 * the banner again for each item.
	 */
	private void goToNext() {
		if (mAnswer1 == null) return;
		mItemIndex++;
		loadCharBitmap();
		if (mAdHandler != null) {
			mAdHandler.requestBannerAd();
		}
		
	}
	// Slots before the correct one hold random[index], slots after it random[index - 1]
	public void onSpeakClick(int index) {
		// For example, with mCorrectButton 2, slot 1 plays random[1] and slot 3 plays random[2],
		// matching the labels loadCharBitmap set.
		MediaPlayerUtil.playAudio(index == mCorrectButton ? 
				mSpkItemList[mTestSequence[mItemIndex]] 
				: 
		index < mCorrectButton ? mSpkItemList[random[index]]
				: mSpkItemList[random[index - 1]]);
	}
	
	/**
	 * Posts the clicked id instead of showing the dialog directly, so showDialog runs later from
	 * the handler's queue.
	 */
	public void onButtonClick(View v) {
		 
			Message mess = new Message();
			mess.arg1 = v.getId();
			
			myShowSmileyHandler.sendMessage(mess);   	

	}
	
	private Handler myShowSmileyHandler = new Handler() {        
        public void handleMessage(Message msg) {
        	// Skips the dialog when the activity is finishing, so no dialog is shown over a
        	// closing activity.
        	if (!mAppInstance.isFinishing()){
        		showDialog(msg.arg1);
        	}
        }
    };
	/**
	 * Three item indices for the wrong-answer slots of the current item, refilled by
	 * loadCharBitmap.
	 */
	int[] random = {};
	/**
	 * Each case compares the tapped slot with mCorrectButton, updates the counts and gets a smiley
	 * dialog. An id matching no answer button leaves dialog null, and nothing further happens.
	 */
	public void showDialog(int id) {
		
		Dialog dialog = null;
		boolean isCorrect = false;
		switch (id)
		{
		case R.id.Answer1: 
			if (mCorrectButton == 0) {
				dialog = IDCLUtils.showSmileyScreen(true);
				rightCount++;			
				isCorrect = true;
			}
			else {
				wrongCount++;
				dialog =IDCLUtils.showSmileyScreen(false);
			}
			break;
		case R.id.Answer2: 		
			if (mCorrectButton == 1) {
				dialog = IDCLUtils.showSmileyScreen(true);			
				rightCount++;
				isCorrect = true;
			}
			else {
				wrongCount++;
				dialog = IDCLUtils.showSmileyScreen(false);			
			}
			break;
		case R.id.Answer3: 		
			if (mCorrectButton == 2) {
				dialog = IDCLUtils.showSmileyScreen(true);
				rightCount++;			
				isCorrect = true;
			}
			else {
				wrongCount++;
				dialog =IDCLUtils.showSmileyScreen(false);
			}
			break;
		case R.id.Answer4: 	
			if (mCorrectButton == 3) {
				dialog = IDCLUtils.showSmileyScreen(true);		
				rightCount++;			
				isCorrect = true;
			}
			else {
				wrongCount++;
				dialog = IDCLUtils.showSmileyScreen(false);
			}
			break;
		}
		// If showSmileyScreen returns null no listener is set, so even a correct answer does not
		// advance.
		if (dialog != null) {
			final boolean isFinalCorrect = isCorrect;
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					MediaPlayerUtil.stopAudio();
					// A wrong answer keeps the same item on screen so it can be tried again.
					if (!isFinalCorrect) return;
					// With 10 items, positions 0 to 8 advance; at position 9 the clap screen is
					// shown, and goBack runs when it is dismissed. If the clap dialog is null the
					// screen stays on the last item.
					if (mItemIndex < mImgItemList.length - 1) {
						goToNext();
					}
					else {
						Dialog d = IDCLUtils.showClapScreen();
						if (d != null) {
							d.setOnDismissListener(new DialogInterface.OnDismissListener() {
								
								@Override
								public void onDismiss(DialogInterface dialog) {
									goBack();
								}
							});
						}
					}	
				}
			});
		}
	}
	
	/**
	 * The image resource is mImgItemList[mTestSequence[mItemIndex]]; vector images are set
	 * directly, while others are decoded downsampled to the picture's width and height.
	 */
	public void loadCharBitmap() {
		if (IDCLConstants.USE_VECTOR_IMAGE) {
			mCharImage.setImageResource(mImgItemList[mTestSequence[mItemIndex]]);	
		}
		else {
			mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));	
		}
		
		// The integer addition runs first, so position 0 of 10 items shows 1/10.
		mCounter.setText(mItemIndex + 1 + "/" + mImgItemList.length);
		
		// A correct slot is drawn for each item, and random gets three indices from the item
		// count, passing the current item's index. The other three buttons take random[0],
		// random[1] and random[2] in slot order.
		mCorrectButton = IDCLUtils.getRandom(4);
		random = IDCLUtils.getRandomList(3, mImgItemList.length, mTestSequence[mItemIndex]);
		switch (mCorrectButton) {
		case 0:
			mAnswer1.setText(mStrItemList[mTestSequence[mItemIndex]]);
			mAnswer2.setText(mStrItemList[random[0]]);
			mAnswer3.setText(mStrItemList[random[1]]);
			mAnswer4.setText(mStrItemList[random[2]]);
			break;
		case 1:
			mAnswer2.setText(mStrItemList[mTestSequence[mItemIndex]]);
			mAnswer1.setText(mStrItemList[random[0]]);
			mAnswer3.setText(mStrItemList[random[1]]);
			mAnswer4.setText(mStrItemList[random[2]]);
			break;
		case 2:
			mAnswer3.setText(mStrItemList[mTestSequence[mItemIndex]]);
			mAnswer1.setText(mStrItemList[random[0]]);
			mAnswer2.setText(mStrItemList[random[1]]);
			mAnswer4.setText(mStrItemList[random[2]]);
			break;
		case 3:
			mAnswer4.setText(mStrItemList[mTestSequence[mItemIndex]]);
			mAnswer1.setText(mStrItemList[random[0]]);
			mAnswer2.setText(mStrItemList[random[1]]);
			mAnswer3.setText(mStrItemList[random[2]]);
			break;
		}
	}
	
	/**
	 * Scales IMAGE_HEIGHT by WIDTH / IMAGE_WIDTH, using a factor of 1000 to keep three decimals in
	 * integer math. For example, WIDTH 720 and IMAGE_WIDTH 480 give 1500, so IMAGE_HEIGHT 320
	 * becomes 480.
	 */
	public int getAspectRatioHeight() {
		int aspectRatio = (IDCLConstants.WIDTH * 1000)/Constants.IMAGE_WIDTH;
		return (Constants.IMAGE_HEIGHT * aspectRatio)/1000;
	}
}
