/*
 * Shows one letter item at a time: a picture frame that pages through that letter's sub-items, a
 * word label with the character at index 1 in blue, a bouncing letter image, and optional speech.
 * Horizontal swipes move between letters through the base class's goToNext and goToPrevious and
 * reset the sub-item. Vertical swipes and the button cycle sub-items within the letter, wrapping
 * at both ends. Two stacked ImageViews take turns: each change starts an out animation on the
 * visible one, swaps in the new bitmap on the other, then starts an in animation on it. The check
 * button runs OCR on the drawing against the current word, gated by a stored storage-permission
 * state of 0, 1 or 2.
 */
package com.android.idcl.preschool.application;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.idcl.preschool.corelayout.CorePlaygroundViewLandscape;
import com.android.idcl.preschool.picasso.MyBounceInterpolator;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.Utils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class PlaygroundView extends CorePlaygroundViewLandscape
{	
	/**
	 * Delay passed to playAudio, both in InitView and in the single-argument playAudio overload.
	 */
	protected int mDelay = 1000;
	/**
	 * Column into the current mItemIndex row of Constants.str_basic, img_basic and spk_basic. It
	 * is reset to 0 on every letter change and wraps within the row in switchNext and
	 * switchPrevious.
	 */
	int mSubItemIndex;
	/**
	 * Reference to this view, passed to IDCLUtils.showImageDialog after a successful OCR match.
	 */
	PlaygroundView mCurrentView;
	/**
	 * The two frame images alternate; at most one is made visible by each loadScreenImageBitmap
	 * call.
	 */
	ImageView mScreenImage;
	ImageView mScreenImage1;
	ImageView mAlphabetImage;
	Animation myBounceAnim = null;
	
	/**
	 * Built once in initResource; each In set slides a view from off-frame to its place, and each
	 * Out set slides it from its place to off-frame.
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
	 * Read only while initResource builds the sets, so changing it later does not affect
	 * animations already built.
	 */
	int ANIM_DURATION = 500;
		
	public PlaygroundView(){
		super();
		// mImgItemList must be set before initResource and before InitView, since
		// loadAlphabetBitmap and the left-swipe bound read it.
		mImgItemList = Constants.img_alphabet_ABC;
		initResource();
	}
	public PlaygroundView(int itemIndex){
		super(itemIndex);
		mImgItemList = Constants.img_alphabet_ABC;
		initResource();
	}
	/**
	 * Runs only the implicit no-argument superclass constructor; mImgItemList, mSubItemIndex,
	 * mCurrentView and the animation sets are not set here.
	 */
	public PlaygroundView(int itemIndex, int n){
	}
	/**
	 * Slide distances use mFrameWidth and mFrameHeight as they are when this runs, so the frame
	 * must already be sized. For example, with mFrameWidth 800, right-in moves a view from x = 800
	 * to 0 over 500 ms. Only the In sets keep their end state with setFillAfter; the Out sets end
	 * with the view back at its layout position.
	 */
	public void initResource(){
		mSubItemIndex = 0;
		mCurrentView = this;
		animationSetRightIn = new AnimationSet(true);
        Animation translateRightIn = new TranslateAnimation(Animation.ABSOLUTE, mFrameWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        translateRightIn.setDuration(ANIM_DURATION);
        translateRightIn.setInterpolator(new AccelerateInterpolator());
        translateRightIn.setRepeatCount(0);
        translateRightIn.setFillAfter(true);
        animationSetRightIn.addAnimation(translateRightIn);
        
        animationSetRightOut = new AnimationSet(true);
        Animation translateRightOut = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, mFrameWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        translateRightOut.setDuration(ANIM_DURATION);
        translateRightOut.setInterpolator(new AccelerateInterpolator());
        translateRightOut.setRepeatCount(0);
        animationSetRightOut.addAnimation(translateRightOut);
                        
        
        animationSetLeftIn = new AnimationSet(true);
        Animation translateLeftIn = new TranslateAnimation(Animation.ABSOLUTE, -mFrameWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        translateLeftIn.setDuration(ANIM_DURATION);
        translateLeftIn.setInterpolator(new AccelerateInterpolator());
        translateLeftIn.setRepeatCount(0);
        translateLeftIn.setFillAfter(true);
        animationSetLeftIn.addAnimation(translateLeftIn);
        
        animationSetLeftOut = new AnimationSet(true);
        Animation translateLeftOut = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -mFrameWidth, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        translateLeftOut.setDuration(ANIM_DURATION);
        translateLeftOut.setInterpolator(new AccelerateInterpolator());
        translateLeftOut.setRepeatCount(0);
        animationSetLeftOut.addAnimation(translateLeftOut);
        
        
        animationSetTopIn = new AnimationSet(true);
        Animation translateTopIn = new TranslateAnimation( Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -mFrameHeight, Animation.ABSOLUTE, 0.0f);
        translateTopIn.setDuration(ANIM_DURATION);
        translateTopIn.setInterpolator(new AccelerateInterpolator());
        translateTopIn.setRepeatCount(0);
        translateTopIn.setFillAfter(true);
        animationSetTopIn.addAnimation(translateTopIn);
        
        animationSetTopOut = new AnimationSet(true);
        Animation translateTopOut = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, -mFrameHeight);
        translateTopOut.setDuration(ANIM_DURATION);
        translateTopOut.setInterpolator(new AccelerateInterpolator());
        translateTopOut.setRepeatCount(0);
        animationSetTopOut.addAnimation(translateTopOut);
        
        
        animationSetBottomIn = new AnimationSet(true);
        Animation translateBottomIn = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, mFrameHeight, Animation.ABSOLUTE, 0.0f);
        translateBottomIn.setDuration(ANIM_DURATION);
        translateBottomIn.setInterpolator(new AccelerateInterpolator());
        translateBottomIn.setRepeatCount(0);
        translateBottomIn.setFillAfter(true);
        animationSetBottomIn.addAnimation(translateBottomIn);
        
        animationSetBottomOut = new AnimationSet(true);
        Animation translateBottomOut = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, mFrameHeight);
        translateBottomOut.setDuration(ANIM_DURATION);
        translateBottomOut.setInterpolator(new AccelerateInterpolator());
        translateBottomOut.setRepeatCount(0);
        animationSetBottomOut.addAnimation(translateBottomOut);


		 
		// The OCR data path is prepared here only when permission state is already 1; otherwise it
		// is prepared after a grant in onStoragePermissionsGranted.
		if ( IDCLUtils.getStoragePermission() == 1 ) {
			IDCLUtils.initTessDataPath(mAppInstance);
		}
              
        // Loaded once and reused; InitView sets its interpolator before each start.
        myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);

	}	

	/**
	 * Drops this class's view and animation references before the base cleanup. Afterwards the
	 * anim methods and goToNext return early, because mScreenImage is null.
	 */
	public void clearData(){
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
		
		mAlphabetImage = null;		
		myBounceAnim = null;
		super.clearData();
	}

	public void InitView(){
		super.InitView();
		
		// The base pager is hidden because this view draws pictures through its own two
		// ImageViews.
		mImagePager.setVisibility(View.GONE);
		RelativeLayout screenImageLayout = (RelativeLayout)mMainView.findViewById(R.id.ScreenImageLayout);
		mScreenImage = (ImageView)mMainView.findViewById(R.id.ScreenImage);
		mScreenImage.setVisibility(View.VISIBLE);
		mScreenImage1 = (ImageView)mMainView.findViewById(R.id.ScreenImage1);
				
		// The container and both images are sized to the frame, so the slide distances built in
		// initResource match one full frame.
		screenImageLayout.getLayoutParams().width = mFrameWidth;
		screenImageLayout.getLayoutParams().height = mFrameHeight;
		
		ViewGroup.LayoutParams screenImageParams = mScreenImage.getLayoutParams();
		ViewGroup.LayoutParams screenImage1Params = mScreenImage1.getLayoutParams();
		screenImageParams.width = screenImage1Params.width = mFrameWidth;
		screenImageParams.height = screenImage1Params.height = mFrameHeight;
		mScreenImage.setLayoutParams(screenImageParams);
		mScreenImage1.setLayoutParams(screenImage1Params);
		
		mFrame.setOnTouchListener(new OnSwipeTouchListener() {
                                
                                @Override
                                public boolean onSwipeTop() {
                                	// Swipe up steps back one sub-item within the letter; swipe
                                	// down steps forward.
                                	switchPrevious();
                                    return true;
                                }
                                @Override
                                public boolean onSwipeRight() {
                                	// A right swipe on the first letter is ignored, and a left
                                	// swipe on the last entry of mImgItemList is ignored, so
                                	// mItemIndex stays in range.
                                	if ( mItemIndex != 0 ){
                                		goToPrevious();
                                	}
                                    return true;
                                }
                                @Override
                                public boolean onSwipeLeft() {
                                	if ( mItemIndex != mImgItemList.length - 1 ){
                                		goToNext();
                                    }
                                    return true;
                                }
                                @Override
                                public boolean onSwipeBottom() {
                                	switchNext();
                                    return true;
                                }
                        });
		
		// Shows the first picture of the current letter; mSubItemIndex was set to 0 by
		// initResource.
		loadScreenImageBitmap();

		// The word is wrapped in hairSpace on both sides, and the span covers only the single
		// character at index 1.
		Spannable wordtoSpan = new SpannableString(hairSpace + Constants.str_basic[mItemIndex][mSubItemIndex] + hairSpace);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemWord.setText(wordtoSpan);

		mAlphabetImage = (ImageView)mMainView.findViewById(R.id.AlphabetImage);
		mAlphabetImage.setVisibility(View.VISIBLE);
		ViewGroup.LayoutParams imageLayout = mAlphabetImage.getLayoutParams();
		// Both sides derive from the screen width; for example, WIDTH 1200 gives a 200 by 120
		// image.
		imageLayout.width = IDCLConstants.WIDTH / 6;
		imageLayout.height = IDCLConstants.WIDTH / 10;
		mAlphabetImage.setLayoutParams(imageLayout);

		double amplitude = 0.2;
	    double frequency = 20;
	    // The interpolator is set before startAnimation so that this first run already uses it.
	    MyBounceInterpolator interpolator = new MyBounceInterpolator(amplitude, frequency);
	    myBounceAnim.setInterpolator(interpolator);
		mAlphabetImage.startAnimation(myBounceAnim);
        
        loadAlphabetBitmap();
        // In slideshow mode the button's visibility is left as it is, but its image and click
        // handler are still set.
        if(!isSlideshow)
        {
            favouriteButton.setVisibility(View.VISIBLE);
        }
        // The button is reused to advance to the next sub-item instead of acting as a favourite
        // toggle.
        favouriteButton.setImageResource(R.drawable.switchnext);
        favouriteButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v){
				switchNext();
			}
		});
		
        udpateArrowStatus();
		
		// Speech plays only when the speak status is 1.
		if ( IDCLUtils.getSpeakStatus() == 1 ) {
			playAudio(mDelay, Constants.spk_basic[mItemIndex][mSubItemIndex]);
		}
	}
	/**
	 * Speaks the audio of the current letter and sub-item after the given delay.
	 */
	public void playAudio(int delay){
		playAudio(delay, Constants.spk_basic[mItemIndex][mSubItemIndex]);
	}
	/**
	 * Tapping check branches on the stored permission state: 1 runs OCR now; 0 asks for
	 * permission, but only when hasMarshMallow is true; 2 sends the user to the app settings.
	 * After a request, the answer arrives in onRequestPermissionsResult.
	 */
	protected void loadCheck(){
		check.setBackgroundResource(R.drawable.ocr_check);
        check.setOnClickListener(new View.OnClickListener() {
                
                public void onClick(View v) {
					if (IDCLUtils.getStoragePermission() == 1) {
						processCheckButton();
					}
					else if(IDCLUtils.getStoragePermission() == 0) {

						if(IDCLUtils.hasMarshMallow())
							IDCLUtils.requestStoragePermission(mAppInstance);
					}
					else if(IDCLUtils.getStoragePermission() == 2) {
						IDCLUtils.showEnableStoragePermissionFromAppInfo();
					}

                }
        });

	}

	public void processCheckButton(){
		try {
			if (IDCLUtils.DATA_PATH == "" ){
				IDCLUtils.initTessDataPath(mAppInstance);
			}
			// The drawing sheet's current bitmap is the input compared against the expected word
			// of the current sub-item.
			Bitmap drawImage = drawingSheet.getBitmap();
			if ( Utils.isOCRmatched(drawImage, Constants.str_basic[mItemIndex][mSubItemIndex], 0, 300, 300, 1) == true ){
				// The flag passed to the dialog is false only when mItemIndex is the last row of
				// str_basic.
				IDCLUtils.showImageDialog(drawImage, mAppInstance, mCurrentView, mItemIndex == Constants.str_basic.length - 1 ? false : true, true, Constants.str_basic[mItemIndex][mSubItemIndex], 3);
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.char_matched), Toast.LENGTH_SHORT);
			}else{
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.char_not_matched), Toast.LENGTH_SHORT);
			}
		} catch (Exception e){
			e.printStackTrace();
			mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.ocr_exception), Toast.LENGTH_SHORT);
		}
	}
	/**
	 * Wraps forward: with a row of length 3, index 2 becomes 3 and then 0. The out animation must
	 * run before loadScreenImageBitmap swaps views, and the in animation after it, so each targets
	 * the intended view.
	 */
	private void switchNext(){
		mSubItemIndex++;
		if ( mSubItemIndex == Constants.str_basic[mItemIndex].length){
			mSubItemIndex = 0;
		}
		
		animBottomOutScreenImageBitmap();
		loadScreenImageBitmap();
		animTopInScreenImageBitmap();
		
		Spannable wordtoSpan = new SpannableString(hairSpace + Constants.str_basic[mItemIndex][mSubItemIndex] + hairSpace);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemWord.setText(wordtoSpan);
        
        // Uses the base class's speakWord for the new word.
        speakWord();
	}
	/**
	 * Wraps backward: from 0 the index becomes -1 and then length - 1, for example 2 for a row of
	 * length 3. The swipe moves the picture up and out while the new one comes in from below.
	 */
	private void switchPrevious(){
		mSubItemIndex--;
		if ( mSubItemIndex == -1 ) {
			mSubItemIndex = Constants.str_basic[mItemIndex].length - 1;
		}
		
		animTopOutScreenImageBitmap();
		loadScreenImageBitmap();
		animBottomInScreenImageBitmap();
		
		Spannable wordtoSpan = new SpannableString(hairSpace + Constants.str_basic[mItemIndex][mSubItemIndex] + hairSpace);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemWord.setText(wordtoSpan);
        
        speakWord();
	}
	/**
	 * The base call changes mItemIndex first, so every lookup after it uses the new letter.
	 * Resetting mSubItemIndex to 0 keeps it within the new row, which may be shorter.
	 */
	public void goToPrevious(){
		super.goToPrevious();
		mSubItemIndex = 0;
		animRightOutScreenImageBitmap();
		loadScreenImageBitmap();
		animLeftInScreenImageBitmap();
		
		Spannable wordtoSpan = new SpannableString(hairSpace + Constants.str_basic[mItemIndex][mSubItemIndex] + hairSpace);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemWord.setText(wordtoSpan);
		loadAlphabetBitmap();
		
        udpateArrowStatus();

        speakWord();
	}
	public void goToNext(){
		// After clearData these are null; returning before super.goToNext leaves mItemIndex
		// unchanged.
		if ( mScreenImage == null || mScreenImage1 == null ){
			return;
		}
		super.goToNext();
		mSubItemIndex = 0;
		animLeftOutScreenImageBitmap();
		loadScreenImageBitmap();
		animRightInScreenImageBitmap();
		
		Spannable wordtoSpan = new SpannableString(hairSpace + Constants.str_basic[mItemIndex][mSubItemIndex] + hairSpace);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemWord.setText(wordtoSpan);
		loadAlphabetBitmap();

        udpateArrowStatus();

        speakWord();
	}
	/**
	 * The new bitmap goes into whichever image is hidden, which is then shown while the other is
	 * hidden. If neither image is GONE, nothing changes.
	 */
	public void loadScreenImageBitmap(){
		if ( mScreenImage.getVisibility() == View.GONE ){
			mScreenImage.setVisibility(View.VISIBLE);
			// The bitmap is decoded at frame size from the resource id at
			// img_basic[mItemIndex][mSubItemIndex].
			mScreenImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[mItemIndex][mSubItemIndex], mFrameWidth, mFrameHeight));
			mScreenImage1.setVisibility(View.GONE);
		}else if ( mScreenImage1.getVisibility() == View.GONE ){
			mScreenImage1.setVisibility(View.VISIBLE);
			mScreenImage1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.img_basic[mItemIndex][mSubItemIndex], mFrameWidth, mFrameHeight));
			
			mScreenImage.setVisibility(View.GONE);
		}
	}
	/**
	 * Each anim method applies its set to mScreenImage when visible, else to mScreenImage1 when
	 * visible; it does nothing if the views were cleared.
	 */
	public void animLeftInScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetLeftIn);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetLeftIn);
		}
	}
	/**
	 * Slides the visible image off to the left; used before the swap when moving to the next
	 * letter.
	 */
	public void animLeftOutScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;
		
		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetLeftOut);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetLeftOut);
		}
	}
	/**
	 * Slides the visible image in from the right edge; used after the swap when moving to the next
	 * letter.
	 */
	public void animRightInScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetRightIn);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetRightIn);
		}
	}
	/**
	 * Slides the visible image off to the right; used before the swap when moving to the previous
	 * letter.
	 */
	public void animRightOutScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetRightOut);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetRightOut);
		}
	}
	/**
	 * Slides the visible image in from above; used after the swap in switchNext.
	 */
	public void animTopInScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetTopIn);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetTopIn);
		}
	}
	/**
	 * Slides the visible image off the top; used before the swap in switchPrevious.
	 */
	public void animTopOutScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetTopOut);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetTopOut);
		}
	}
	/**
	 * Slides the visible image in from below; used after the swap in switchPrevious.
	 */
	public void animBottomInScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetBottomIn);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetBottomIn);
		}
	}
	/**
	 * Slides the visible image off the bottom; used before the swap in switchNext.
	 */
	public void animBottomOutScreenImageBitmap(){
		if ( mScreenImage == null || mScreenImage1 == null )
			return;

		if ( mScreenImage.getVisibility() == View.VISIBLE ){
			mScreenImage.startAnimation(animationSetBottomOut);
		}else if ( mScreenImage1.getVisibility() == View.VISIBLE ){
			mScreenImage1.startAnimation(animationSetBottomOut);
		}
	}
	public void loadAlphabetBitmap(){
		// Decodes the letter image at frame size, although the view is sized to a fraction of the
		// width in InitView.
		mAlphabetImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mItemIndex], mFrameWidth, mFrameHeight));
	}
	
	/**
	 * Converts flings into four swipe hooks that the subclass overrides; hooks left as they are
	 * return false.
	 */
	public class OnSwipeTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector;

        
        public OnSwipeTouchListener() {
                gestureDetector = new GestureDetector(new GestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
                // Returns the detector's result; because onDown returns true, the detector keeps
                // receiving the gesture, so onFling can fire.
                return gestureDetector.onTouchEvent(event);
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

                /**
                 * Minimum travel in pixels and minimum speed in pixels per second for a fling to
                 * count as a swipe.
                 */
                private static final int SWIPE_THRESHOLD = 50;
                private static final int SWIPE_VELOCITY_THRESHOLD = 70;

                @Override
                public boolean onDown(MotionEvent e) {
                        return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        boolean handled = false;
                        if(isSlideshow)
			{
				return false;
			}
			// Any exception while reading the events is printed, and the fling is reported as
			// unhandled.
			try {
                                float diffY = e2.getY() - e1.getY();
                                float diffX = e2.getX() - e1.getX();
                                if (Math.abs(diffX) > Math.abs(diffY)) {
                                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                                                if (diffX > 0) {
                                                        handled = onSwipeRight();
                                                } else {
                                                        handled = onSwipeLeft();
                                                }
                                        }
                                } else {
                                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                                                if (diffY > 0) {
                                                        handled = onSwipeBottom();
                                                } else {
                                                        handled = onSwipeTop();
                                                }
                                        }
                                }
                        } catch (Exception exception) {
                                exception.printStackTrace();
                        }
                        return handled;
                }
        }

        public boolean onSwipeRight() {
                return false;
        }

        public boolean onSwipeLeft() {
                return false;
        }

        public boolean onSwipeTop(){
                return false;
        }

        public boolean onSwipeBottom(){
                return false;
        }
}

	/**
	 * Records state 1, prepares the OCR data path, and runs the check that triggered the request
	 * right away.
	 */
	@Override
	public void onStoragePermissionsGranted() {

		IDCLUtils.setStoragePermission(1);
		IDCLUtils.initTessDataPath(mAppInstance);
		processCheckButton();
	}

	/**
	 * Only the first result is read. On denial, state 2 is stored only when no rationale can be
	 * shown, so later taps open app settings; otherwise state stays as before. Empty arrays and
	 * other request codes change nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
			case IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE : {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

						onStoragePermissionsGranted();

					} else if(grantResults[0] == PackageManager.PERMISSION_DENIED){
						if(!ActivityCompat.shouldShowRequestPermissionRationale(mAppInstance, permissions[0])){

							IDCLUtils.setStoragePermission(2);

						}

					}
				}
				return;
			}
		}
	}
}
