/*
 * Runs a letter quiz: for the letter at mItemIndex it shows three pictures with captions, one
 * belonging to that letter in a random slot and two decoys. A tap goes onProcessClick →
 * onItemClick → a delayed message → showDialog, which shows a smiley dialog and counts right or
 * wrong. Closing that dialog unlocks taps; a wrong pick retries the same letter, a right one calls
 * goToNext, and after the last letter a clap dialog leads to goBack. clearData nulls the views and
 * stops the handler, and goToNext checks the first answer view to avoid touching a cleared screen.
 */
package com.android.idcl.preschool.application;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.corelayout.CoreView;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class StartWithLetterView extends CoreView {
	
	protected ImageView mAnswer1, mAnswer2, mAnswer3;
	protected TextView mAnswerText1, mAnswerText2, mAnswerText3, mQeustionHint;
	/**
	 * Slot (0, 1 or 2) holding the picture for the current letter; reset by every loadImage.
	 */
	protected int mCorrectButton;
	protected int mItemIndex=0;
	int mAnswerWidth, mAnswerHeight;
	protected int spkText1, spkText2, spkText3;
	protected Resources mResources;
	
	int rightCount = 0;
	int wrongCount = 0;
	
	Animation myBounceAnim = null;
	
	public StartWithLetterView() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.start_with_letter_screen;		
		
		mContext = PreSchoolActivity.getInstance();
		mResources = PreSchoolActivity.getInstance().getResources();
		mImgItemList = Constants.img_alphabet_ABC;
		// Three answers share the screen width minus a 10 dp margin; e.g. WIDTH 1080 and a margin
		// of 30 px give (1080 − 30) / 3 = 350 wide and 350 * 2 / 3 = 233 high, both by integer
		// division.
		mAnswerWidth = ((IDCLConstants.WIDTH - mAppInstance.getHeightInDP(10)) / 3);
		mAnswerHeight = mAnswerWidth * 2 / 3;
		
		// One animation object is shared by all three answer views in InitView.
		myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
	}

	@Override
	public void sendMessage(Message msg) {
		// Only the positive button of the confirm-go-back popup leaves the screen; other alerts
		// and buttons are ignored.
		if(msg.what == IDCLConstants.MESSAGE_ALERT) {
			if(msg.arg1 == IDCLConstants.BUTTON_POSITIVE) {
	            switch(msg.arg2) {
	    	    	case IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK: //finished
	    	    		 goBack();	//go to prev screen    	    				
	    	    		 break;
	            }
			}
		}
	}
	
	@Override
   	public void GoToPreviousScreen() {
       	super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}
   
   @Override
   protected void goBack() {   	
   	// Audio stops before the pop so no prompt keeps playing over the previous screen.
   	MediaPlayerUtil. stopAudio();		
  	   	
  	    mAppInstance.popScreen();
  	    clearData();
		
		// Free builds show an interstitial only when getRandom returns 0, so not every back press
		// shows an ad.
		if(IDCLUtils.isFreeApp() && (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)) {
			AdHandler.getInstance().showInterstitialAd(true);
		}
   }
   
	public boolean CanRestoreView(){
		// True once InitView has inflated mMainView; clearData (via the base class) is what would
		// make this false again.
		if(mMainView != null)
			return true;
		  
		return false;
	}

	public void RestoreView(){
		
	}

	@Override
	public void OnPause() {
		super.OnPause();		
		
		MediaPlayerUtil. stopAudio();		
	}

	/**
	 * Called from goBack after the screen is popped; views are dropped so later callbacks find
	 * them null.
	 */
	public void clearData() {
		mAnswer1 = null;
		mAnswer2 = null;
		mAnswer3 = null;
		mAnswerText1 = null;
		mAnswerText2 = null;
		mAnswerText3 = null;
		mQeustionHint = null;
		myBounceAnim = null;

		if(myShowSmileyHandler != null) {
			// Removing pending messages stops a delayed smiley dialog from opening after the
			// screen has gone.
			myShowSmileyHandler.removeCallbacksAndMessages(null);
			myShowSmileyHandler = null;
		}
		   
		super.clearData();
	}

	@Override
	public void InitView() {
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
		mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);		
				
		mAnswer1 = (ImageView)mMainView.findViewById(R.id.answer1);
		ViewGroup.LayoutParams mParems1 = mAnswer1.getLayoutParams();
		mParems1.height=mAnswerHeight;
		mParems1.width=mAnswerWidth;
		mAnswer1.setLayoutParams(mParems1);
		mAnswer1.setOnClickListener(new View.OnClickListener() {
			// Each answer passes its slot index, which onProcessClick compares with
			// mCorrectButton.
			public void onClick(View v) {onProcessClick(v, 0);}
		});
		mAnswer2 = (ImageView)mMainView.findViewById(R.id.answer2);
		ViewGroup.LayoutParams mParems2 = mAnswer2.getLayoutParams();
		mParems2.height=mAnswerHeight;
		mParems2.width=mAnswerWidth;
		mAnswer2.setLayoutParams(mParems2);
		mAnswer2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {onProcessClick(v, 1);}
		});
		mAnswer3 = (ImageView)mMainView.findViewById(R.id.answer3);
		ViewGroup.LayoutParams mParems3 = mAnswer3.getLayoutParams();
		mParems3.height=mAnswerHeight;
		mParems3.width=mAnswerWidth;
		mAnswer3.setLayoutParams(mParems3);
		mAnswer3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {onProcessClick(v, 2);}
		});
		
		//apply animation to answers
		mAnswer1.startAnimation(myBounceAnim);
		mAnswer2.startAnimation(myBounceAnim);
		mAnswer3.startAnimation(myBounceAnim);
		
		mAnswerText1 = (TextView)mMainView.findViewById(R.id.answerText1);
		mAnswerText1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Caption taps forward the image view, so the highlight color lands on the
				// picture, not the text.
				onProcessClick(mAnswer1, 0);
			}
		});
		mAnswerText2 = (TextView)mMainView.findViewById(R.id.answerText2);
		mAnswerText2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {onProcessClick(mAnswer2, 1);}
		});
		mAnswerText3 = (TextView)mMainView.findViewById(R.id.answerText3);
		mAnswerText3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {onProcessClick(mAnswer3, 2);}
		});

		mQeustionHint = (TextView)mMainView.findViewById(R.id.question_hint);

		// Pictures and captions must be loaded before setContentView so the first frame already
		// shows a question.
		loadImage();
		
		if(IDCLUtils.isFreeApp()) {
			//show ad
			if(mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}	
		
		// With speech on, the letter prompt is spoken after a 1000 ms delay.
		if(IDCLUtils.getSpeakStatus() == 1)
			playAudio(1000, Constants.spk_alphabets[mItemIndex]);
		
		mAppInstance.setContentView(mMainView);
	}

	private void goToNext(){
		// clearData nulls mAnswer1, so a dismiss listener firing after the screen was closed stops
		// here instead of loading into null views.
		if(mAnswer1 == null) {
			return;
		}
    	
		mItemIndex++;
		loadImage();
		
		if(IDCLUtils.getSpeakStatus() == 1)
			playAudio(1000, Constants.spk_alphabets[mItemIndex]);
	}

	boolean bIsAlreadySelected = false;
	void onProcessClick(View v, int i_index){
		// Blocks more taps until the smiley dialog is dismissed, which is where the flag is reset.
		if(bIsAlreadySelected)
			return;
		
		bIsAlreadySelected = true;
		
		// The picked view gets one background color for a correct slot and another for a wrong
		// one; loadImage clears it to transparent.
		if(mCorrectButton == i_index)
			v.setBackgroundColor(0xFF00FF00);
		else
			v.setBackgroundColor(0xFF0000FF);
		onItemClick(v);
	}

	private Handler myShowSmileyHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The delayed message can arrive after the activity started finishing, when showing a
			// dialog is skipped.
			if(mAppInstance.isFinishing()) {
				return;
			}

			// arg1 carries the id of the tapped view, set in onItemClick.
			showDialog(msg.arg1);
		}
	};

	public void onItemClick(View v) {
		int i_delay = 0;
		if(IDCLUtils.getSpeakStatus() == 1) {	
			speakText(v.getId());
			// With speech on, the dialog waits 3000 ms so the spoken caption is heard first; with
			// speech off it is shown at once.
			i_delay = 3000;
		}

		Message msg = new Message();
		msg.arg1 = v.getId();

		// Clearing first keeps at most one smiley dialog pending.
		myShowSmileyHandler.removeCallbacksAndMessages(null);
		myShowSmileyHandler.sendMessageDelayed(msg, i_delay);	
	}

	public void speakText(int clickId){
		// An unmatched view id leaves resId at 0, which is still passed to playAudio.
		int resId = 0;

		switch(clickId){
		case R.id.answer1:
		case R.id.answerText1:					
			resId = spkText1;										
			break;
		case R.id.answer2:
		case R.id.answerText2:					
			resId = spkText2;										
			break;
		case R.id.answer3:
		case R.id.answerText3:					
			resId = spkText3;										
			break;
		default:
			break;
		}

		playAudio(0, resId, 1500);
	}

	/**
	 * An id outside the six answer views leaves rightScreenDialog null, so no dismiss listener is
	 * set and the counters stay unchanged.
	 */
	public void showDialog(final int optionclickId){
		boolean isFinalCorrect = false;
		Dialog rightScreenDialog = null;

		switch(optionclickId){
		case R.id.answer1:
		case R.id.answerText1:					
			if(mCorrectButton == 0) {
				rightScreenDialog = IDCLUtils.showSmileyScreen(true);
				rightCount++;
				isFinalCorrect = true;
			} else {
				rightScreenDialog = IDCLUtils.showSmileyScreen(false);
				wrongCount++;							
			}
			break;
		case R.id.answer2:
		case R.id.answerText2:					
			if(mCorrectButton == 1) {
				rightScreenDialog = IDCLUtils.showSmileyScreen(true);
				rightCount++;
				isFinalCorrect = true;
			} else {
				rightScreenDialog = IDCLUtils.showSmileyScreen(false);
				wrongCount++;							
			}
			break;
		case R.id.answer3:
		case R.id.answerText3:					
			if(mCorrectButton == 2) {
				rightScreenDialog = IDCLUtils.showSmileyScreen(true);
				rightCount++;
				isFinalCorrect = true;
			} else {
				rightScreenDialog = IDCLUtils.showSmileyScreen(false);
				wrongCount++;							
			}
			break;
		default:
			break;
		}

		if(rightScreenDialog != null) {
			// A final copy is needed because the anonymous listener can only read effectively
			// final locals.
			final boolean isAnsCorrect = isFinalCorrect;
			rightScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					MediaPlayerUtil. stopAudio();

					//allow a new selection once the dialog is gone
					bIsAlreadySelected = false;
					
					//a wrong answer retries the same question
					if(!isAnsCorrect) {
						return;
					}
					//go to next question
					if(mItemIndex < (mImgItemList.length - 1)) {
						goToNext();
					} else {
						Dialog clapScreenDialog = IDCLUtils.showClapScreen();
						if(clapScreenDialog != null) {
							clapScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface arg0) {
									// Leaving happens only when the clap dialog closes, not when
									// it opens.
									goBack();
								}
							});
						}
					}
				}
			});
		}
	}

	public void loadImage(){
		mAnswer1.setBackgroundColor(0x00000000);
		mAnswer2.setBackgroundColor(0x00000000);
		mAnswer3.setBackgroundColor(0x00000000);
		
		// Picks the slot for the correct picture; the switch below fills slots 0, 1 and 2 only.
		mCorrectButton = IDCLUtils.getRandom(3);
		
		// Two decoy letter indices are requested, passing the current index; each indexes the
		// first dimension of img_basic, str_basic and spk_basic.
		int[] randomButton = IDCLUtils.getRandomList(2, Constants.img_alphabet_ABC.length, mItemIndex);		

		//random picture indices for each answer
		int randomBasicIndex = 0, randomSample1 = 0, randomSample2 = 0;

		// At level 1 each letter's picture is chosen at random from its set; at other levels all
		// three stay at index 0, the first picture of each letter.
		if(IDCLUtils.getAppLevel() == 1) {
			randomBasicIndex = IDCLUtils.getRandom(Constants.img_basic[mItemIndex].length);
			randomSample1 = IDCLUtils.getRandom(Constants.img_basic[randomButton[0]].length);
			randomSample2 = IDCLUtils.getRandom(Constants.img_basic[randomButton[1]].length);
		}

		SpannableString mQuestionText = new SpannableString(hairSpace+
				String.format(mAppInstance.getResources().getString(R.string.starts_with_letter)+hairSpace,
						IDCLConstants.string_activity_ABC[mItemIndex]));
   	
		// The span covers the whole question text, including the hair-space padding on both sides.
		mQuestionText.setSpan(new RelativeSizeSpan(1.5f), 0, mQuestionText.length(), 0);
		mQeustionHint.setText(mQuestionText);
		if(IDCLUtils.getSpeakStatus() == 1) {	
			// The listener reads mItemIndex when tapped, so it always speaks the letter on screen;
			// each load replaces the previous listener.
			mQeustionHint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MediaPlayerUtil. playAudio(Constants.spk_alphabets[mItemIndex]);
				}
			});
		} 

		// In every case the current letter's picture, caption and speech go to slot mCorrectButton
		// and the two decoys fill the other slots in order, so speakText and showDialog stay
		// aligned with the images.
		switch(mCorrectButton){
		case 0: {
			mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[mItemIndex][randomBasicIndex], mAnswerWidth, mAnswerHeight));
			mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[0]][randomSample1], mAnswerWidth, mAnswerHeight));
			mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[1]][randomSample2], mAnswerWidth, mAnswerHeight));
			
			SpannableString mAnswerText1 = new SpannableString(Constants.str_basic[mItemIndex][randomBasicIndex]);
			// Enlarges only the first character; setSpan throws if the caption is empty, so every
			// caption in str_basic must have at least one character.
			mAnswerText1.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText1.setText(mAnswerText1);
			
			SpannableString mAnswerText2 = new SpannableString(Constants.str_basic[randomButton[0]][randomSample1]);
			mAnswerText2.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText2.setText(mAnswerText2);
			
			SpannableString mAnswerText3 = new SpannableString(Constants.str_basic[randomButton[1]][randomSample2]);
			mAnswerText3.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText3.setText(mAnswerText3);
			
			spkText1 = Constants.spk_basic[mItemIndex][randomBasicIndex];
			spkText2 = Constants.spk_basic[randomButton[0]][randomSample1];
			spkText3 = Constants.spk_basic[randomButton[1]][randomSample2];
			break;
		}
		case 1: {
			mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[0]][randomSample1], mAnswerWidth, mAnswerHeight));
			mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[mItemIndex][randomBasicIndex], mAnswerWidth, mAnswerHeight));
			mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[1]][randomSample2], mAnswerWidth, mAnswerHeight));

			SpannableString mAnswerText1 = new SpannableString(Constants.str_basic[randomButton[0]][randomSample1]);
			mAnswerText1.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText1.setText(mAnswerText1);
			
			SpannableString mAnswerText2 = new SpannableString(Constants.str_basic[mItemIndex][randomBasicIndex]);
			mAnswerText2.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText2.setText(mAnswerText2);
			
			SpannableString mAnswerText3 = new SpannableString(Constants.str_basic[randomButton[1]][randomSample2]);
			mAnswerText3.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText3.setText(mAnswerText3);
			
			spkText1 = Constants.spk_basic[randomButton[0]][randomSample1];
			spkText2 = Constants.spk_basic[mItemIndex][randomBasicIndex];
			spkText3 = Constants.spk_basic[randomButton[1]][randomSample2];
			break;
		}
		case 2: {
			mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[0]][randomSample1], mAnswerWidth, mAnswerHeight));
			mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[randomButton[1]][randomSample2], mAnswerWidth, mAnswerHeight));
			mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[mItemIndex][randomBasicIndex], mAnswerWidth, mAnswerHeight));

			SpannableString mAnswerText1 = new SpannableString(Constants.str_basic[randomButton[0]][randomSample1]);
			mAnswerText1.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText1.setText(mAnswerText1);
			
			SpannableString mAnswerText2 = new SpannableString(Constants.str_basic[randomButton[1]][randomSample2]);
			mAnswerText2.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText2.setText(mAnswerText2);
			
			SpannableString mAnswerText3 = new SpannableString(Constants.str_basic[mItemIndex][randomBasicIndex]);
			mAnswerText3.setSpan(new RelativeSizeSpan(1.2f), 0, 1, 0);
			this.mAnswerText3.setText(mAnswerText3);
			
			spkText1 = Constants.spk_basic[randomButton[0]][randomSample1];
			spkText2 = Constants.spk_basic[randomButton[1]][randomSample2];
			spkText3 = Constants.spk_basic[mItemIndex][randomBasicIndex];
			break;
		}
		}
	}
}
