/*
 * Shows the item images as a scrolling grid of square thumbnails for portrait screens: three
 * columns by default, or one when mSingleCol is set before InitView. InitView inflates the layout
 * and builds a RecyclerView with a GridLayoutManager, a GridSpacingItemDecoration using the same
 * column count, and an ImageAdapter. It then calls RestoreView to show the view and, in the free
 * app, request a banner ad. Each bound item loads either a vector resource or a down-sampled
 * bitmap. A tap either toggles a favourite or pushes a PlaygroundView at the index returned by
 * getFactorPosition, and going back pops the screen before freeing the grid.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.idcl.preschool.application.PlaygroundView;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreGridViewPortrait extends CoreView {

    protected RecyclerView mGridView;
    protected ImageButton homeBtn;
    /**
     * Read only in InitView, so it must be set before InitView runs for a single column to take
     * effect.
     */
    protected boolean mSingleCol = false; // show the grid in a single column
    boolean mChoosingFav = false;
    protected int mImageThumbSpacing ;
    protected int mImageThumbWidth ;
    protected int mImageThumbHeight ;
    protected Resources mResources;
    /**
     * Column count shared by the layout manager and the spacing decoration; InitView overwrites it
     * with 1 in single-column mode and never sets it back to 3.
     */
    int mGridNoCol = 3;

    /**
     * Pixel padding that turns the red background of a favourite tile into a frame; the activity
     * instance must exist when the object is constructed.
     */
    final int mSelectionPad = PreSchoolActivity.getInstance().getHeightInDP(5);
    // constructor
    public CoreGridViewPortrait(boolean pChoosingFav){
        super();
        mChoosingFav = pChoosingFav;
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_grid_screen;
        mContext = PreSchoolActivity.getInstance();
        mResources = mAppInstance.getResources();
        mImageThumbSpacing = mResources.getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        mImageThumbWidth = IDCLConstants.WIDTH /3 - mImageThumbSpacing ;
        // Thumbnails are square, e.g. a width of 1080 and spacing 12 give 360 - 12 = 348 pixels on
        // each side; this size is the decode target in setGridImageItem and stays a third of the
        // screen width even in single-column mode.
        mImageThumbHeight = mImageThumbWidth ;
    }

    public void GoToPreviousScreen() {
        super.GoToPreviousScreen() ;
        goBack();
    }

    protected void goBack() {
        // clear memory
        mAppInstance.popScreen() ;
        clearData() ;

        if( IDCLUtils.isFreeApp() ) {
            if (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)
                // about one time in ten, show an interstitial ad
                AdHandler.getInstance().showInterstitialAd( true);
        }

    }


    public void clearData() {
        if (mGridView != null) {
            // Guards against clearData running before InitView has created the grid.
            mGridView.removeAllViewsInLayout() ;
        }
        homeBtn = null ;
        // Other data
        super.clearData();
    }

    public void InitView() {
        // Inflated without a parent because RestoreView installs it as the activity's whole
        // content.
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
        mBannerAdViewParent = (RelativeLayout ) mMainView.findViewById(R.id.ADLayout);
        // Create grid view.
        if(mSingleCol) { // SHOW 1 ONLY
            mGridNoCol = 1;
        }

        // With one column every position is its own row, so the decoration gives each item the
        // full spacing on both sides (spacing - 0 on the left, 1 * spacing / 1 on the right).
        final GridLayoutManager mLayoutMngr = new GridLayoutManager(mAppInstance, mGridNoCol);

        mGridView = (RecyclerView) mMainView.findViewById(R.id.Grid);
        // The RecyclerView's size does not depend on the adapter contents, so it can skip
        // re-measuring itself when items change.
        mGridView.setHasFixedSize(true);
        mGridView.setLayoutManager(mLayoutMngr);
        mGridView.addItemDecoration(new GridSpacingItemDecoration(mGridNoCol, mImageThumbSpacing, true));

        mGridView.setAdapter(new ImageAdapter(mContext));

        RestoreView();
    }


    public void RestoreView() {

        // Runs on first display and on every return, so a banner is requested each time the view
        // is shown, while the AdHandler is created only once.
        mAppInstance.setContentView(mMainView);
        if( IDCLUtils.isFreeApp() ) {
            if (mAdHandler == null)
                mAdHandler = new AdHandler(this, mBannerAdViewParent);
            mAdHandler.requestBannerAd();


        }

    }
    public boolean CanRestoreView() {
        // True once InitView has inflated the layout, meaning RestoreView can reshow the screen
        // without rebuilding it.
        if(mMainView != null)
            return true;
        else
            return false;
    }


    /**
     * Computes per-item insets from the item's column so the gap between neighbours equals spacing
     * and every column gets nearly the same total inset.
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
                // With spanCount 3 and spacing 12, the columns get left/right insets of 12/4, 8/8
                // and 4/12: each column totals 16, and neighbours meet at 4+8 = 12.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset while every row gets a bottom one, so the
                // space between rows is spacing, not twice it.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // In edge-less mode the first row touches the top and each later row gets spacing
                // above it.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    protected void onGridItemClick(int position, AppCompatImageView button){

        // Favourite mode toggles the name at the same position in mStrItemList: a setFavourite
        // result of 0 shows the plain tile, and any other value shows the red frame.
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
            // The grid is kept rather than cleared, so returning to this screen can reuse it
            // through RestoreView; the position passes through getFactorPosition before it reaches
            // PlaygroundView.
            mAppInstance.pushScreen( new PlaygroundView(getFactorPosition( position ))) ;
            // DONT CLEAR DATA
        }
    }

    protected void setGridImageItemLayout(AppCompatImageView button){
        button.setAdjustViewBounds(true);
        // CENTER_CROP fills the tile while keeping the image's proportions and crops whatever
        // overflows.
        button.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    protected void setGridImageItem(AppCompatImageView button, int position){
        // Vector images are set straight from the resource; otherwise a bitmap is decoded from the
        // same resource ID at the square thumbnail size.
        if(IDCLConstants.USE_VECTOR_IMAGE ) {
            button.setImageResource(mImgItemList[position]);
        }
        else {
            button.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[position], mImageThumbWidth, mImageThumbHeight));

        }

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
    protected int getFactorPosition(int position){
        // Identity mapping from grid position to the index passed to PlaygroundView; it is
        // protected so a subclass can override it.
        return position;
    }

    protected class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public AppCompatImageView mPhotoImageView;

            public MyViewHolder( AppCompatImageView itemView) {
                super(itemView);
                mPhotoImageView = itemView;
                // One listener per holder; onClick resolves the current position, so recycled
                // views report the item they now show.
                itemView.setOnClickListener(this);
            }

            public void onClick(View view) {
                // Taps that arrive while the adapter position is NO_POSITION, as during adapter
                // updates, are ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onGridItemClick(position, (AppCompatImageView) view ) ;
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
            AppCompatImageView  v = new AppCompatImageView(mContext);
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
            // The item count follows mImgItemList alone, so mStrItemList must be at least as long
            // when favourites are looked up by position.
            return mImgItemList.length;
        }
    }
}
