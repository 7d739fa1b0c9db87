/*
 * Shows one item at a time from inherited item lists in a landscape screen, with the picture frame
 * sized from the screen height. Arrow buttons and a timer-driven slideshow move mItemIndex, and
 * udpateArrowStatus redraws the arrows and favourite icon from it. A full-screen dialog holds a
 * drawing sheet; while it is open the navigation buttons are hidden, and dismissing it shows them
 * again. The isSlideshow flag decides what back, pause and the arrows do, and the timer must be
 * cancelled through stopSlideshow.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.DrawingSheet;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CorePlaygroundViewLandscape extends CoreView {

	protected TextView mItemWord;
	protected ImageButton check;
	protected DrawingSheet drawingSheet;
	ImageButton drawing_close, drawing_clear, drawing_erase, drawing_write;

	ImageButton leftArrow, rightArrow, drawButton;
	ImageButton speak, mSlideShowBtn;
	protected ImageButton favouriteButton;
	Timer mGoToNextTimer;

	/** index of the current item */
	protected int mItemIndex = 0;
	/**
	 * Milliseconds before the first slideshow tick; InitView raises it to 8000 when the screen
	 * opens already in slideshow mode.
	 */
	protected int delay = 5000;
	/** 8 seconds */
	int period = 8000;
	RelativeLayout mDrawingSheetLayout;
	Dialog mDialog;

	protected int mFrameWidth, mFrameHeight, mFramePadding;
	protected ImageView mFrame;
	protected ViewPager mImagePager;
	protected Resources mResources;

	public CorePlaygroundViewLandscape() {
		init();
	}

	public CorePlaygroundViewLandscape(int itemIndex) {
		mItemIndex = itemIndex;
		init();
	}

	/**
	 * Works out the frame size before InitView runs, because InitView applies mFrameWidth and
	 * mFrameHeight to the frame's layout params.
	 */
	public void init() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.core_playground_landscape_screen;

		mResources = mAppInstance.getResources();
		// Padding is 50 on phones, 70 on large tablets and 90 on other tablets, all passed through
		// getHeightInDP.
		mFramePadding = mAppInstance.getHeightInDP(50);
		if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
			if (IDCLUtils.isTabletLarge(mAppInstance.getApplicationContext())) {
				mFramePadding = mAppInstance.getHeightInDP(70);
			} else {
				mFramePadding = mAppInstance.getHeightInDP(90);
			}
		}
		// The padding is taken off both top and bottom. For example, with HEIGHT 720 and padding
		// 50 the height is 620, and the width is 620 times IMAGE_RATIO.
		mFrameHeight = IDCLConstants.HEIGHT - mFramePadding * 2;
		mFrameWidth = (int) (mFrameHeight * IDCLConstants.IMAGE_RATIO);
		mContext = mAppInstance.getApplicationContext();
	}

	/**
	 * Plays the spoken entry for the current index, so mItemIndex must be inside mSpkItemList.
	 */
	protected void playAudio(int delayMillis) {
		playAudio(delayMillis, mSpkItemList[mItemIndex]);
	}

	/**
	 * Both branches do nothing, so every message is ignored.
	 */
	@Override
	public void sendMessage(Message msg) {		
		switch (msg.what) {
			case IDCLConstants.MESSAGE_ALERT:
				break;
	
			default:
				break;
		}

	}

	/**
	 * In a slideshow, back only stops the slideshow and keeps the screen open.
	 */
	@Override
	public void GoToPreviousScreen() {
		super.GoToPreviousScreen();
		if (isSlideshow) {
			stopSlideshow();
		} else {
			onBackButtonPressed(mAppInstance);
		}
	}

	/**
	 * Audio is stopped before the screen is popped, and view references are cleared only after the
	 * pop.
	 */
	@Override
	protected void goBack() {
		if (isSlideshow) {
			stopSlideshow();
		} else {
			MediaPlayerUtil.stopAudio();
			mAppInstance.popScreen();
			clearData();
		}
	}

	@Override
	public void OnPause() {
		// stopSlideshow returns at once when no slideshow is running, so calling it on every pause
		// has no effect in that case.
		super.OnPause();
		stopSlideshow();
		MediaPlayerUtil.stopAudio();
	}

	@Override
	public void clearData() {
		favouriteButton = null;
		speak = null;
		drawButton = null;
		drawing_close = null;
		drawing_clear = null;
		drawing_erase = null;
		drawing_write = null;
		mImagePager = null;
		mDrawingSheetLayout = null;

		mItemWord = null;
		leftArrow = null;
		rightArrow = null;
		check = null;
		mFrame = null;
		mSlideShowBtn = null;

		super.clearData();
	}

	@Override
	public void InitView() {
		// CanRestoreView reports true from here on, because it only checks mMainView.
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
		mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);

		mFrame = (ImageView) mMainView.findViewById(R.id.Frame);
		ViewGroup.LayoutParams layoutParams = mFrame.getLayoutParams();
		layoutParams.width = mFrameWidth;
		layoutParams.height = mFrameHeight;
		mFrame.setLayoutParams(layoutParams);

		mItemWord = (TextView) mMainView.findViewById(R.id.ItemWord);
		mItemWord.setTextColor(0xFF000066);
		mItemWord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playAudio(0);
			}
		});

		leftArrow = (ImageButton) mMainView.findViewById(R.id.left_arrow);
		leftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToPrevious();
			}
		});

		rightArrow = (ImageButton) mMainView.findViewById(R.id.right_arrow);
		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToNext();
			}
		});

		mSlideShowBtn = (ImageButton) mMainView.findViewById(R.id.btn_slideshow);
		mSlideShowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSlideshow) {
					stopSlideshow();
				} else {
					startSlideshow();
				}
			}
		});

		mImagePager = (ViewPager) mMainView.findViewById(R.id.ImagePager);
		mImagePager.setVisibility(View.GONE);

		speak = (ImageButton) mMainView.findViewById(R.id.speak);
		speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Audio is started on a new thread so the click handler returns straight away.
				new Thread(new Runnable() {
					public void run() {
						playAudio(0);
					}
				}).start();
			}
		});

		drawButton = (ImageButton) mMainView.findViewById(R.id.draw);
		drawButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDrawingScreen();
				hideAllButtons();
			}
		});

		favouriteButton = (ImageButton) mMainView.findViewById(R.id.favourite);
		// setFavourite's result picks the icon: 0 shows the unfavourite image, and any other value
		// shows the favourite image.
		favouriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				favouriteButton.setImageResource(IDCLUtils.setFavourite(mAppInstance, mStrItemList[mItemIndex]) == 0 ? R.drawable.unfavourite
						: R.drawable.favourite);
			}
		});

		// In the free build the ad handler is created once and reused on later calls to InitView.
		if (IDCLUtils.isFreeApp()) {
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}

		mAppInstance.setContentView(mMainView);
		// The slideshow flag can already be set before the view exists; the first tick then comes
		// after 8000 ms, not 5000.
		if (isSlideshow) {
			delay = 8000;
			startSlideshow();
		}

	}

	@Override
	public boolean CanRestoreView() {
		if (mMainView != null) {
			return true;
		}
		return false;
	}

	@Override
	public void RestoreView() {

	}

	private void hideAllButtons() {

		// During a slideshow the slideshow button stays visible as a cancel button so the user can
		// stop it; in drawing mode it is hidden.
		if (isSlideshow) {
			mSlideShowBtn.setBackgroundResource(R.drawable.btn_slideshow_cancel_selector);
		} else {
			mSlideShowBtn.setVisibility(View.INVISIBLE);
		}

		leftArrow.setVisibility(View.INVISIBLE);
		rightArrow.setVisibility(View.INVISIBLE);
		speak.setVisibility(View.INVISIBLE);
		favouriteButton.setVisibility(View.INVISIBLE);
		drawButton.setVisibility(View.INVISIBLE);
	}

	private void showAllButtons() {
		// This also sets each arrow's visibility from the index, so only arrows that lead
		// somewhere are shown.
		udpateArrowStatus();
		mSlideShowBtn.setVisibility(View.VISIBLE);
		mSlideShowBtn.setBackgroundResource(R.drawable.btn_slideshow_selector);
		speak.setVisibility(View.VISIBLE);
		favouriteButton.setVisibility(View.VISIBLE);
		drawButton.setVisibility(View.VISIBLE);
	}

	RelativeLayout.LayoutParams drawLp;

	private void showDrawingScreen() {
		// A new dialog and drawing sheet are built on each call, so the previous drawing is not
		// kept.
		mDialog = new Dialog(mAppInstance, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		final View screen = mAppInstance.getLayoutInflater().inflate(R.layout.drawing_sheet, null, false);
		mDrawingSheetLayout = (RelativeLayout) screen.findViewById(R.id.DrawingSheetLayout);

		int width = IDCLConstants.WIDTH;
		int height = IDCLConstants.HEIGHT;

		drawLp = (RelativeLayout.LayoutParams) mDrawingSheetLayout.getLayoutParams();
		drawLp.width = width;
		drawLp.height = height;
		mDrawingSheetLayout.setLayoutParams(drawLp);

		drawingSheet = new DrawingSheet(mAppInstance.getApplicationContext(), width, height);
		// The layout is emptied first so it holds only the new sheet.
		mDrawingSheetLayout.removeAllViews();
		mDrawingSheetLayout.addView(drawingSheet);

		// Also runs when the dialog is dismissed some other way, such as by
		// dismissDrawingScreenAndGoToNext.
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				showAllButtons();
			}
		});
		// The close button dismisses this dialog instance, even if mDialog is later set to a newer
		// one.
		final Dialog tDlg2Dismiss = mDialog;
		drawing_close = (ImageButton) screen.findViewById(R.id.drawing_close);
		drawing_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tDlg2Dismiss.dismiss();
				showAllButtons();
			}
		});

		drawing_erase = (ImageButton) screen.findViewById(R.id.drawing_erase);
		drawing_write = (ImageButton) screen.findViewById(R.id.drawing_write);
		drawing_write.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				drawing_write.setBackgroundResource(R.drawable.write_selected);
				drawing_erase.setBackgroundResource(R.drawable.erase);
				drawingSheet.enableWriteMode();
			}
		});

		drawing_erase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				drawing_write.setBackgroundResource(R.drawable.write);
				drawing_erase.setBackgroundResource(R.drawable.erase_selected);
				drawingSheet.enableEraseMode();

			}
		});

		drawing_clear = (ImageButton) screen.findViewById(R.id.drawing_clear);
		drawing_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing also puts the buttons back to their write-mode look.
				drawing_write.setBackgroundResource(R.drawable.write_selected);
				drawing_erase.setBackgroundResource(R.drawable.erase);
				drawingSheet.clearPainting();
			}
		});

		check = (ImageButton) screen.findViewById(R.id.check);
		loadCheck();

		mDialog.setContentView(screen);
		Drawable d = new ColorDrawable(Color.BLACK);
		// An alpha of 130 out of 255 dims the screen behind the drawing sheet without hiding it.
		d.setAlpha(130);
		mDialog.getWindow().setBackgroundDrawable(d);
		mDialog.show();

	}

	/**
	 * An empty hook called after check has been looked up, so subclasses can set it up.
	 */
	protected void loadCheck() {
	}

	@Override
	public void dismissDrawingScreenAndGoToNext() {
		// Does nothing unless a drawing dialog has been opened at least once.
		if (mDialog != null) {
			mDialog.dismiss();
			goToNext();
		}
	}

	protected void goToPrevious() {
		// Arrow visibility is refreshed here only when the index is clamped back to 0.
		--mItemIndex;
		if (mItemIndex < 0) {
			mItemIndex = 0;
			udpateArrowStatus();
		}
	}

	protected void goToNext() {

		++mItemIndex;
		// Stepping past the last item keeps the last index and ends any slideshow, so the timer
		// stops at the end of the list.
		if (mItemIndex >= mImgItemList.length) {
			mItemIndex = mImgItemList.length - 1;
			stopSlideshow();
			udpateArrowStatus();
		}
	}

	protected void speakWord() {
		if (IDCLUtils.getSpeakStatus() == 1) {
			// The word is spoken only when the speak status is 1, after a 1000 ms delay.
			new Thread(new Runnable() {
				public void run() {
					playAudio(1000);
				}
			}).start();
		}
	}

	protected void udpateArrowStatus() {
		// Returns early during a slideshow, when the buttons stay hidden; stopSlideshow clears the
		// flag before calling showAllButtons so that this method runs.
		if (isSlideshow == true) {
			return;
		}

		if (leftArrow != null && rightArrow != null) {
			if (mItemIndex == 0) {
				leftArrow.setVisibility(View.INVISIBLE);
			} else {
				leftArrow.setVisibility(View.VISIBLE);
			}

			// The right arrow is hidden on the last image index, such as index 9 of a list of 10.
			if (mItemIndex == (mImgItemList.length - 1)) {
				rightArrow.setVisibility(View.INVISIBLE);
			} else {
				rightArrow.setVisibility(View.VISIBLE);
			}

			if (Constants.SUPPORT_FAVOURITE) {
				favouriteButton
						.setImageResource(IDCLUtils.isFavourite(mAppInstance, mStrItemList[mItemIndex]) == 0 ? R.drawable.unfavourite : R.drawable.favourite);
			}
		}
	}

	@Override
	public void startSlideshow() {
		isSlideshow = true;
		hideAllButtons();
		startTimer();
	}

	protected void stopSlideshow() {
		// Repeated calls do nothing, so pause, back and end-of-list can each call it.
		if (isSlideshow == false) {
			return;
		}

		isSlideshow = false;

		if (mGoToNextTimer != null) {
			// A cancelled Timer cannot be reused, so it is dropped and startTimer makes a new one.
			mGoToNextTimer.cancel();
			mGoToNextTimer = null;
		}

		showAllButtons();
	}

	private void startTimer() {
		// The Handler belongs to the thread that calls startTimer, so goToNext runs on that
		// thread's looper and not on the Timer's own thread.
		final Handler mGoToNextHandler = new Handler();

		final Runnable mGoToNext = new Runnable() {
			public void run() {
				goToNext();
			}
		};

		mGoToNextTimer = new Timer();
		// The first tick fires after delay and then one fires every period, for example at 5 s, 13
		// s, 21 s with the default values.
		mGoToNextTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// switch to the handler's thread before advancing
				mGoToNextHandler.post(mGoToNext);
			}
		}, delay, period);
	}

}
