/*
 * Shows the item images of the inherited lists as a three-column scrolling grid whose thumbnails
 * are decoded two thirds as tall as they are wide. InitView inflates the layout and wires a
 * RecyclerView with a GridLayoutManager, a GridSpacingItemDecoration and an ImageAdapter. It then
 * hands off to RestoreView, which puts the view on screen and, in the free app, requests a banner
 * ad. The adapter binds each position through setGridImageItem and routes taps to onGridItemClick,
 * which either toggles a favourite or pushes a PlaygroundView. Back navigation goes through
 * goBack, which frees the grid before popping the screen.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.idcl.preschool.application.PlaygroundView;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreGridViewLandscape extends CoreView {

    protected RecyclerView mGridView;
    protected ImageButton homeBtn;
    /**
     * When true, taps toggle favourites and bound items show their favourite frame instead of
     * opening an item; it is set only in the constructor.
     */
    boolean mChoosingFav = false;
    private int mImageThumbSpacing ;
    protected int mImageThumbWidth ;
    protected int mImageThumbHeight ;
    Resources mResources;

    /**
     * Pixel padding applied on all sides of a favourite tile so its red background shows as a
     * frame around the image; it is evaluated during field initialisation, after super() and
     * before the constructor body, so the activity instance must already exist.
     */
    final int mSelectionPad = PreSchoolActivity.getInstance().getHeightInDP(5);
    // constructor
    public CoreGridViewLandscape(boolean choosingFav){
        super();
        mChoosingFav = choosingFav;
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_grid_screen;
        mContext = PreSchoolActivity.getInstance();
        mResources = mAppInstance.getResources();
        mImageThumbSpacing = mResources.getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        // Each thumbnail is a third of the screen width less one spacing, e.g. a width of 1080 and
        // spacing 12 give 360 - 12 = 348 wide and 348 * 2 / 3 = 232 high; these are passed as the
        // target size when each bitmap is decoded.
        mImageThumbWidth = IDCLConstants.WIDTH/3 - mImageThumbSpacing ;
        mImageThumbHeight = mImageThumbWidth *2/3 ;
    }
    public void GoToPreviousScreen() {
        super.GoToPreviousScreen() ;
        goBack();
    }

    /**
     * Data is cleared before the screen is popped, and the interstitial is considered only in the
     * free app, after navigation.
     */
    protected void goBack() {
        // clear memory
        clearData() ;
        mAppInstance.popScreen() ;

        if( IDCLUtils.isFreeApp() ) {
            if (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0) {
                // about one time in ten, show an interstitial ad
                AdHandler.getInstance().showInterstitialAd(true) ;
            }
        }
    }

    public void clearData() {
        if (mGridView != null) {
            // The null check covers clearData running before InitView has created the grid.
            mGridView.removeAllViewsInLayout() ;
        }
        homeBtn = null ;
        // Other data
        super.clearData();
    }
    public void InitView() {
        // Inflated with no parent because RestoreView installs it as the whole activity content.
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
        mBannerAdViewParent = (RelativeLayout ) mMainView.findViewById(R.id.ADLayout);
        // Create grid view.

        final GridLayoutManager mLayoutMngr = new GridLayoutManager(mAppInstance, 3);

        // The span count 3 given to the layout manager must match the one given to the decoration,
        // which derives each item's column from its position with its own span count.
        mGridView = (RecyclerView) mMainView.findViewById(R.id.Grid);
        // The RecyclerView's size does not depend on the adapter contents, so it can skip
        // re-measuring itself when items change.
        mGridView.setHasFixedSize(true);
        mGridView.setLayoutManager(mLayoutMngr);
        mGridView.addItemDecoration(new GridSpacingItemDecoration(3, mImageThumbSpacing, true));
        mGridView.setAdapter(new ImageAdapter(mContext));

        RestoreView();
    }
    public void RestoreView() {

        // Runs both on first display and on each return, so a banner is requested every time the
        // view is shown, while the AdHandler is created only once.
        mAppInstance.setContentView(mMainView);
        if( IDCLUtils.isFreeApp() ) {
            if (mAdHandler == null)
                mAdHandler = new AdHandler(this, mBannerAdViewParent);
            mAdHandler.requestBannerAd();
        }

    }
    public boolean CanRestoreView() {
        // True once InitView has inflated the layout, so the screen can be reshown through
        // RestoreView instead of rebuilt.
        if(mMainView != null)
            return true;
        else
            return false;
    }


    /**
     * Adds item insets so adjacent items are separated by exactly spacing pixels, every column
     * gets nearly the same total inset, and the outer edges are optional.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 10, the columns get left/right insets of 10/3, 7/6
                // and 4/10: neighbours meet at 3+7 and 6+4, both 10, and integer division keeps
                // the column totals (13, 13, 14) within a pixel of each other.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset while every row gets a bottom one, so rows
                // are spaced once each and not twice.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, the first row has no top inset and each later row gets spacing
                // above it, which leaves gaps only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    protected void onGridItemClick(int position, ImageView button){
        // In favourite mode, setFavourite receives the name at the same position in mStrItemList:
        // a result of 0 draws the plain tile and any other value draws the red frame; otherwise
        // the item opens in a PlaygroundView and this grid's data is cleared.
        if (mChoosingFav){
            // set background and padding color
            if( IDCLUtils.setFavourite(mAppInstance, mStrItemList[position]) == 0) {
                button.setBackgroundColor(0);
                button.setPadding(0,0,0,0);
            }
            else {
                button.setBackgroundColor(Color.RED);
                button.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
            }
        }
        else {
            mAppInstance.pushScreen( new PlaygroundView(position) ) ;
            clearData() ;
        }
    }

    protected void setGridImageItemLayout(ImageView imav){
        // FIT_XY stretches the bitmap independently in each direction to fill the view.
        imav.setAdjustViewBounds(true);
        imav.setScaleType(ImageView.ScaleType.FIT_XY);
    }
    protected void setGridImageItem(ImageView button, int position){
        // use dynamic loading image; mImgItemList[position] == resourceID of R.draw
        button.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[position], mImageThumbWidth , mImageThumbHeight));
        // set background and padding color
        if (mChoosingFav){
            // The frame is set or reset on every bind because recycled views keep the background
            // and padding of the item they last showed.
            if( IDCLUtils.isFavourite(mAppInstance, mStrItemList[position]) == 0) {
                button.setBackgroundColor(0);
                button.setPadding(0,0,0,0);
            }
            else {
                button.setBackgroundColor(Color.RED);
                button.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
            }
        }

    }

    protected class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView mPhotoImageView;

            public MyViewHolder(ImageView itemView) {
                super(itemView);
                mPhotoImageView = itemView;
                // The listener is attached once per holder, and onClick reads the current adapter
                // position, so recycled views report the item they now show.
                itemView.setOnClickListener(this);
            }

            public void onClick(View view) {
                // The position is NO_POSITION while the adapter is updating, and such taps are
                // ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onGridItemClick(position, (ImageView)view);
                }
            }
        }

        private Context mContext;

        public ImageAdapter(Context context) {
            super();
            mContext = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new view.
            ImageView v = new ImageView(mContext);
            setGridImageItemLayout(v);
            return new MyViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            setGridImageItem(holder.mPhotoImageView, position);
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The item count comes from mImgItemList alone, so mStrItemList must be at least as
            // long for the lookups by position.
            return mImgItemList.length;
        }
    }
}
