/*
 * Runs a memory-matching game on a grid of face-down cards, where each picture sits on exactly two
 * cells and tapping flips cards two at a time until every pair is found. The constructor sizes the
 * cells to fit the screen. InitView deals a board through loadResourceAndAllocatePlace and gives
 * the GridView an ImageAdapter, which builds each card and records its cover, picture and wrapper
 * views in three vectors indexed by cell. The click listener and its animation callbacks share
 * mMatchIndex and doNotProcessClickItem as a small state machine. When a board is cleared,
 * goToNext deals another board of the same size or grows the grid.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.FlipAnimation;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Vector;

public class CoreBrainGameViewLandscape extends CoreView {

    /**
     * Cell size in pixels, derived from the working area by setMatchGridViewItemWidthHeight and
     * reused for every card view and bitmap decode.
     */
    int gridItemWidth = 0;
    int gridItemHeight = 0;
    /**
     * Indexed by pair number (0 to gridItemCount/2 - 1); holds the picture resource for that pair,
     * with distinct entries within one board.
     */
    int[] imgResourceArray;
    /**
     * Audio resource per pair number, parallel to imgResourceArray, played by speakItemName.
     */
    protected int[] rawResourceArray;
    /**
     * One flag per cell, set in pairs when two cells are matched; a board is finished when every
     * flag is true.
     */
    boolean[] answerCheckArray;
    /**
     * The three vectors hold, per cell position, the smiley cover, the picture layer and the
     * wrapper that is animated; ImageAdapter fills them and the click handler reads them by
     * position.
     */
    Vector<RelativeLayout> vectorSmileyImgView = new Vector<RelativeLayout>();
    Vector<RelativeLayout> vectorMatchImgView = new Vector<RelativeLayout>();
    Vector<RelativeLayout> vectorMatchViewRelativeLayout = new Vector<RelativeLayout>();
    /**
     * Number of cells on the board, always even; goToNext moves it through 4, 6, 8 and then 12,
     * never 10.
     */
    int gridItemCount = 4;
    /**
     * Cell that is face-up and waiting for its partner, or -1 when no card is pending.
     */
    int mMatchIndex = -1;
    private ImageAdapter mImageAdapter;
    protected GridView mMatchGridView;
    protected int[] placeholderArray;
    /**
     * Set while a flip is running so that taps arriving mid-animation are ignored; each
     * animation-end path clears it.
     */
    boolean doNotProcessClickItem = false;
    /**
     * Boards completed at the current grid size; goToNext grows the grid when this reaches
     * gridItemCount.
     */
    int mCounterStage = 0;
    int mFramePadding;

    int workingAreaWidth;
    int workingAreaHeight;

    protected Resources mResources;

    public CoreBrainGameViewLandscape() {
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_brain_game_landscape_screen;
        mFramePadding = mAppInstance.getHeightInDP(50);
        // Tablets get a larger vertical margin, which shrinks the working height and therefore the
        // cells.
        if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
            mFramePadding = mAppInstance.getHeightInDP(70);
        }
        workingAreaWidth = IDCLConstants.WIDTH - mAppInstance.getHeightInDP(10);
        // Padding is taken off both the top and the bottom, so the cells share the screen height
        // minus twice the frame padding.
        workingAreaHeight = IDCLConstants.HEIGHT - (mFramePadding * 2);

        // Runs before mContext and mResources are set; the sizing reads only the working area and
        // gridItemCount.
        setMatchGridViewItemWidthHeight();
        mContext = PreSchoolActivity.getInstance();
        mResources = PreSchoolActivity.getInstance().getResources();
    }

    /**
     * Picks a row and column layout from gridItemCount and the orientation, starts the cell height
     * at workingAreaHeight divided by the rows, and shrinks it in 5-pixel steps until the columns
     * fit the width. For example, 4 cells in landscape with a height of 600 and a width of 800,
     * and IMAGE_RATIO taken as 1.5, start at 300 by 450 (900 wide) and stop at 265 by 397 (794
     * wide).
     */
    private void setMatchGridViewItemWidthHeight() {
        // Boards below 10 cells use two rows in landscape or two columns in portrait; the 12-cell
        // board uses 3 rows by 4 columns in landscape and 4 rows by 3 columns in portrait.
        if (gridItemCount < 10) {
            if (IDCLUtils.isAppInLandscapeMode()) {
                gridItemHeight = workingAreaHeight / 2;
                // The width is always derived from the height, so the cards keep the picture's
                // aspect ratio while shrinking; the int cast truncates.
                gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                while ((gridItemWidth * (gridItemCount / 2)) > workingAreaWidth) {
                    gridItemHeight -= 5;
                    gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                }
            } else {
                gridItemHeight = workingAreaHeight / (gridItemCount / 2);
                gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                while ((gridItemWidth * 2) > workingAreaWidth) {
                    gridItemHeight -= 5;
                    gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                }
            }
        } else {
            if (IDCLUtils.isAppInLandscapeMode()) {
                gridItemHeight = workingAreaHeight / 3;
                gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                while ((gridItemWidth * 4) > workingAreaWidth) {
                    gridItemHeight -= 5;
                    gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                }
            } else {
                gridItemHeight = workingAreaHeight / 4;
                gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                while ((gridItemWidth * 3) > workingAreaWidth) {
                    gridItemHeight -= 5;
                    gridItemWidth = (int) (gridItemHeight * IDCLConstants.IMAGE_RATIO);
                }
            }
        }
    }

    /**
     * The column count must agree with the layout assumed in setMatchGridViewItemWidthHeight; the
     * grid is made exactly as wide as its columns of cells.
     */
    private void setGridWidthAndNoOfCol() {
        if (gridItemCount < 10) {
            int gridCol = 2;
            if (IDCLUtils.isAppInLandscapeMode()) {
                gridCol = gridItemCount / 2;
            }

            mMatchGridView.getLayoutParams().width = gridItemWidth * gridCol;
            mMatchGridView.setNumColumns(gridCol);
        } else {
            int gridCol = 3;
            if (IDCLUtils.isAppInLandscapeMode()) {
                gridCol = 4;
            }
            mMatchGridView.getLayoutParams().width = gridItemWidth
                    * gridCol;
            mMatchGridView.setNumColumns(gridCol);
        }
        // A fresh adapter makes the GridView request every cell again, which rebuilds the view
        // vectors for the newly dealt board.
        mImageAdapter = new ImageAdapter(mContext);
        mMatchGridView.setAdapter(mImageAdapter);
    }

    /**
     * Returns a tuple of picture resource, audio resource and a string;
     * loadResourceAndAllocatePlace reads only the first two elements as Integers. The one shown
     * here holds zeros and an empty string.
     */
    protected Vector getRandomImageResource() {
        Vector res_raw_tupleVector = new Vector();
        res_raw_tupleVector.add(0);
        res_raw_tupleVector.add(0);
        res_raw_tupleVector.add("");
        return res_raw_tupleVector;
    }

    /**
     * Deals a board in two passes. The first pass fills one picture and sound per pair, redrawing
     * until the picture differs from every earlier one. The second pass assigns each cell a pair
     * number, allowing each pair two cells, so every pair number appears exactly twice in
     * placeholderArray.
     */
    private void loadResourceAndAllocatePlace() {

        int count = gridItemCount;
        imgResourceArray = new int[count / 2];
        rawResourceArray = new int[count / 2];
        for (int i = 0; i < imgResourceArray.length; i++) {
            imgResourceArray[i] = -1;
            rawResourceArray[i] = -1;
        }
        int repetitionCount = 2;
        // Remaining cells each pair may still take; gridItemCount is even, so the slots total
        // exactly gridItemCount.
        int[] pairSlotsLeft = new int[count / repetitionCount];
        for (int i = 0; i < pairSlotsLeft.length; i++) {
            pairSlotsLeft[i] = repetitionCount;
        }
        int pairCount = pairSlotsLeft.length;
        placeholderArray = new int[gridItemCount];
        answerCheckArray = new boolean[gridItemCount];
        for (int i = 0; i < placeholderArray.length; i++) {
            placeholderArray[i] = -1;
            answerCheckArray[i] = false;
        }
        int i = 0;
        while (i < imgResourceArray.length) {
            Vector res_raw_tupleVector = getRandomImageResource();
            for (int j = 0; j < i; j++) {
                if (imgResourceArray[j] == (Integer) res_raw_tupleVector
                        .elementAt(0)) {
                    res_raw_tupleVector = getRandomImageResource();
                    // Setting j to -1 restarts the duplicate scan from index 0 after the loop
                    // increments it, so the new draw is checked against every earlier pick.
                    j = -1;
                }
            }
            imgResourceArray[i] = (Integer) res_raw_tupleVector.elementAt(0);
            rawResourceArray[i] = (Integer) res_raw_tupleVector.elementAt(1);
            i++;
        }
        for (i = 0; i < placeholderArray.length; i++) {
            // The result indexes pairSlotsLeft, so it must lie in 0 to pairCount - 1.
            int index = IDCLUtils.getRandom(pairCount);
            // Redraws while the chosen pair already has both cells. For example, with 4 cells and
            // slots [2,2], after dealing 1, 1 the slots are [2,0], so the remaining cells can only
            // get 0, giving something like [1,1,0,0].
            while (!(pairSlotsLeft[index] > 0)) {
                index = IDCLUtils.getRandom(pairCount);

            }
            pairSlotsLeft[index]--;
            placeholderArray[i] = index;
        }

    }

    /**
     * Returns false at the first cell not yet matched; an empty array yields true.
     */
    private boolean answerCheckArrayComplete() {
        for (int index = 0; index < answerCheckArray.length; index++) {
            if (!answerCheckArray[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void sendMessage(final Message msg) {
        // Only a positive answer to the confirm-go-back alert acts, by leaving the screen through
        // goBack; any other message is ignored.
        switch (msg.what) {
            case IDCLConstants.MESSAGE_ALERT:
                if (msg.arg1 == IDCLConstants.BUTTON_POSITIVE) {
                    switch (msg.arg2) {
                        case IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK:
                            goBack();
                            break;
                    }
                }

                break;
        }
    }

    @Override
    public void InitView() {
        View mainscreenLayout;
        mMainView = mAppInstance.getLayoutInflater().inflate(
                this.mi_resID, null, false);
        mBannerAdViewParent = (RelativeLayout) mMainView
                .findViewById(R.id.ADLayout);

        // In portrait, the background is decoded down to the screen size instead of at full
        // resolution.
        if (!IDCLUtils.isAppInLandscapeMode()) {
            mainscreenLayout = mMainView.findViewById(R.id.MainScreenLayout);
            BitmapDrawable mainscreenbgimg = new BitmapDrawable(
                    IDCLUtils.decodeSampledBitmapFromResource(mResources, R.drawable.playground_bg,
                            IDCLConstants.WIDTH, IDCLConstants.HEIGHT));
            mainscreenLayout.setBackgroundDrawable(mainscreenbgimg);

        }

        // The board must be dealt before the adapter is attached, because getView reads
        // placeholderArray and imgResourceArray for every cell.
        loadResourceAndAllocatePlace();
        mMatchGridView = (GridView) mMainView.findViewById(R.id.MatchGrid);
        setGridWidthAndNoOfCol();

        mMatchGridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            final int position, long id) {

                        // While a flip is running, any tap is dropped.
                        if (doNotProcessClickItem) {
                            return;
                        }
                        // A cell that is already matched only repeats its sound and never flips.
                        if (answerCheckArray[position]) {
                            speakItemName(position);
                            return;
                        }
                        // First card of a turn: lock taps, then flip it; the animation end records
                        // it as mMatchIndex and unlocks.
                        if (mMatchIndex == -1) {
                            doNotProcessClickItem = true;
                            speakItemName(position);
                        } else if (mMatchIndex == position) {
                            speakItemName(position);
                            return;
                        } else {
                            doNotProcessClickItem = true;
                            speakItemName(position);
                        }
                        // The flip goes between the smiley cover and the picture. When the cover
                        // is already GONE, the picture side is showing, so the animation is
                        // reversed to turn the card back over.
                        FlipAnimation rotation = new FlipAnimation(
                                vectorSmileyImgView.elementAt(position),
                                vectorMatchImgView.elementAt(position));

                        if (vectorSmileyImgView.elementAt(position)
                                .getVisibility() == View.GONE)
                            rotation.reverse();
                        vectorMatchViewRelativeLayout.elementAt(position)
                                .startAnimation(
                                        rotation);

                        rotation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                try {
                                    // Pauses half a second before judging the pair, so both faces
                                    // stay visible for a moment.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (mMatchIndex == -1) {
                                    mMatchIndex = position;
                                    doNotProcessClickItem = false;
                                } else {
                                    /*********
                                     * Matched
                                     */
                                    if (mMatchIndex != -1
                                            && (placeholderArray[mMatchIndex] == placeholderArray[position])) {
                                        answerCheckArray[mMatchIndex] = true;
                                        answerCheckArray[position] = true;
                                        // The lock and the pending index are reset before any clap
                                        // dialog, so goToNext can deal a new board without
                                        // resetting them itself.
                                        doNotProcessClickItem = false;
                                        mMatchIndex = -1;

                                        if (answerCheckArrayComplete()) {
                                            final Dialog mClapDialog = IDCLUtils
                                                    .showClapScreen();
                                            // When showClapScreen returns null, nothing here
                                            // advances the game.
                                            if (mClapDialog != null) {
                                                mClapDialog
                                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(
                                                                    DialogInterface arg0) {
                                                                // Dismissing the clap dialog stops any playing sound
                                                                // and then moves on to the next board.
                                                                MediaPlayerUtil
                                                                        .stopAudio();
                                                                goToNext();
                                                            }
                                                        });
                                            }
                                        }
                                        // Returning here keeps the matched pair from reaching the
                                        // mismatch branch below.
                                        return;
                                    }

                                    /********
                                     * Not matched, flip previous and present
                                     * item
                                     */
                                    if (mMatchIndex != -1
                                            && (placeholderArray[mMatchIndex] != placeholderArray[position])) {
                                        // Mismatch: both cards are flipped back at once, each with
                                        // its own listener that unlocks taps and clears
                                        // mMatchIndex. The second flip is built from mMatchIndex
                                        // before either listener has run.
                                        FlipAnimation rotation = new FlipAnimation(
                                                vectorSmileyImgView
                                                        .elementAt(position),
                                                vectorMatchImgView
                                                        .elementAt(position));

                                        if (vectorSmileyImgView.elementAt(
                                                position).getVisibility() == View.GONE) {
                                            rotation.reverse();
                                        }
                                        vectorMatchViewRelativeLayout
                                                .elementAt(position)
                                                .startAnimation(
                                                        rotation);
                                        rotation.setAnimationListener(new Animation.AnimationListener() {

                                            @Override
                                            public void onAnimationStart(
                                                    Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(
                                                    Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(
                                                    Animation animation) {
                                                doNotProcessClickItem = false;
                                                mMatchIndex = -1;
                                            }
                                        });
                                        rotation = new FlipAnimation(
                                                vectorSmileyImgView
                                                        .elementAt(mMatchIndex),
                                                vectorMatchImgView
                                                        .elementAt(mMatchIndex));
                                        if (vectorSmileyImgView.elementAt(
                                                mMatchIndex).getVisibility() == View.GONE) {
                                            rotation.reverse();
                                        }
                                        vectorMatchViewRelativeLayout
                                                .elementAt(mMatchIndex)
                                                .startAnimation(
                                                        rotation);
                                        rotation.setAnimationListener(new Animation.AnimationListener() {

                                            @Override
                                            public void onAnimationStart(
                                                    Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(
                                                    Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(
                                                    Animation animation) {
                                                doNotProcessClickItem = false;
                                                mMatchIndex = -1;
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                });

        // Only the free build shows a banner; the ad handler is created once and reused on later
        // InitView calls.
        if (IDCLUtils.isFreeApp()) {
            if (mAdHandler == null) {
                mAdHandler = new AdHandler(this,
                        mBannerAdViewParent);
            }
            mAdHandler.requestBannerAd();
        }
        // The view is handed to the activity only after the grid, listeners and ad request are set
        // up.
        mAppInstance.setContentView(mMainView);
    }

    @Override
    public boolean CanRestoreView() {
        // The screen can be restored while its inflated view exists.
        return (mMainView != null);
    }

    /**
     * Plays the sound of the pair shown at a cell, and only when the speak setting is 1. The
     * cell's pair number selects the audio, so both cells of a pair play the same sound.
     */
    protected void speakItemName(int position) {
        if (IDCLUtils.getSpeakStatus() == 1) {
            this.playAudio(0, rawResourceArray[placeholderArray[position]]);
        }
    }

    private void goToNext() {
        // A null grid means clearData has already run, so there is no board left to advance.
        if (mMatchGridView == null)
            return;
        // Below 12 cells, each cleared board counts toward growing the grid. At 12 the counter
        // stays put and every later board is a reload at the same size.
        if (!(gridItemCount == 12)) {
            mCounterStage++;
        }
        // The grid grows after as many boards as it has cells: four boards of 4 lead to 6, six
        // boards of 6 lead to 8, and eight boards of 8 lead to 12, because 10 is skipped.
        if (!(gridItemCount == 12) && mCounterStage == gridItemCount) {
            mCounterStage = 0;
            gridItemCount += 2;
            if (gridItemCount == 10)
                gridItemCount += 2;
            // New vectors are needed because getView inserts views by position and the cell count
            // has changed.
            vectorSmileyImgView = new Vector<RelativeLayout>();
            vectorMatchImgView = new Vector<RelativeLayout>();
            vectorMatchViewRelativeLayout = new Vector<RelativeLayout>();
            // The order matters: cell size first, then a fresh deal, then the adapter, which reads
            // both.
            setMatchGridViewItemWidthHeight();
            loadResourceAndAllocatePlace();
            setGridWidthAndNoOfCol();
        } else {
            reload();
        }
    }

    /**
     * Deals a new board of the same size and clears the turn state and the cached views, so the
     * adapter rebuilds every card.
     */
    protected void reload() {
        doNotProcessClickItem = false;
        mMatchIndex = -1;
        vectorSmileyImgView = new Vector<RelativeLayout>();
        vectorMatchImgView = new Vector<RelativeLayout>();
        vectorMatchViewRelativeLayout = new Vector<RelativeLayout>();
        loadResourceAndAllocatePlace();
        setGridWidthAndNoOfCol();
    }

    @Override
    public void RestoreView() {
    }

    /**
     * Decodes the picture of the cell's pair at the cell size instead of at full resolution.
     */
    public BitmapDrawable loadImage(int position) {
        return new BitmapDrawable(
                IDCLUtils.decodeSampledBitmapFromResource(
                        mResources,
                        imgResourceArray[placeholderArray[position]], gridItemWidth, gridItemHeight));
    }

    /**
     * Returns the picture resource id of the cell's pair for VectorDrawableCompat.create. The int
     * argument is not read; it only selects this overload.
     */
    public int loadImage(int position, int for_vector) {
        return imgResourceArray[placeholderArray[position]];
    }

    /**
     * Builds one card per cell: a wrapper holding the picture layer, hidden at first, and a smiley
     * cover on top of it. It also records all three views in the enclosing vectors so that the
     * click handler can animate them by position.
     */
    public class ImageAdapter extends BaseAdapter {
        private final Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        @Override
        public int getCount() {
            // One view per cell; the GridView sizes itself from gridItemCount as it stands when
            // asked.
            return gridItemCount;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RelativeLayout gridWrap, matchImgGridWrap;
            if (convertView == null) {
                // Once every cell has been built, the recorded wrapper is returned, so the click
                // handler's vectors and the views on screen stay the same objects.
                if (vectorMatchViewRelativeLayout.size() == getCount()) {
                    return vectorMatchViewRelativeLayout.elementAt(position);
                }
                gridWrap = new RelativeLayout(mContext);
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        gridItemWidth, gridItemHeight);
                gridWrap.setLayoutParams(lp);

                matchImgGridWrap = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams matchImageLayoutParams = new RelativeLayout.LayoutParams(
                        gridItemWidth, gridItemHeight);
                matchImgGridWrap.setLayoutParams(matchImageLayoutParams);
                matchImgGridWrap.setVisibility(View.GONE);

                RelativeLayout matchImgGridWrapPlaceholder = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams mImageLayoutParams = new RelativeLayout.LayoutParams(
                        gridItemWidth, gridItemHeight);
                matchImgGridWrapPlaceholder.setLayoutParams(mImageLayoutParams);
                matchImgGridWrapPlaceholder
                        .setBackgroundDrawable(VectorDrawableCompat
                                .create(mAppInstance.getResources(),
                                        R.drawable.matchsmiley, null));

                // Vector.add(index, …) requires the index to be no greater than the current size,
                // so cells must first be requested in order from position 0.
                vectorSmileyImgView.add(position,
                        matchImgGridWrapPlaceholder);
                vectorMatchImgView.add(position, matchImgGridWrap);
                vectorMatchViewRelativeLayout.add(position, gridWrap);

                gridWrap.addView(matchImgGridWrap);

                // The cover is added last, so it is drawn above the picture layer.
                gridWrap.addView(matchImgGridWrapPlaceholder);
            } else {
                gridWrap = (RelativeLayout) convertView;
                // Child 0 of a wrapper is always the picture layer, because it is added first
                // above.
                matchImgGridWrap = (RelativeLayout) gridWrap.getChildAt(0);
            }

            // The picture is set on every call, either as a vector drawable or as a decoded
            // bitmap, depending on USE_VECTOR_IMAGE.
            if (IDCLConstants.USE_VECTOR_IMAGE) {
                matchImgGridWrap.setBackgroundDrawable(VectorDrawableCompat
                        .create(mAppInstance.getResources(),
                                loadImage(position, 0), null));
            } else {
                matchImgGridWrap.setBackgroundDrawable(loadImage(position));
            }
            return gridWrap;
        }
    }

    @Override
    public void GoToPreviousScreen() {
        super.GoToPreviousScreen();
        onBackButtonPressed(mAppInstance);
    }

    @Override
    protected void goBack() {
        // Sound is stopped and the screen popped before the board state is released by clearData.
        MediaPlayerUtil.stopAudio();
        mAppInstance.popScreen();

        this.clearData();
        // In the free build, an interstitial ad is shown only when the random draw comes out as 0.
        if (IDCLUtils.isFreeApp() && IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0) {
            AdHandler.getInstance().showInterstitialAd(true);
        }
    }

    @Override
    public void OnPause() {
        super.OnPause();
        // Sound is stopped so that it doesn't keep playing while the screen is paused.
        MediaPlayerUtil.stopAudio();
    }

    @Override
    public void clearData() {
        mMatchGridView = null;
        mImageAdapter = null;
        vectorSmileyImgView = null;
        vectorMatchImgView = null;
        vectorMatchViewRelativeLayout = null;
        imgResourceArray = null;
        rawResourceArray = null;
        placeholderArray = null;
        answerCheckArray = null;
        super.clearData();
    }

}
