/*
 * Shows one item of a list in portrait: a scaled picture with its name, a finger-drawing area
 * below it, arrow buttons and swipes to move between items, and an optional favourite toggle.
 * mItemIndex is the shared cursor; goToNext and goToPrevious clamp it, clear the drawing, reload
 * the picture and name through loadScreenBitmap, refresh the arrows and the favourite icon, and
 * speak the word. InitView must run first because it creates every view the other methods use, and
 * clearData releases them again. In slideshow mode a Timer posts goToNext to the main thread
 * through a Handler, the buttons are hidden and swipes are ignored until stopSlideshow.
 */
package com.android.idcl.preschool.corelayout;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class CorePlaygroundViewPortrait extends CoreView {
    /**
     * Position of the shown item in the item lists; goToNext and goToPrevious keep it within 0 to
     * length - 1.
     */
    protected int mItemIndex;
    protected ImageView mScreenImage;
    protected RelativeLayout mDrawingSheetLayout;
    protected ImageButton rightArrow;
    protected int mImageWidth;
    protected Resources mResources;
    protected int mImageHeight;
    protected boolean isImageSwitched = false;
    DrawingSheet drawingSheet;
    RelativeLayout.LayoutParams drawLp;
    ImageButton drawing_write, drawing_close, drawing_erase, leftArrow, favouriteButton;
    /**
     * Passed with the word's audio to mMediaPlayerHandler.playAudio each time an item is spoken.
     */
    int mDelay = 1000;

    TextView mScreenTextView;

    public CorePlaygroundViewPortrait(int item_index) {
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_playground_portrait_screen;
        mItemIndex = item_index;
        mContext = mAppInstance.getApplicationContext();
        mResources = mAppInstance.getResources();
        mImageWidth = IDCLConstants.WIDTH;
        // The height follows from the width and the ratio, truncated to an int; for example a
        // width of 720 and a ratio of 1.5 give 480.
        mImageHeight = (int) (mImageWidth / IDCLConstants.IMAGE_RATIO);
    }

    public void sendMessage(Message msg) {
        switch (msg.what) {
            case IDCLConstants.MESSAGE_ALERT:
                break;
        }
    }

    /**
     * While a slideshow runs, back only ends the slideshow and the screen stays; a second back
     * then leaves.
     */
    public void GoToPreviousScreen() {
        super.GoToPreviousScreen();
        if (isSlideshow) {
            stopSlideshow();
            return;
        }
        onBackButtonPressed(mAppInstance);
    }

    /**
     * Same slideshow rule as GoToPreviousScreen; otherwise it pops this screen, stops any speech
     * and drops its views.
     */
    protected void goBack() {
        if (isSlideshow) {
            stopSlideshow();
            return;
        }
        mAppInstance.popScreen();
        stopAnimateSpeakWord();
        clearData();
    }

    /**
     * Stops the timer and the audio so neither keeps running while the screen is paused.
     */
    @Override
    public void OnPause() {
        super.OnPause();
        stopSlideshow();
        stopAnimateSpeakWord();
    }

    /**
     * Drops the view references and recycles the drawing bitmap; after this InitView has to run
     * again before any navigation method, since those dereference these fields without checks.
     */
    public void clearData() {
        favouriteButton = null;
        drawLp = null;
        if (mDrawingSheetLayout != null) {
            mDrawingSheetLayout.removeAllViews();
        }
        mDrawingSheetLayout = null;
        mScreenImage = null;
        drawing_close = null;
        drawing_erase = null;
        drawing_write = null;
        leftArrow = null;
        rightArrow = null;
        drawingSheet.recycleBitmap();
        drawingSheet = null;
        super.clearData();
    }

    public void InitView() {
        // Inflated without a parent because the whole view is later passed to setContentView.
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
        mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);
        mScreenImage = (ImageView) mMainView.findViewById(R.id.ScreenImage);
        // Fixes the image view to the computed size so it matches the size the bitmap is decoded
        // to.
        ViewGroup.LayoutParams lp = mScreenImage.getLayoutParams();
        lp.width = mImageWidth;
        lp.height = mImageHeight;
        mScreenImage.setLayoutParams(lp);
        // A right swipe goes back and a left swipe goes forward, each guarded at the ends of the
        // list; up, down and a single tap all call onClickScreen, which does nothing here unless a
        // subclass overrides it.
        mScreenImage.setOnTouchListener(new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeTop() {
                onClickScreen();
                return true;
            }

            @Override
            public boolean onSwipeRight() {
                if (mItemIndex != 0) {
                    goToPrevious();
                }
                return true;
            }

            @Override
            public boolean onSwipeLeft() {
                // Without this guard a swipe on the last item would reach goToNext's clamp, which
                // also stops a slideshow.
                if (mItemIndex < mStrItemList.length - 1) {
                    goToNext();
                }
                return true;
            }

            @Override
            public boolean onSwipeBottom() {
                onClickScreen();
                return true;
            }

            @Override
            public boolean onClickItem() {
                onClickScreen();
                return true;
            }
        });

        mScreenTextView = (TextView) mMainView.findViewById(R.id.ScreenNameTextView);
        mScreenTextView.setTextColor(0xFFCF2919);
        mScreenTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the name plays the current item's audio.
                MediaPlayerUtil.playAudio(mSpkItemList[mItemIndex]);
            }
        });

        // Sets both picture and name, so it has to come after mScreenTextView is found.
        loadScreenBitmap();

        int mDrawingSheetWidth = IDCLConstants.WIDTH;
        // The drawing area takes the height left under the picture; for example a screen height of
        // 1280 and a picture height of 480 leave 800.
        int mDrawingSheetHeight = IDCLConstants.HEIGHT - mImageHeight;

        mDrawingSheetLayout = (RelativeLayout) mMainView.findViewById(R.id.DrawingSheetLayout);
        drawLp = new RelativeLayout.LayoutParams(mDrawingSheetWidth, mDrawingSheetHeight);
        drawLp.addRule(RelativeLayout.BELOW, R.id.ScreenNameLayout);
        mDrawingSheetLayout.setLayoutParams(drawLp);

        drawingSheet = new DrawingSheet(mAppInstance.getApplicationContext(), mDrawingSheetWidth, mDrawingSheetHeight);
        // Clearing first keeps a single DrawingSheet in the layout if InitView runs again.
        mDrawingSheetLayout.removeAllViews();
        mDrawingSheetLayout.addView(drawingSheet);
        setDrawingSheetBGColor();

        drawing_close = (ImageButton) mMainView.findViewById(R.id.drawing_close);
        // Wipes the drawing and shows the write icon as selected, the same reset done when
        // changing items.
        drawing_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drawing_write.setBackgroundResource(R.drawable.write_selected);
                drawing_erase.setBackgroundResource(R.drawable.erase);
                drawingSheet.clearPainting();
            }
        });

        drawing_erase = (ImageButton) mMainView.findViewById(R.id.drawing_erase);
        drawing_write = (ImageButton) mMainView.findViewById(R.id.drawing_write);
        // Write and erase swap their icons so exactly one of the two shows as selected.
        drawing_write.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                drawing_write.setBackgroundResource(R.drawable.write_selected);
                drawing_erase.setBackgroundResource(R.drawable.erase);

                drawingSheet.enableWriteMode();
            }
        });

        drawing_erase.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                drawing_write.setBackgroundResource(R.drawable.write);
                drawing_erase.setBackgroundResource(R.drawable.erase_selected);

                drawingSheet.enableEraseMode();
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
                onRightArrowClick();
            }
        });

        favouriteButton = (ImageButton) mMainView.findViewById(R.id.favourite);
        if (Constants.SUPPORT_FAVOURITE) {
            favouriteButton.setVisibility(View.VISIBLE);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status returned by setFavourite picks the icon: 0 shows unfavourite, any
                    // other value favourite.
                    int status = IDCLUtils.setFavourite(mAppInstance, mStrItemList[mItemIndex]);
                    favouriteButton.setBackgroundResource(status == 0 ? R.drawable.unfavourite : R.drawable.favourite);
                }
            });
        }

        // Sets arrow visibility and the favourite icon for the starting index.
        udpateArrowStatus();

        // AD display
        if (IDCLUtils.isFreeApp()) {
            // An existing AdHandler is reused if InitView runs again.
            if (mAdHandler == null) {
                mAdHandler = new AdHandler(this, mBannerAdViewParent);
            }
            mAdHandler.requestBannerAd();
        }

        // Puts the view on screen and speaks the word, so it comes after all listeners are wired.
        RestoreMainView();

        // For Slideshow Mode
        if (isSlideshow) {
            // In slideshow mode the first advance waits 8000 ms instead of the default 5000, then
            // repeats every period of 8000 ms.
            delay = 8000;
            startSlideshow();
        }
    }

    protected void onClickScreen() {

    }

    protected void onRightArrowClick() {
        goToNext();
    }

    protected void setDrawingSheetBGColor() {
        mDrawingSheetLayout.setBackgroundColor(mResources.getColor(R.color.drawingsheet_background_color));
    }

    public void RestoreMainView() {
        mAppInstance.setContentView(mMainView);
        animateSpeakWord();
    }

    public boolean CanRestoreView() {
        return mMainView != null;
    }

    public void RestoreView() {

    }

    /**
     * INVISIBLE keeps the buttons' layout space; they stay hidden because udpateArrowStatus
     * returns early while isSlideshow is true.
     */
    private void hideAllButtons() {
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        if (Constants.SUPPORT_FAVOURITE) {
            favouriteButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run after isSlideshow is cleared, which stopSlideshow does, or udpateArrowStatus would
     * return without restoring the arrows.
     */
    private void showAllButtons() {
        if (Constants.SUPPORT_FAVOURITE) {
            favouriteButton.setVisibility(View.VISIBLE);
        }
        udpateArrowStatus();
    }

    /**
     * Decrements first and clamps after; at index 0 the index stays 0, only the arrows refresh and
     * the drawing is kept.
     */
    protected void goToPrevious() {
        mItemIndex--;
        if (mItemIndex < 0) {
            mItemIndex = 0;
            udpateArrowStatus();
            return;
        }

        isImageSwitched = false;
        drawing_write.setBackgroundResource(R.drawable.write_selected);
        drawing_erase.setBackgroundResource(R.drawable.erase);
        drawingSheet.clearPainting();

        loadScreenBitmap();
        udpateArrowStatus();
        animateSpeakWord();
    }

    /**
     * Going past the end clamps back and ends any slideshow; with 26 items at index 25 the index
     * becomes 26, is reset to 25 and the slideshow stops.
     */
    protected void goToNext() {
        mItemIndex++;
        if (mItemIndex >= mStrItemList.length) {
            mItemIndex = mStrItemList.length - 1;
            stopSlideshow();
            udpateArrowStatus();
            return;
        }

        isImageSwitched = false;
        drawing_write.setBackgroundResource(R.drawable.write_selected);
        drawing_erase.setBackgroundResource(R.drawable.erase);
        drawingSheet.clearPainting();

        loadScreenBitmap();
        udpateArrowStatus();
        animateSpeakWord();
    }

    /**
     * The left arrow is GONE on the first item; in slideshow mode nothing changes so hidden
     * buttons stay hidden.
     */
    private void udpateArrowStatus() {
        if (isSlideshow) {
            return;
        }
        if (mItemIndex == 0) {
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }

        updateRightArrowStatus();

        // Update Favourite Button Image
        if (Constants.SUPPORT_FAVOURITE) {
            // A status of 0 shows the unfavourite icon, any other value the favourite one.
            int status = IDCLUtils.isFavourite(mAppInstance, mStrItemList[mItemIndex]);
            favouriteButton.setBackgroundResource(status == 0 ? R.drawable.unfavourite : R.drawable.favourite);
        }
    }

    /**
     * Protected so a subclass can change when the right arrow shows; here it is GONE only on the
     * last item.
     */
    protected void updateRightArrowStatus() {
        if (mItemIndex == mStrItemList.length - 1) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

    private void animateSpeakWord() {
        // Speaks only when the speak setting is 1, which the settings toggle stores.
        if (IDCLUtils.getSpeakStatus() != 1) {
            return;
        }
        // Runs on a separate thread, which reads mItemIndex when it starts rather than when it was
        // created.
        new Thread(new Runnable() {
            public void run() {
                mMediaPlayerHandler.playAudio(mDelay, mSpkItemList[mItemIndex]);

            }
        }).start();
    }

    public void stopAnimateSpeakWord() {
        MediaPlayerUtil.stopAudio();
    }

    public void loadScreenBitmap() {
        // Decodes the image sampled down to the view size; mScreenImage is checked for null but
        // mScreenTextView is used directly.
        if (mScreenImage != null) {
            mScreenImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mItemIndex],
                    mImageWidth, mImageHeight));
        }
        mScreenTextView.setText(mStrItemList[mItemIndex]);
    }

    /**
     * Public so a caller can set it before InitView, which then starts the slideshow.
     */
    public boolean isSlideshow = false;
    Timer mGoToNextTimer;
    /**
     * Initial wait in milliseconds before the first automatic advance.
     */
    int delay = 5000; // delay for 5 sec.
    /**
     * Milliseconds between automatic advances.
     */
    int period = 8000;

    public void startSlideshow() {
        isSlideshow = true;
        hideAllButtons();
        startTimer();
    }

    /**
     * Returns at once when no slideshow runs, so OnPause and goToNext can call it unconditionally.
     */
    private void stopSlideshow() {
        if (!isSlideshow) {
            return;
        }

        isSlideshow = false;
        if (mGoToNextTimer != null) {
            mGoToNextTimer.cancel();
            mGoToNextTimer = null;
        }
        showAllButtons();
    }

    private void startTimer() {
        // The Handler is tied to the thread that calls this, normally the main thread, so goToNext
        // touches views there and not on the Timer's thread.
        final Handler mGoToNextHandler = new Handler();
        final Runnable mGoToNext = new Runnable() {
            @Override
            public void run() {
                goToNext();
            }
        };

        mGoToNextTimer = new Timer();
        // Fixed-rate scheduling runs late ticks back to back to keep the average rate.
        mGoToNextTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mGoToNextHandler.post(mGoToNext);
            }
        }, delay, period);
    }

    /**
     * Turns raw touches into swipe and tap callbacks; the no-op methods at the end are meant to be
     * overridden, as InitView does.
     */
    public class OnSwipeTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

        public boolean onTouch(final View v, final MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {


            /**
             * Returning true on the down event makes onTouch claim the gesture, so the detector
             * sees the rest of it and can report flings and taps.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Swipes are ignored during a slideshow.
                if (isSlideshow) {
                    return false;
                }
                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // The longer axis decides the direction, and it needs more than 50 pixels and
                    // a speed above 70; for example dx -120, dy 30 and velocityX -400 give a left
                    // swipe, which moves to the next item.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 70) {
                            if (diffX > 0) {
                                result = onSwipeRight();
                            } else {
                                result = onSwipeLeft();
                            }
                        }
                    } else {
                        if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 70) {
                            if (diffY > 0) {
                                result = onSwipeBottom();
                            } else {
                                result = onSwipeTop();
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return result;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickItem();
                return super.onSingleTapUp(e);
            }
        }

        public boolean onSwipeRight() {
            return false;
        }

        public boolean onSwipeLeft() {
            return false;
        }

        public boolean onSwipeTop() {
            return false;
        }

        public boolean onSwipeBottom() {
            return false;
        }

        public boolean onClickItem() {
            return false;
        }
    }
}
