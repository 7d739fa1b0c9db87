/*
 * Sets up the landscape home screen on top of its core base class. It uses the check/favourite
 * item list, shows a square learn button and hides the slideshow and favourite buttons. Gallery
 * position 0 opens the start-with-letter screen, and every other position is shifted down by one
 * before the base handler gets it. Each load override builds a new screen and hands it to
 * mAppInstance.pushScreen.
 */
package com.android.idcl.preschool.application;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.idcl.preschool.corelayout.CoreHomeViewLandscape;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;

public class HomeView extends CoreHomeViewLandscape{


    public HomeView() {
        // The item list is assigned in the constructor, so it is already set when InitView runs
        // later.
        mStrItemList = IDCLConstants.STR_CHECK_FAV_LIST;
    }

    @Override
    public void InitView() {
        // The base setup runs first, and only then are the learn button's layout params read and
        // resized.
        super.InitView();
        ViewGroup.LayoutParams params = mLearnButton.getLayoutParams();
        // Width and height are both a third of HEIGHT, which makes the button square; for example,
        // HEIGHT 720 gives 240 by 240.
        params.width = IDCLConstants.HEIGHT/3;
        params.height = IDCLConstants.HEIGHT/3;
        mLearnButton.setLayoutParams(params);

        // GONE takes both buttons out of the layout, so they leave no empty space the way
        // INVISIBLE would.
        mSlideshowButton.setVisibility(LinearLayout.GONE);
        mFavouriteButton.setVisibility(LinearLayout.GONE);
    }

    @Override
    protected void onGalleryItemClickHandler(int mGalleryPosition){
        // Slot 0 is the extra start-with-letter entry, and the return keeps it from reaching the
        // base handler.
        if(mGalleryPosition == 0){
            loadStartWithLetterView();
            return;
        }
        // The offset lines the remaining slots up with the base indexing, so position 3 reaches
        // onGalleryItemClick(2).
        onGalleryItemClick(mGalleryPosition-1);
    }

    protected void loadStartWithLetterView(){
        StartWithLetterView startWithLetterView = new StartWithLetterView();
        mAppInstance.pushScreen(startWithLetterView);
    }

    @Override
    protected void loadActivity1View() {
        Activity1View activity1View = new Activity1View();
        mAppInstance.pushScreen(activity1View);
    }

    @Override
    protected void loadActivity2View() {
        Activity2View activity2View = new Activity2View();
        mAppInstance.pushScreen(activity2View);
    }

    @Override
    protected void loadActivity3View() {
        Activity3View activity3View = new Activity3View();
        mAppInstance.pushScreen(activity3View);
    }

    @Override
    protected void loadBrainGameView() {
        BrainGameView viewClass = new BrainGameView();
        mAppInstance.pushScreen(viewClass);
    }

    @Override
    protected void loadMatchGameView() {
        MatchGameView viewClass = new MatchGameView();
        mAppInstance.pushScreen(viewClass);
    }

    @Override
    protected void loadFillBlankGameView() {
        FillBlankGameView viewClass = new FillBlankGameView();
        mAppInstance.pushScreen(viewClass);
    }

    @Override
    protected void setTaskOnStoragePermissionGranted() {
    	// Initialize Tess Data Path for OCR.
    	IDCLUtils.initTessDataPath(mAppInstance);
    }

}
