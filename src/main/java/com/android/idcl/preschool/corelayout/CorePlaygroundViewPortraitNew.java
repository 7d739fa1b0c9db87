/*
 * A portrait screen that shows one item's image inside a fixed-size frame, with its name above it,
 * and moves through the items by arrow buttons, horizontal flings or a timed slideshow; it also
 * opens a full-screen drawing dialog. The constructor works out the frame size from the screen
 * width and builds slide animations whose distances equal that size, so init must finish before
 * InitView. Each move goes through goToNext or goToPrevious: the visible ImageView is animated
 * out, the next image is loaded into the hidden one (which swaps their visibility), that one is
 * animated in, and then the label, arrows and speech are updated. State shared across these paths
 * is mItemIndex, the inherited isSlideshow flag and which of the two image views is GONE. Once
 * clearData has nulled the views, no navigation or timer callback may run.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.DrawingSheet;
import com.android.idcl.preschool.picasso.MyBounceInterpolator;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads fields declared in CoreView, such as isSlideshow, mImgItemList, mStrItemList,
 * mSpkItemList, hairSpace and mAppInstance, and uses mItemIndex as an index into those arrays.
 */
public class CorePlaygroundViewPortraitNew extends CoreView {
    protected RelativeLayout mDrawingSheetLayout;
    protected Resources mResources;
    protected ImageView mScreenImage;
    protected ImageView mScreenImage1;
    /**
     * Set back to -1 each time goToNext or goToPrevious runs.
     */
    protected int mSubItemIndex = -1;

    /**
     * Frame size in pixels, set once in init and used for the frame, both image views, decoded
     * bitmap sizes and every slide distance.
     */
    protected int mFrameWidth;
    protected int mFrameHeight;
    /**
     * Set to false on each successful move to another item.
     */
    protected boolean isImageSwitched = false;

    protected int mItemIndex;

    /**
     * Wait in ms before the first automatic advance; InitView raises it to 8000 when the screen is
     * built with a slideshow already on, and it stays at that value afterwards.
     */
    int SlideShowDelay = 5 * 1000;

    /**
     * Wait in ms between automatic advances after the first one.
     */
    int period = 8 * 1000;
    int ANIM_DURATION = 500;

    Dialog mDialog;

    RelativeLayout.LayoutParams drawLp;

    TextView mScreenTextView;
    ImageButton leftArrow;
    ImageButton rightArrow;
    ImageView mFrame;
    ImageButton mSlideShowBtn;
    /**
     * Holds a Timer only while a slideshow runs; stopSlideshow cancels it and sets it back to
     * null.
     */
    Timer mGoToNextTimer;


    ImageButton drawButton;

    DrawingSheet drawingSheet;

    ImageButton drawing_write;
    ImageButton drawing_erase;
    ImageButton drawing_clear;
    ImageButton drawing_close;

    /**
     * Built once by initResource; the four "In" sets keep their end position (fill-after) and the
     * four "Out" sets do not.
     */
    AnimationSet animationSetRightIn;
    AnimationSet animationSetRightOut;
    AnimationSet animationSetLeftIn;
    AnimationSet animationSetLeftOut;
    AnimationSet animationSetTopIn;
    AnimationSet animationSetTopOut;
    AnimationSet animationSetBottomIn;
    AnimationSet animationSetBottomOut;

    /**
     * One bounce animation object is shared by both arrow buttons.
     */
    protected Animation myBounceAnim = null;

    int mFramePadding;

    ImageButton speak;

    /**
     * itemIndex must be a valid index into the item arrays, because InitView reads mStrItemList
     * and mImgItemList at it with no check.
     */
    public CorePlaygroundViewPortraitNew(int itemIndex) {
        super();
        mItemIndex = itemIndex;
        init();
    }

    public void init() {
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_playground_portrait_new_screen;
        mResources = mAppInstance.getResources();

        // Padding on each side of the frame: 20 on phones, 40 on large tablets, 70 on other
        // tablets, all in getHeightInDP units.
        mFramePadding = mAppInstance.getHeightInDP(20);
        if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
            if (IDCLUtils.isTabletLarge(mAppInstance.getApplicationContext())) {
                mFramePadding = mAppInstance.getHeightInDP(40);
            } else {
                mFramePadding = mAppInstance.getHeightInDP(70);
            }
        }
        // Example: with a screen width of 1080 and padding of 60, the frame is 1080 - 120 = 960
        // wide, and with an image ratio of 1.5 it is 640 high; the int cast drops any fraction.
        mFrameWidth = IDCLConstants.WIDTH - (2 * mFramePadding);
        mFrameHeight = (int) (mFrameWidth / IDCLConstants.IMAGE_RATIO);

