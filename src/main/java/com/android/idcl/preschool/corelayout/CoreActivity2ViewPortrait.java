/*
 * Runs a yes/no picture quiz in portrait. Each round names one item and shows either its image or
 * another one chosen by IDCLUtils.getRandomList, and the child answers with the right or wrong
 * button. InitView builds the layout and calls loadImage. Taps are posted through
 * myShowSmileyHandler to showDialog, which scores them and, after a correct answer's smiley dialog
 * closes, calls goToNext or shows the clap screen followed by goBack. mTestSequence, mItemIndex
 * and mCorrect hold the round state these methods share, and clearData resets it on exit.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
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

public class CoreActivity2ViewPortrait extends CoreView {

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
	 * Set each round by loadImage. showDialog treats right_button as correct only when this is 0,
	 * and wrong_button only when it is 1.
	 */
	protected int mCorrect; //0 - original image, 1 - Similar

	protected int height = 0;
	protected int width = 0;
	protected Animation myBounceAnim = null;

	public CoreActivity2ViewPortrait() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.core_activity2_portrait_screen;
		mItemIndex = 0;
		// Multiplying before dividing keeps precision: a WIDTH of 10 gives 10*3/4 = 7, while
		// 10/4*3 would give 6. The height follows from IMAGE_RATIO, and the cast truncates it.
		width = IDCLConstants.WIDTH * 3 / 4;
		height = (int) (width / IDCLConstants.IMAGE_RATIO);
		mContext = mAppInstance.getApplicationContext();
		mResources = mAppInstance.getResources();
		myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);

		// The interpolator is set once here, so InitView and RestoreView only have to start the
		// animation.
		myBounceAnim.setInterpolator(new MyBounceInterpolator(0.2, 20));
	}

	@Override
	public void sendMessage(Message msg) {
		// Only a positive answer to the go-back confirmation popup leaves the screen; other
		// messages are ignored.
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
		// Audio stops and the data is cleared after the screen is popped. mCharImage is then null,
		// so a late goToNext call does nothing.
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();
		clearData();
		//Show interstitial advertisement on top of current view
		if (IDCLUtils.isFreeApp() && (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)) {
			// Shown only in the free app and only when getRandom returns 0, so not on every back
			// press.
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
		// Resets the sequence and index, so the next InitView starts a fresh random order at item
		// 1.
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
		mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);
		// A sequence that already exists is reused, so re-running InitView without clearData keeps
		// the child's place.
		if (mTestSequence == null) {
			mTestSequence = IDCLUtils.getRandomSequence(mImgItemList.length);
		}
		mCharImage = (ImageView) mMainView.findViewById(R.id.CharImage);
		ImageView frame = (ImageView)mMainView.findViewById(R.id.Frame);
		// Image and frame get the same size from the constructor, so the frame matches the
		// picture.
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
		// Must come after the counter and the question views are found, because loadImage writes
		// to them.
		loadImage();

		rightButton = (ImageButton) mMainView.findViewById(R.id.right_button );
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		// Both buttons start the same Animation instance.
		rightButton.startAnimation(myBounceAnim);

		wrongButton = (ImageButton) mMainView.findViewById(R.id.wrong_button );
		wrongButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onButtonClick(v);
			}
		});
		wrongButton.startAnimation(myBounceAnim);

		// Banners are requested only in the free app; the ad handler is created once and reused.
		if (IDCLUtils.isFreeApp()) {
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}
		mAppInstance.setContentView(mMainView);
	}

	@Override
	public void RestoreView() {
		rightButton.startAnimation(myBounceAnim);
		wrongButton.startAnimation(myBounceAnim);
	}

	@Override
	public boolean CanRestoreView() {
		// Restorable once InitView has inflated mMainView.
		if (mMainView == null)
			return false;
		else
			return true;
	}

	/**
	 * Advances through mTestSequence. The null check stops this after clearData. A new banner is
	 * requested per item when an ad handler exists.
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
		message.arg1 = v.getId();
		myShowSmileyHandler.sendMessage(message);
	}

	/**
	 * Defers showDialog to a later pass of the creating thread's looper, and skips it if the
	 * activity is finishing.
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
		// Ids other than the two buttons leave dialog null, so nothing is scored or shown.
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
					// A wrong answer keeps the same item so the child can retry; only a correct
					// one advances.
					MediaPlayerUtil.stopAudio();
					if (!isFinalCorrect)
						return;
					// With 10 items, index 8 moves on to 9, and at index 9 the clap screen appears
					// and its dismissal leaves the screen.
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
		// A new draw each round decides between the item's own image (0) and the other image (1).
		mCorrect = IDCLUtils.getRandom(2); //0 - correct, 1 - wrong
		int[] images = IDCLUtils.getRandomList(1, mImgItemList.length, mTestSequence[mItemIndex]);
		mCounter.setText((mItemIndex+1) + "/" + mImgItemList.length);
		// No tap listener is set on mQuestion here; only the hint plays audio when tapped.
		mQuestion.setText(hairSpace + mStrItemList[mTestSequence[mItemIndex]] + hairSpace);
		mQuestionHint.setText(String.format(mAppInstance.getResources().getString(R.string.activity2_question_hint_portrait), mStrItemList[mTestSequence[mItemIndex]]));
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
				// With USE_VECTOR_IMAGE the resource is set directly. Otherwise
				// decodeSampledBitmapFromResource is given the frame's width and height.
				if (IDCLConstants.USE_VECTOR_IMAGE) {
					mCharImage.setImageResource(mImgItemList[mTestSequence[mItemIndex]]);
				} else {
					mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
				}
				break;
			case 1:
				if (IDCLConstants.USE_VECTOR_IMAGE) {
					mCharImage.setImageResource(mImgItemList[images[0]]);
				} else {
					mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[images[0]], width, height));
				}
				break;
		}
		if (IDCLUtils.getSpeakStatus() == 1) {
			// The prompt plays on its own at each load, with 400 for the first clip where the
			// hint's tap handler passes 0.
			MediaPlayerUtil.playAudio(new int[]{R.raw.do_you, mSpkItemList[mTestSequence[mItemIndex]]}, new int[]{400, 0});
		}
	}
}
