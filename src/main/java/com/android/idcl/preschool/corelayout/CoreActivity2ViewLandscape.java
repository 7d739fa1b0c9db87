/*
 * Runs a yes/no picture quiz in landscape. Each round names one item and shows either that item's
 * image or another one picked by IDCLUtils.getRandomList, and the child answers with the right or
 * wrong button. InitView builds the screen and calls loadImage for the first round. Button taps go
 * through myShowSmileyHandler to showDialog, which scores the answer. When the smiley dialog
 * closes after a correct answer, it calls goToNext, or on the last item shows the clap screen and
 * then goBack. mTestSequence, mItemIndex and mCorrect are the round state these methods share, and
 * clearData resets it on exit.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.MyBounceInterpolator;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

//Same as CoreActivity2ViewPortrait except this uses landscape layout
public class CoreActivity2ViewLandscape extends CoreView {

	protected ImageView mCharImage;
	protected TextView mQuestion;
	protected TextView mQuestionHint;
	protected TextView mCounter;

	ImageButton rightButton;
	ImageButton wrongButton;

	int rightCount = 0;
	int wrongCount = 0;

	protected int[] mTestSequence;
	protected int mItemIndex;
	/**
	 * Set again each round by loadImage. showDialog counts right_button as correct only when this
	 * is 0, and wrong_button only when it is 1.
	 */
	protected int mCorrect; //0 - original image, 1 - Similar

	protected int height = 0;
	protected int width = 0;

	int mFramePadding; //This is the padding above and below the frame image
	Animation myBounceAnim = null;

	public CoreActivity2ViewLandscape() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.core_activity2_landscape_screen;
		mItemIndex = 0;
		mResources = mAppInstance.getResources();

		// Phones keep a padding of 80, large tablets use 120 and other tablets 160, each converted
		// through getHeightInDP.
		mFramePadding = mAppInstance.getHeightInDP(80);
		if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
			if (IDCLUtils.isTabletLarge(mAppInstance.getApplicationContext()))
				mFramePadding = mAppInstance.getHeightInDP(120);
			else
				mFramePadding = mAppInstance.getHeightInDP(160);
		}
		// Worked example: with HEIGHT 720 and a padding of 100, height is 520 and width is 780, so
		// the frame keeps a 3:2 shape.
		height = IDCLConstants.HEIGHT - (2 * mFramePadding); //Size of the frame is less than the height
		width = (int) (height * 1.5);
		mContext = mAppInstance.getApplicationContext();
		// Loaded once here. InitView sets its interpolator and starts it on both buttons, and
		// clearData nulls it.
		myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
	}

	@Override
	public void sendMessage(Message msg) {
		// Only a positive answer to the go-back confirmation popup leaves the screen; every other
		// message is ignored.
		if (msg.what == IDCLConstants.MESSAGE_ALERT) {
			if (msg.arg1 == IDCLConstants.BUTTON_POSITIVE) {
				if (msg.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK)
					goBack();
			}
		}
	}

	@Override
	public void GoToPreviousScreen(){
		super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}

	@Override
	protected void goBack() {
		// Audio is stopped and the data cleared once the screen is popped. After this, mCharImage
		// is null, so any later goToNext call returns without doing anything.
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();
		clearData();
		//Show interstitial advertisement on top of current view
		if (IDCLUtils.isFreeApp() && (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)) {
			// The interstitial appears only in the free app and only when getRandom returns 0, so
			// it does not show on every back press.
			AdHandler.getInstance().showInterstitialAd(true);
		}
	}

	@Override
	public void OnPause() {
		super.OnPause();
		MediaPlayerUtil.stopAudio();
	}

	@Override
	public void clearData() {
		// Drops the view references and resets the sequence and index, so the next InitView draws
		// a fresh random order that starts at item 1.
		mCharImage = null;
		rightButton = null;
		wrongButton = null;

		mQuestion = null;
		mQuestionHint = null;
		mCounter = null;
		mTestSequence = null;
		mItemIndex = 0;
		myBounceAnim = null;
		super.clearData();
	}

	@Override
	public void InitView(){
		//Inflate and add the Main view
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
		mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);
		// If InitView runs again without clearData, the existing order is kept, and mItemIndex is
		// not reset here, so the quiz continues where it was.
		if (mTestSequence == null) {
			mTestSequence = IDCLUtils.getRandomSequence(mImgItemList.length);
		}
		mCharImage = (ImageView) mMainView.findViewById(R.id.CharImage);
		ImageView frame = (ImageView)mMainView.findViewById(R.id.Frame);
		// The character image and the frame get the same size from the constructor, so the frame
		// matches the picture exactly.
		ViewGroup.LayoutParams imageParams = mCharImage.getLayoutParams();
		ViewGroup.LayoutParams frameParams = frame.getLayoutParams();
		imageParams.height = height;
		frameParams.height = imageParams.height;
		imageParams.width = width;
		frameParams.width = imageParams.width;
		mCharImage.setLayoutParams(imageParams);
		frame.setLayoutParams(frameParams);
		mCounter = (TextView) mMainView.findViewById(R.id.Counter);

		mQuestion = (TextView) mMainView.findViewById(R.id.question);
		mQuestion.setTextColor(0xFF000066);
		mQuestionHint = (TextView) mMainView.findViewById(R.id.question_hint);
		// loadImage writes to mCounter, mQuestion and mQuestionHint, so it has to run after they
		// are looked up.
		loadImage();

		rightButton = (ImageButton) mMainView.findViewById(R.id.right_button );
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});

		wrongButton = (ImageButton) mMainView.findViewById(R.id.wrong_button );
		wrongButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});

		// The interpolator is set on the shared animation before both buttons start it, so they
		// bounce together.
		myBounceAnim.setInterpolator(new MyBounceInterpolator(0.2, 20));
		rightButton.startAnimation(myBounceAnim);
		wrongButton.startAnimation(myBounceAnim);

		// Only the free app requests banners. The handler is created once and reused on later
		// InitView calls.
		if (IDCLUtils.isFreeApp()) {
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}
		mAppInstance.setContentView(mMainView);
	}

	@Override
	public boolean CanRestoreView() {
		// Restorable once InitView has inflated mMainView.
		if (mMainView == null)
			return false;
		else
			return true;
	}

	@Override
	public void RestoreView() {
	}

	/**
	 * Moves to the next entry of mTestSequence. The null check stops this after clearData has run.
	 * A new banner is requested for each item when an ad handler exists.
	 */
	private void goToNext() {
		if (mCharImage == null)
			return;
		mItemIndex++;
		loadImage();
		if (mAdHandler != null) {
			mAdHandler.requestBannerAd();
		}
	}

	protected Resources mResources;

	public void onButtonClick(View v){
		//Send the button id to the handler so it can be serialized and smiley screen is shown
		Message message = new Message();
		// Only the view id is passed on, and showDialog decides by that id.
		message.arg1 = v.getId();
		myShowSmileyHandler.sendMessage(message);
	}

	/**
	 * Runs showDialog on a later pass of the looper belonging to the thread that built this view.
	 * It skips the call when the activity is finishing, so no dialog opens on a closing activity.
	 */
	private Handler myShowSmileyHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!mAppInstance.isFinishing()) {
				showDialog(msg.arg1);
			}
		}
	};

	public void showDialog(int buttonId) {
		Dialog dialog = null;
		boolean correct = false;
		// Any id other than the two buttons leaves dialog null, so nothing is scored or shown.
		switch (buttonId) {
			case R.id.right_button:
				if (mCorrect == 0) {
					correct = true;
					rightCount++;
					dialog = IDCLUtils.showSmileyScreen(true);
				} else {
					dialog = IDCLUtils.showSmileyScreen(false);
					wrongCount++;
				}
				break;
			case R.id.wrong_button:
				if (mCorrect == 1) {
					correct = true;
					rightCount++;
					dialog = IDCLUtils.showSmileyScreen(true);
				} else {
					dialog = IDCLUtils.showSmileyScreen(false);
					wrongCount++;
				}
				break;
		}

		if (dialog != null) {
			final boolean isFinalCorrect = correct;
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// A wrong answer returns here and keeps the same item so the child can try
					// again; the index only moves after a correct answer.
					MediaPlayerUtil.stopAudio();
					if (!isFinalCorrect)
						return;
					// With 10 items, a correct answer at index 8 moves to 9. At index 9 the clap
					// screen shows instead, and closing it leaves the screen.
					if (mItemIndex < mImgItemList.length - 1){
						goToNext();
					}
					else {
						//Load new clap screen
						Dialog clapDialog = IDCLUtils.showClapScreen();
						if (clapDialog != null) {
							clapDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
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

	public void loadImage() {
		// A new draw each round picks whether the item's own image or the other image is shown;
		// the switch below handles only 0 and 1.
		mCorrect = IDCLUtils.getRandom(2); //0 - correct, 1 - wrong
		// images[0] is used only when mCorrect is 1. The current item's index is passed as the
		// third argument.
		int[] images = IDCLUtils.getRandomList(1, mImgItemList.length, mTestSequence[mItemIndex]);
		// Shows a 1-based position: index 2 of 10 items reads "3/10".
		mCounter.setText((mItemIndex+1) + "/" + mImgItemList.length);
		mQuestion.setText(new SpannableString(hairSpace + mStrItemList[mTestSequence[mItemIndex]] + hairSpace));
		if (IDCLUtils.getSpeakStatus() == 1) {
			// The listener reads mItemIndex when tapped, so it plays the current item's sound. It
			// is only set when speech is on.
			mQuestion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playAudio(0, mSpkItemList[mTestSequence[mItemIndex]]);
				}
			});
		}
		mQuestionHint.setText(String.format(mAppInstance.getResources().getString(R.string.question_hint), mStrItemList[mTestSequence[mItemIndex]]));
		mQuestionHint.setTextColor(0xFF1508A3);
		if (IDCLUtils.getSpeakStatus() == 1) {
			mQuestionHint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MediaPlayerUtil.playAudio(new int[]{R.raw.do_you, mSpkItemList[mTestSequence[mItemIndex]]}, new int[]{0, 0});
				}
			});
		}
	    switch (mCorrect) {
        case 0:
            mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
            break;
        case 1:
            mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[images[0]], width, height));
            break;
	    }
	    if (IDCLUtils.getSpeakStatus() == 1) {
		    // The prompt plays on its own at each load, with 400 for the first clip where the tap
		    // handler passes 0.
		    MediaPlayerUtil.playAudio(new int[]{R.raw.do_you, mSpkItemList[mTestSequence[mItemIndex]]}, new int[]{400, 0});
	    }
	}
}