        // Must run after the frame size is known, since the translate distances are taken from
        // mFrameWidth and mFrameHeight.
        initResource();
    }

    public void initResource() {
        // animation to slide in from the right to the center
        animationSetRightIn = new AnimationSet(true);
        // ABSOLUTE offsets are pixels, so the image starts one full frame width to the right and
        // ends at its laid-out place.
        Animation translateAnimationRightIn = new TranslateAnimation(
                Animation.ABSOLUTE, mFrameWidth, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimationRightIn.setDuration(ANIM_DURATION);
        translateAnimationRightIn.setInterpolator(new AccelerateInterpolator());
        translateAnimationRightIn.setRepeatCount(0);
        // Keeps the incoming image at its end position after the animation instead of letting it
        // jump back.
        translateAnimationRightIn.setFillAfter(true);
        animationSetRightIn.addAnimation(translateAnimationRightIn);

        // animation to slide out from the center to the right
        animationSetRightOut = new AnimationSet(true);
        Animation translateAnimationRightOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, mFrameWidth,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimationRightOut.setDuration(ANIM_DURATION);
        translateAnimationRightOut
                .setInterpolator(new AccelerateInterpolator());
        translateAnimationRightOut.setRepeatCount(0);
        // With no fill-after, the view goes back to its laid-out place when this outgoing
        // animation ends.
        animationSetRightOut.addAnimation(translateAnimationRightOut);


        // animation to slide in from the left to the center
        animationSetLeftIn = new AnimationSet(true);
        Animation translateAnimationLeftIn = new TranslateAnimation(
                Animation.ABSOLUTE, -mFrameWidth, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimationLeftIn.setDuration(ANIM_DURATION);
        translateAnimationLeftIn.setInterpolator(new AccelerateInterpolator());
        translateAnimationLeftIn.setRepeatCount(0);
        translateAnimationLeftIn.setFillAfter(true);
        animationSetLeftIn.addAnimation(translateAnimationLeftIn);

        // animation to slide out from the center to the left
        animationSetLeftOut = new AnimationSet(true);
        Animation translateAnimationLeftOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -mFrameWidth,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimationLeftOut.setDuration(ANIM_DURATION);
        translateAnimationLeftOut.setInterpolator(new AccelerateInterpolator());
        translateAnimationLeftOut.setRepeatCount(0);
        animationSetLeftOut.addAnimation(translateAnimationLeftOut);


        // The bounce animation comes from a resource, but its interpolator is replaced here by a
        // MyBounceInterpolator.
        myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myBounceAnim.setInterpolator(interpolator);


        // animation to slide in from the top to the center
        animationSetTopIn = new AnimationSet(true);
        // Vertical variants move by the frame height instead of the width, starting above the
        // frame (negative offset) or below it.
        Animation translateAnimationTopIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -mFrameHeight, Animation.ABSOLUTE, 0);
        translateAnimationTopIn.setDuration(ANIM_DURATION);
        translateAnimationTopIn.setInterpolator(new AccelerateInterpolator());
        translateAnimationTopIn.setRepeatCount(0);
        translateAnimationTopIn.setFillAfter(true);
        animationSetTopIn.addAnimation(translateAnimationTopIn);

        // animation to slide out from the center to the top
        animationSetTopOut = new AnimationSet(true);
        Animation translateAnimationTopOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -mFrameHeight);
        translateAnimationTopOut.setDuration(ANIM_DURATION);
        translateAnimationTopOut.setInterpolator(new AccelerateInterpolator());
        translateAnimationTopOut.setRepeatCount(0);
        animationSetTopOut.addAnimation(translateAnimationTopOut);


        // animation to slide in from the bottom to the center
        animationSetBottomIn = new AnimationSet(true);
        Animation translateAnimationBottomIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, mFrameHeight, Animation.ABSOLUTE, 0);
        translateAnimationBottomIn.setDuration(ANIM_DURATION);
        translateAnimationBottomIn.setInterpolator(new AccelerateInterpolator());
        translateAnimationBottomIn.setRepeatCount(0);
        translateAnimationBottomIn.setFillAfter(true);
        animationSetBottomIn.addAnimation(translateAnimationBottomIn);

        // animation to slide out from the center to the bottom
        animationSetBottomOut = new AnimationSet(true);
        Animation translateAnimationBottomOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, mFrameHeight);
        translateAnimationBottomOut.setDuration(ANIM_DURATION);
        translateAnimationBottomOut.setInterpolator(new AccelerateInterpolator());
        translateAnimationBottomOut.setRepeatCount(0);
        animationSetBottomOut.addAnimation(translateAnimationBottomOut);
    }

    @Override
    public void sendMessage(Message message) {
        if (message.what == IDCLConstants.MESSAGE_ALERT) {
        }
    }

    /**
     * A back action while a slideshow runs only ends the slideshow; otherwise it goes to
     * onBackButtonPressed after the superclass has handled it.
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
     * Same rule as GoToPreviousScreen: a running slideshow is stopped and the screen stays;
     * otherwise audio is stopped, the screen popped, and only then are the view references
     * dropped.
     */
    @Override
    protected void goBack() {
        if (isSlideshow) {
            stopSlideshow();
        } else {
            // Stop All Sounds
            MediaPlayerUtil.stopAudio();

            // Remove the Back Screen
            mAppInstance.popScreen();

            // remove data from memory
            clearData();
        }
    }

    @Override
    public void OnPause() {
        super.OnPause();

        // Cancels the advance timer so goToNext cannot fire while paused; stopSlideshow does
        // nothing when no slideshow runs, and when it does stop one it makes the buttons visible
        // again.
        stopSlideshow();
        MediaPlayerUtil.stopAudio();
    }

    /**
     * Drops the view and animation references. Nothing that touches them may run later: the
     * slideshow timer must already be stopped, because goToNext uses mScreenTextView and the
     * arrows directly.
     */
    @Override
    public void clearData() {
        speak = null;

        drawButton = null;
        drawing_close = null;
        drawing_clear = null;
        drawing_erase = null;
        drawing_write = null;

        mDrawingSheetLayout = null;
        mScreenTextView = null;
        leftArrow = null;
        rightArrow = null;
        mFrame = null;
        mSlideShowBtn = null;

        mScreenImage = null;
        mScreenImage1 = null;

        animationSetRightIn = null;
        animationSetRightOut = null;
        animationSetLeftIn = null;
        animationSetLeftOut = null;

        animationSetTopIn = null;
        animationSetTopOut = null;
        animationSetBottomIn = null;
        animationSetBottomOut = null;

        myBounceAnim = null;

        // The superclass is cleared last, after this class's own references.
        super.clearData();
    }

    @Override
    public void InitView() {
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
        mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);

        // Size the frame to the computed frame dimensions
        mFrame = (ImageView) mMainView.findViewById(R.id.Frame);

        // The frame gets the computed size in code, so its size in the layout file does not
        // matter.
        ViewGroup.LayoutParams lp = mFrame.getLayoutParams();
        lp.width = mFrameWidth;
        lp.height = mFrameHeight;
        mFrame.setLayoutParams(lp);


        // Set the item name; tapping it plays the word
        mScreenTextView = (TextView) mMainView
                .findViewById(R.id.ScreenNameTextView);
        // Dark blue text, fully opaque (alpha FF).
        mScreenTextView.setTextColor(0xFF000066);
        // hairSpace is added on both sides of the item name; goToNext and goToPrevious set the
        // label the same way.
        mScreenTextView.setText(hairSpace + mStrItemList[mItemIndex] + hairSpace);

        mScreenTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(android.view.View arg0) {
                // Plays on the UI thread with no delay, unlike the speak button, which starts a
                // new thread.
                playAudio(0);
            }
        });

        leftArrow = (ImageButton) mMainView.findViewById(R.id.left_arrow);

        leftArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Go to Previous Image
                goToPrevious();
            }
        });

        rightArrow = (ImageButton) mMainView.findViewById(R.id.right_arrow);

        rightArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Go to Next Image
                goToNext();
            }
        });


        mSlideShowBtn = (ImageButton) mMainView.findViewById(R.id.btn_slideshow);

        mSlideShowBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View v) {

                // The same button starts or stops the slideshow, depending on the current flag.
                if (isSlideshow) {
                    stopSlideshow();
                } else {
                    startSlideshow();
                }

            }
        });


        speak = (ImageButton) mMainView.findViewById(R.id.speak);
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A new thread is started for each tap, so the click handler returns at once.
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
            public void onClick(View arg0) {
                // The buttons hidden here come back through the dialog's dismiss listener or its
                // close button.
                showDrawingScreen();
                hideAllButtons();
            }
        });

        RelativeLayout ScreenImageLayout = (RelativeLayout) mMainView
                .findViewById(R.id.ScreenImageLayout);
        // mScreenImage is forced visible, so the first loadScreenImageBitmap call fills
        // mScreenImage1 and hides mScreenImage; nothing is loaded unless mScreenImage1 starts out
        // GONE in the layout.
        mScreenImage = (ImageView) mMainView.findViewById(R.id.ScreenImage);
        mScreenImage.setVisibility(View.VISIBLE);
        mScreenImage1 = (ImageView) mMainView.findViewById(R.id.ScreenImage1);

        lp = ScreenImageLayout.getLayoutParams();
        lp.width = mFrameWidth;
        lp.height = mFrameHeight;
        lp = mScreenImage.getLayoutParams();
        ViewGroup.LayoutParams lp2 = mScreenImage1.getLayoutParams();

        lp.width = mFrameWidth;
        lp.height = mFrameHeight;

        lp2.width = mFrameWidth;
        lp2.height = mFrameHeight;

        mScreenImage.setLayoutParams(lp);
        mScreenImage1.setLayoutParams(lp2);

        // Gestures are read on the frame view. Vertical flings call switchPrevious and switchNext,
        // which are empty in this class, and a tap calls onClickScreen, which is also empty.
        mFrame.setOnTouchListener(new OnSwipeTouchListener() {
            public boolean onSwipeTop() {
                switchPrevious();
                return true;
            }

            public boolean onSwipeRight() {
                // Go to Previous Image
                if (mItemIndex != 0)
                    goToPrevious();
                return true;
            }

            public boolean onSwipeLeft() {
                // Go to Next Image
                if (mItemIndex != (mImgItemList.length - 1))
                    goToNext();
                return true;
            }

            public boolean onSwipeBottom() {
                switchNext();
                return true;
            }

            @Override
            public boolean onClickItem() {
                onClickScreen();
                return true;
            }

        });

        // The image is loaded before the arrows are updated and the word is spoken; the arrow
        // update is skipped while a slideshow runs.
        loadScreenImageBitmap();

        udpateArrowStatus();
        speakWord();

        // In the free build the ad handler is created once and reused, but a new banner is
        // requested on each InitView.
        if (IDCLUtils.isFreeApp()) {
            if (mAdHandler == null) {
                mAdHandler = new AdHandler(this, mBannerAdViewParent);
            }

            mAdHandler.requestBannerAd();
        }


        // The view is shown only after every listener and size is set.
        mAppInstance.setContentView(mMainView);

        // When the screen is rebuilt with a slideshow already on, the first advance waits 8 s;
        // startSlideshow also hides the buttons again and starts a new timer.
        if (isSlideshow) {
            SlideShowDelay = 8 * 1000;
            startSlideshow();
        }
    }

    @Override
    public void RestoreView() {
        // Restarts the bounce on both arrows without checking whether either is hidden.
        leftArrow.startAnimation(myBounceAnim);
        rightArrow.startAnimation(myBounceAnim);
    }

    @Override
    public boolean CanRestoreView() {
        return mMainView != null;
    }

    protected void onClickScreen() {

    }

    protected void  switchNext() {

    }

    protected void  switchPrevious() {

    }

    protected void playAudio(int delayMillis) {
        // The spoken entry is taken from mSpkItemList at the current index, so that array must be
        // at least as long as the image list.
        playAudio(delayMillis, mSpkItemList[mItemIndex]);
    }

    /**
     * The word is spoken only when speak status is 1, after a delay of 1000 ms.
     */
    protected void speakWord() {
        if (IDCLUtils.getSpeakStatus() == 1) {
            new Thread(new Runnable() {
                public void run() {
                    playAudio(1000);
                }
            }).start();
        }
    }

    private void hideAllButtons() {
        if (isSlideshow) {
            // During a slideshow the slideshow button stays visible but takes the cancel look, so
            // it can stop the show; in any other case, such as the drawing dialog, it is hidden
            // too.
            mSlideShowBtn.setBackgroundResource(R.drawable.btn_slideshow_cancel_selector);
        } else {

            mSlideShowBtn.setVisibility(View.INVISIBLE);
        }

        // The bounce is stopped before each arrow is hidden so it does not keep running on an
        // invisible view.
        leftArrow.clearAnimation();
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.clearAnimation();
        rightArrow.setVisibility(View.INVISIBLE);
        speak.setVisibility(View.INVISIBLE);
        drawButton.setVisibility(View.INVISIBLE);

    }

    private void showAllButtons() {
        // Arrow visibility comes from udpateArrowStatus, which returns early while isSlideshow is
        // true; callers that end a slideshow must clear the flag before calling this.
        udpateArrowStatus();
        mSlideShowBtn.setVisibility(View.VISIBLE);
        mSlideShowBtn.setBackgroundResource(R.drawable.btn_slideshow_selector);
        speak.setVisibility(View.VISIBLE);
        drawButton.setVisibility(View.VISIBLE);
    }

    private void showDrawingScreen() {

        // A new full-screen, translucent, title-less dialog is built on each call, and mDialog
        // refers to the most recent one.
        mDialog = new Dialog(mAppInstance, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        View dialog_view = mAppInstance.getLayoutInflater().inflate(R.layout.drawing_sheet, null, false);
        mDrawingSheetLayout = (RelativeLayout) dialog_view.findViewById(R.id.DrawingSheetLayout);

        int lv_width = IDCLConstants.WIDTH;
        int lv_height = IDCLConstants.HEIGHT;

        drawLp = (RelativeLayout.LayoutParams) mDrawingSheetLayout.getLayoutParams();
        drawLp.width = lv_width;
        drawLp.height = lv_height;
        mDrawingSheetLayout.setLayoutParams(drawLp);

        // The drawing surface covers the whole screen (WIDTH by HEIGHT), not just the image frame;
        // any children from the inflated layout are removed first, so the sheet is the only child.
        drawingSheet = new DrawingSheet(mAppInstance.getApplicationContext(), lv_width, lv_height);
        mDrawingSheetLayout.removeAllViews();
        mDrawingSheetLayout.addView(drawingSheet);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                showAllButtons();

            }
        });

        // A final local copy lets the close handler dismiss this dialog even if a later call
        // replaces mDialog.
        final Dialog tDialog = mDialog;

        drawing_close = (ImageButton) dialog_view.findViewById(R.id.drawing_close);
        drawing_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                tDialog.dismiss();
                showAllButtons();
            }
        });

        drawing_erase = (ImageButton) dialog_view.findViewById(R.id.drawing_erase);
        drawing_write = (ImageButton) dialog_view.findViewById(R.id.drawing_write);

        drawing_write.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Write and erase act as a pair: selecting one gives it the selected background
                // and resets the other.
                drawing_write.setBackgroundResource(R.drawable.write_selected);
                drawing_erase.setBackgroundResource(R.drawable.erase);
                drawingSheet.enableWriteMode();
            }
        });

        drawing_erase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                drawing_write.setBackgroundResource(R.drawable.write);
                drawing_erase.setBackgroundResource(R.drawable.erase_selected);
                drawingSheet.enableEraseMode();
            }
        });

        drawing_clear = (ImageButton) dialog_view.findViewById(R.id.drawing_clear);
        drawing_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clearing wipes the sheet and sets the icons to show write as selected.
                drawing_write.setBackgroundResource(R.drawable.write_selected);
                drawing_erase.setBackgroundResource(R.drawable.erase);
                drawingSheet.clearPainting();
            }
        });

        mDialog.setContentView(dialog_view);

        // Black with alpha 130 of 255, about 51% opaque, behind the drawing sheet.
        ColorDrawable cd = new ColorDrawable(0xFF000000);
        cd.setAlpha(130);
        mDialog.getWindow().setBackgroundDrawable(cd);

        mDialog.show();
    }

    /**
     * The index is lowered first and then checked. At index 0 it drops to -1, is reset to 0, and
     * only the arrows are refreshed. Otherwise, for example from 3 to 2, the visible view slides
     * out to the right, the image for 2 is loaded into the hidden view, and that view slides in
     * from the left.
     */
    protected void goToPrevious() {
        mSubItemIndex = -1;
        mItemIndex--;
        if (mItemIndex < 0) {
            mItemIndex = 0;
            udpateArrowStatus();
        } else {
            isImageSwitched = false;
            // Order matters: the animation helpers act on whichever view is VISIBLE, which is the
            // old image before loadScreenImageBitmap and the new one after it.
            animRightOutScreenImageBitmap();
            loadScreenImageBitmap();
            animLeftInScreenImageBitmap();
            mScreenTextView.setText(hairSpace + mStrItemList[mItemIndex] + hairSpace);
            udpateArrowStatus();
            speakWord();
        }
    }

    /**
     * Runs on the UI thread, whether from the arrow, a swipe or the slideshow handler. Example
     * with 10 items: from index 9 the index becomes 10, which is >= 10, so it is reset to 9 and
     * the slideshow stops, which ends any slideshow at the last item.
     */
    protected void goToNext() {
        mSubItemIndex = -1;
        mItemIndex++;
        if (mItemIndex >= mImgItemList.length) {
            mItemIndex = mImgItemList.length - 1;
            stopSlideshow();
            udpateArrowStatus();

        } else {
            isImageSwitched = false;
            animLeftOutScreenImageBitmap();
            loadScreenImageBitmap();
            animRightInScreenImageBitmap();
            mScreenTextView.setText(hairSpace + mStrItemList[mItemIndex] + hairSpace);
            udpateArrowStatus();
            speakWord();
        }
    }

    /**
     * Called after a vector image is set on an image view; it does nothing in this class.
     */
    protected void changeColor(ImageView imageView, int itemIndex) {

    }

    /**
     * The two image views take turns: the image goes into whichever one is GONE, which is made
     * visible, and the other is hidden. If neither is GONE, nothing is loaded. Bitmaps are decoded
     * with sampling sized to the frame; vector resources are set directly.
     */
    public void loadScreenImageBitmap() {
        if (mScreenImage.getVisibility() == View.GONE) {
            mScreenImage.setVisibility(View.VISIBLE);

            if (IDCLConstants.USE_VECTOR_IMAGE) {
                mScreenImage.setImageResource(mImgItemList[mItemIndex]);
                changeColor(mScreenImage, mItemIndex);
            } else
                mScreenImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(
                        mResources, mImgItemList[mItemIndex], mFrameWidth, mFrameHeight));

            mScreenImage1.setVisibility(View.GONE);

        } else if (mScreenImage1.getVisibility() == View.GONE) {
            mScreenImage1.setVisibility(View.VISIBLE);

            if (IDCLConstants.USE_VECTOR_IMAGE) {
                mScreenImage1.setImageResource(mImgItemList[mItemIndex]);
                changeColor(mScreenImage1, mItemIndex);
            } else
                mScreenImage1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(
                        mResources, mImgItemList[mItemIndex], mFrameWidth, mFrameHeight));

            mScreenImage.setVisibility(View.GONE);
        }
    }

    /**
     * Each animation helper starts its set on mScreenImage if it is visible, otherwise on
     * mScreenImage1 if that is visible. The null checks cover calls made after clearData.
     */
    public void animLeftInScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetLeftIn);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetLeftIn);
            }
        }
    }

    public void animLeftOutScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetLeftOut);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetLeftOut);
            }
        }
    }

    public void animRightInScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetRightIn);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetRightIn);
            }
        }

    }

    public void animRightOutScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {

                mScreenImage.startAnimation(animationSetRightOut);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetRightOut);
            }
        }

    }

    /**
     * Top and bottom helpers pick the view the same way but use the vertical sets, which move by
     * the frame height.
     */
    public void animTopInScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetTopIn);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetTopIn);
            }
        }
    }

    public void animTopOutScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetTopOut);
            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetTopOut);
            }
        }
    }

    public void animBottomInScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetBottomIn);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetBottomIn);
            }
        }
    }

    public void animBottomOutScreenImageBitmap() {
        if (mScreenImage != null && mScreenImage1 != null) {
            if (mScreenImage.getVisibility() == View.VISIBLE) {
                mScreenImage.startAnimation(animationSetBottomOut);

            } else if (mScreenImage1.getVisibility() == View.VISIBLE) {
                mScreenImage1.startAnimation(animationSetBottomOut);
            }
        }
    }

    /**
     * Does nothing while a slideshow runs, so arrows hidden by hideAllButtons stay hidden. The
     * left arrow is GONE at the first item and the right arrow at the last; with a single item
     * both are GONE.
     */
    private void udpateArrowStatus() {
        if (isSlideshow) {
            return;
        }

        if (mItemIndex == 0) {
            leftArrow.clearAnimation();
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
            leftArrow.startAnimation(myBounceAnim);
        }

        if (mItemIndex == mImgItemList.length - 1) {
            rightArrow.clearAnimation();
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
            rightArrow.startAnimation(myBounceAnim);
        }

    }


    @Override
    public void startSlideshow() {
        // The flag is set before hideAllButtons so the slideshow button shows its cancel look.
        isSlideshow = true;
        hideAllButtons();
        startTimer();
    }

    private void stopSlideshow() {
        // Returns early when no slideshow runs, so it can be called from OnPause, goBack or
        // goToNext more than once.
        if (!isSlideshow) {
            return;
        }
        // Cleared before showAllButtons, because udpateArrowStatus would otherwise skip the
        // arrows.
        isSlideshow = false;

        if (mGoToNextTimer != null) {
            mGoToNextTimer.cancel();
            mGoToNextTimer = null;
        }


        showAllButtons();
    }


    private void startTimer() {
        // get a handler that can be used to post to the main thread
        final Handler mGoToNextHandler = new Handler();

        Runnable mGoToNext = new Runnable() {
            @Override
            public void run() {
                goToNext();
            }
        };

        mGoToNextTimer = new Timer();
        // TimerTask runs on the Timer's own background thread, so it only posts goToNext to the
        // handler and does not touch views itself.
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mGoToNextHandler.post(mGoToNext);
            }
        };

        // Fixed-rate schedule: with the defaults of 5000 and 8000, the advances come at 5 s, 13 s,
        // 21 s and so on after the start.
        mGoToNextTimer.scheduleAtFixedRate(mTimerTask, SlideShowDelay, period);
    }


    /**
     * An inner class, so its fling handling can read isSlideshow. Each hook returns false unless
     * an override sets it, and the overrides in InitView return true.
     */
    public class OnSwipeTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector;

        public OnSwipeTouchListener() {
            gestureDetector = new GestureDetector(new GestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
            // The result is the detector's; because onDown returns true, the gesture start is
            // claimed and later fling and tap events reach the listener.
            return gestureDetector.onTouchEvent(event);
            // Return true if the event was consumed.
        }

        public boolean onClickItem() {
            return false;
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

        private final class GestureListener extends
                GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // Flings are ignored during a slideshow, so the user cannot move through items by
                // hand while it runs.
                if (isSlideshow) {
                    return false;
                }

                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();

                    // The dominant axis chooses the direction. A swipe needs more than 50 px of
                    // travel and more than 70 px/s of speed on that axis. Example: diffX -120,
                    // diffY 30, velocityX -400 counts as horizontal and leftward, so onSwipeLeft
                    // runs and moves to the next item.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > 50
                                && Math.abs(velocityX) > 70) {
                            if (diffX > 0) {
                                result = onSwipeRight();
                            } else {
                                result = onSwipeLeft();
                            }
                        }
                    } else {
                        if (Math.abs(diffY) > 50
                                && Math.abs(velocityY) > 70) {
                            if (diffY > 0) {
                                result = onSwipeBottom();
                            } else {
                                result = onSwipeTop();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // An exception is printed and the fling is reported as unhandled unless a hook
                    // had already set the result.
                    exception.printStackTrace();
                }
                return result;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once the detector has ruled out a double tap. onClickItem's
                // return value is ignored, and the result comes from the base listener's
                // onSingleTapUp.
                onClickItem();
                return super.onSingleTapUp(e);
            }

        }
    }
}
