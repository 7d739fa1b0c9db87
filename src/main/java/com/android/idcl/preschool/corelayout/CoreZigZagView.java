/*
 * Sequence-arranging game screen. A bottom gallery shows the item indices 0..mCount-1 in shuffled
 * order, and tapping the index equal to the next expected one moves it into the grid above, which
 * lists the items placed so far in order. reload picks the item count from mType and reshuffles,
 * refresh wires the header, grid and chooser, and InitView inflates the layout, calls refresh,
 * requests ads and shows the view. Both adapters read the shared mChooserItem and
 * mChoosenItemCount, so the click handler updates those first and then notifies both adapters.
 * mImgItemList and mSpkItemList are read but never assigned in this class, so they must be filled
 * before the views draw.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Random;
import java.util.Vector;

public class CoreZigZagView extends CoreView
{
    /**
     * 0 and 2 give 26 items and 1 gives 20. Any other value leaves mCount at 0, so the chooser
     * starts empty.
     */
    protected int mType = 0;
    /**
     * Grid cells are a third of IDCLConstants.WIDTH and chooser thumbnails are two thirds of that,
     * using integer division left to right. For example, a width of 720 gives 240 and (240*2)/3 =
     * 160.
     */
    int width = 0, height = 0, cWidth = 0, cHeight = 0,
        mChoosenItemCount = 0;
    GridView a1gridView;
    Gallery mItemChooser;
    Resources mResources;
    String summary = "";
    /**
     * Position in the vector is the chooser position, and the stored value is the item index.
     */
    Vector<Integer> mChooserItem = new Vector<Integer>();
    int mCount = 0;

    public CoreZigZagView(int type)
    {
        super();
        mAppInstance = PreSchoolActivity.getInstance();
        // The layout that InitView inflates.
        mi_resID = R.layout.core_zigzag_screen;
        mType = type;
        mResources = mAppInstance.getResources();
        
        width = IDCLConstants.WIDTH/3;
        height = IDCLConstants.WIDTH/3;
        cWidth = IDCLConstants.WIDTH/3 * 2/3;
        cHeight = IDCLConstants.WIDTH/3 * 2/3;
    }
    
    protected void reload()
    {
        if(mType == 0)
        {
            mCount = 26;
            summary = "Click on character from below list to arrange alphabets in sequence.";
        }
        else if(mType == 1)
        {
            mCount = 20;
            summary = "Click on number from below list to arrange numbers in sequence.";
        }
        else if(mType == 2)
        {
            mCount = 26;
            summary = "Click on character from below list to arrange alphabets in sequence.";
        }
        mChoosenItemCount = 0;
        // A fresh vector is needed so that items left over from a previous round do not remain
        // alongside the new shuffle.
        mChooserItem = new Vector<Integer>();
        refillRandomItem();
    }

    
    protected void refresh()
    {
        reload();
        
        // --- Header Data Load --- 
        final TextView mSummary = (TextView) mMainView.findViewById(R.id.summary);
        mSummary.setText(summary);

        // ---Console Data Load --- //
        a1gridView = (GridView) mMainView.findViewById(R.id.myGrid);
        a1gridView.setColumnWidth(width);
        final ImageGridAdapter mFinalGridAdapter = new ImageGridAdapter(mAppInstance.getApplicationContext());
        a1gridView.setAdapter(mFinalGridAdapter);

        final GridView mFinalGridView = a1gridView;
        mFinalGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
            {
                // Grid position p always holds item p, because items are placed in order, so
                // position indexes the speech list directly.
                MediaPlayerUtil.playAudio(mSpkItemList[position]);
            }
        });

        // --- Bottom Chooser Data Load --- //
        mItemChooser = (Gallery) mMainView.findViewById(R.id.ItemChooser);
        final ImageChooserAdapter mFinalChooserAdapter = new ImageChooserAdapter(mAppInstance.getApplicationContext());
        mItemChooser.setAdapter(mFinalChooserAdapter);

        mItemChooser.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
            {
                //---ZigZag Gallery Click Event---//
                if(mChooserItem != null && mChooserItem.size() > 0)
                {
                    // A tap is correct only when the stored index equals the next expected one.
                    // With mChoosenItemCount 3 and chooser [7,3,12], tapping position 1 matches:
                    // the count becomes 4, the chooser becomes [7,12], and the grid grows to four
                    // cells.
                    if(mChooserItem.elementAt(position) == mChoosenItemCount)
                    {
                        if(IDCLUtils.getSpeakStatus() == 1)
                        {
                            MediaPlayerUtil.playAudio(R.raw.zigzagcorrect);
                        }

                        mSummary.setVisibility(View.GONE);
                        mChoosenItemCount++;
                        mChooserItem.removeElementAt(position);
                        
                        mFinalChooserAdapter.notifyDataSetChanged();
                        mFinalGridAdapter.notifyDataSetChanged();
                        
                        mFinalGridView.smoothScrollToPosition(mChoosenItemCount);
                        
                        // The chooser empties only after all mCount items have been placed
                        // correctly.
                        if(mFinalChooserAdapter.getCount() == 0)
                        {
                            IDCLUtils.showClapScreen();
                        }
                    }
                    else
                    {
                        if(IDCLUtils.getSpeakStatus() == 1)
                        {
                            MediaPlayerUtil.playAudio(R.raw.zigzagwrong);
                        }
                    }
                }
            }
        });
    }

    /**
     * Rejection sampling: draws are repeated until an unused index comes up, and i advances only
     * after an add, so the result is a permutation of 0..mCount-1. The later slots need more
     * retries, and the last slot takes about mCount draws on average.
     */
    private void refillRandomItem() 
    {
        for (int i = 0; i < mCount; ) 
        {
            int r = getRandom(mCount);
            while(mChooserItem.contains(r))
            {
                r = getRandom(mCount);
            }
            mChooserItem.addElement(r);
            i++;
        }    
    }
    
    /**
     * Returns a value from 0 to max-1. max must be positive, because Random.nextInt rejects
     * non-positive bounds.
     */
    private int getRandom(int max) 
    {
        Random rand = new Random();
        int min = 0;
        return rand.nextInt(max - min) + min;
      }

  @Override
  public void GoToPreviousScreen() {
    // Closes the drawer, then applies the press-back-twice rule, so leaving the screen needs two
    // presses.
    super.GoToPreviousScreen();
    onBackButtonPressed(mAppInstance);
  }

  protected void goBack() {
    // The screen is popped before its data is cleared. In free builds an interstitial is shown
    // only when IDCLUtils.getRandom returns 0.
    mAppInstance.popScreen();
    clearData();
    if(IDCLUtils.isFreeApp())
    {
      if(IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)
      {
        AdHandler.getInstance().showInterstitialAd(true);
      }
    }
  }
  @Override
  public void clearData() {

    // Detaches the grid's child views before the reference is dropped, then the base class clears
    // ads, the timer and the root view.
    if(a1gridView!=null){
      a1gridView.removeAllViewsInLayout();
    }
    a1gridView = null;
    super.clearData();
  }

  @Override
    public void InitView()
    {
      mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null,
          false);
      // The ad host is looked up before AdHandler is built with it, and refresh runs before
      // setContentView, so the screen appears fully populated.
      mBannerAdViewParent = (RelativeLayout) mMainView
          .findViewById(R.id.ADLayout);

        refresh();

      if (IDCLUtils.isFreeApp()) {

        if (mAdHandler == null) {
          mAdHandler = new AdHandler(this, mBannerAdViewParent);
        }
        mAdHandler.requestBannerAd();
      }

        mAppInstance.setContentView(mMainView);
    }

    @Override
    public boolean CanRestoreView()
    {
        // True until clearData nulls mMainView.
        return mMainView != null;
    }
 
    @Override
    public void RestoreView()
    {}

    /**
     * The count tracks mChoosenItemCount, so the grid shows items 0..count-1 in order. The cell's
     * ImageView is reused when one is passed in, but the bitmap is decoded again on every getView.
     */
    public class ImageGridAdapter extends BaseAdapter {
        private Context mContext;

        public ImageGridAdapter(Context c) {
            mContext = c;
        }

        public int getCount() 
        {
            return mChoosenItemCount;
        }

        public Object getItem(int position) 
        {
            return position;
        }

        public long getItemId(int position) 
        {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) 
            {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new AbsListView.LayoutParams(width, height));
                imageView.setAdjustViewBounds(false);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(5, 5, 5, 5);
            }
            else 
            {
                imageView = (ImageView) convertView;
            }
            imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[position], width, height));
            return imageView;
        }
    }
    
    /**
     * Each chooser position is mapped through mChooserItem to an image index, so removing an
     * element shifts the later thumbnails left by one.
     */
    public class ImageChooserAdapter extends BaseAdapter {
        private Context mContext;
    
        public ImageChooserAdapter(Context c) {
            mContext = c;
        }
    
        public int getCount() 
        {
            return mChooserItem.size();
        }
    
        public Object getItem(int position) 
        {
            return position;
        }
    
        public long getItemId(int position) 
        {
            return position;
        }
    
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) 
            {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new Gallery.LayoutParams(cWidth, cHeight));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setPadding(5, 5, 5, 5);
            }
            else 
            {
                imageView = (ImageView) convertView;
            }
            imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mChooserItem.elementAt(position)], cWidth, cHeight));
            return imageView;
        }
    }
}
