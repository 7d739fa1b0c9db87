/*
 * Lists saved worksheets in a two-column grid, where each cell can be shared or deleted and
 * tapping a cell opens the full image. The constructor sizes the thumbnails and loads the list.
 * InitView inflates the screen, wires the create area to onClickCreateNew and requests ads, and
 * RestoreView reloads the list. A delete goes through a confirmation popup that carries the grid
 * position and is finished in sendMessage. Going back pops the screen, drops its view references
 * and, in the free app, may show an interstitial ad.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Vector;

public class CoreOCRWorksheetView extends ViewController
{
	
	WorksheetAdapter mGridAdapter;
	GridView mGridView;
	LinearLayout mCreateLayout;
	RelativeLayout mBannerAdViewParent;

	AdHandler mAdHandler;
	protected View mBannerAdView;
	
	View mMainView;
	
	/**
	 * Two columns: if IDCLConstants.WIDTH were 720, each thumbnail would be (720 - 20) / 2 = 350
	 * wide.
	 */
	private int mImageThumbWidth = (IDCLConstants.WIDTH - 20) / 2; 
	private int mImageThumbHeight;
	protected int mType = 0;

	/**
	 * Reassigned by every reload; the adapter reads this field on each call.
	 */
	Vector<IDCLUtils.Worksheet> mWorksheetList = new Vector<IDCLUtils.Worksheet>();
	protected String[][] mList;
	protected PreSchoolActivity mAppInstance = PreSchoolActivity.getInstance();
	
	Resources mResources;
	
	public CoreOCRWorksheetView(int type, String[][] list)
	{
		mi_resID = R.layout.ocr_worksheet_screen;
		mType = type;
		mList = list;
		// Height derives from the width through the shared aspect ratio and is truncated to an
		// int.
		mImageThumbHeight = (int) (mImageThumbWidth*IDCLUtils.getAspectRatioHeight());
		mResources = mAppInstance.getResources();
		mWorksheetList = IDCLUtils.loadWorksheetList(mImageThumbWidth, mImageThumbHeight);
	}
	
	@Override
	public void sendMessage(Message msg)
	{
		// positive answer to the delete confirmation popup
		if(msg.what == IDCLConstants.MESSAGE_ALERT && msg.arg1 == IDCLConstants.BUTTON_POSITIVE && ( msg.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_DELETE))
		{
			Bundle bundle = msg.getData();
			// The popup has to put an Integer under "data"; if the key is absent, unboxing fails
			// with an exception.
			int position = (Integer)bundle.get("data");
			// The name is read before removal, because after remove(position) that index holds the
			// next worksheet.
			String imageName = mWorksheetList.elementAt(position).getImageName();
			mWorksheetList.remove(position);
			if(IDCLUtils.deleteWorksheet(imageName))
			{
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.worksheet_deleted));
				// After a successful delete the list is reloaded through IDCLUtils, so grid
				// positions match what remains.
				mWorksheetList = IDCLUtils.loadWorksheetList(mImageThumbWidth, mImageThumbHeight);
			}
			else
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.worksheet_delete_error));
			// Runs on both success and failure, so the grid always redraws from the current
			// vector.
			mGridAdapter.notifyDataSetChanged();

		}
	}
	
	@Override
	public void GoToPreviousScreen()
	{
		mAppInstance.popScreen();
		clearData();
		// Only the free app considers an interstitial, shown when IDCLUtils.getRandom returns 0
		// for ON_BACK_PRESS_RANDOM_WAIT_FOR_AD; it goes through the AdHandler singleton because
		// clearData has just nulled mAdHandler.
		if(IDCLUtils.isFreeApp())
		{
			if(IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)
				AdHandler.getInstance().showInterstitialAd(true);
		}
	}
	
	@Override
	public void SaveScreenElements()
	{
	}
	
	@Override
	public void OnPause()
	{
		super.OnPause();
		if(mAdHandler != null)
			mAdHandler.pause();
	}
	
	/**
	 * Drops view and ad references once the screen is popped; afterwards CanRestoreView returns
	 * false, and System.gc merely requests a collection.
	 */
	private void clearData()
	{
		mCreateLayout = null;
		if(mGridView != null)
			mGridView.removeAllViewsInLayout();
		if(mBannerAdViewParent != null)
			mBannerAdViewParent.removeAllViews();
		mBannerAdViewParent = null;
		
		if(mAdHandler != null)
			mAdHandler.clearData();
		mAdHandler = null;
		
		mBannerAdView = null;
		
		mGridView = null;
		mMainView = null;
		System.gc();
	}

	@Override
	public void InitView()
	{
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
		
		mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);
		
		mCreateLayout = (LinearLayout)mMainView.findViewById(R.id.CreateLayout);
		mCreateLayout.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{
				onClickCreateNew();
			}
		});
		
		mGridView = (GridView)mMainView.findViewById(R.id.myGrid);
		mGridView.setColumnWidth(mImageThumbWidth);
		mGridAdapter = new WorksheetAdapter(mAppInstance);
		mGridView.setAdapter(mGridAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// The full image is loaded by name on each tap instead of reusing the thumbnail;
				// the dialog receives an empty name and type 0.
				Bitmap bitmap = IDCLUtils.loadWorksheet(mWorksheetList.elementAt(position).getImageName());
				IDCLUtils.showImageDialog(bitmap, mAppInstance, null, false, false, "", 0);
			}
		});
		
		// Banners are requested only for the free app, and an existing handler is reused rather
		// than created again.
		if(IDCLUtils.isFreeApp())
		{
			if(mAdHandler == null)
				mAdHandler = new AdHandler(this,mBannerAdViewParent);
			mAdHandler.requestBannerAd();
		}

		mAppInstance.setContentView(mMainView);
	}

	/**
	 * Called from the create area's click listener; the base version does nothing.
	 */
	protected void onClickCreateNew()
	{
		// overridden by subclasses
	}
	
	@Override
	public void RestoreView() 
	{	
		// Reloads the list on return and reuses the view from InitView, which must not have been
		// cleared.
		mWorksheetList = IDCLUtils.loadWorksheetList(mImageThumbWidth, mImageThumbHeight);
		mAppInstance.setContentView(mMainView);
	}
	@Override
	public boolean CanRestoreView() {
		if(mMainView != null)
			return true;
		else
			return false;
	}


	@Override
	public void OnResume() 
	{
		super.OnResume();
		if(mAdHandler != null)
			mAdHandler.resume();
	}
	
	@Override
	public void onBannerAdReceive(View adView)
	{
		super.onBannerAdReceive(adView);
		// Once clearData has run the parent is null and late ads are ignored; otherwise the new ad
		// replaces any earlier one.
		if(mBannerAdViewParent != null)
		{
			mBannerAdViewParent.removeAllViews();
			mBannerAdViewParent.addView(adView);
		}
	}
	
    /**
     * Feeds mWorksheetList to the grid; getItem and getItemId return the position itself, and
     * mContext is kept for sharing.
     */
    public class WorksheetAdapter extends BaseAdapter
    {
		private Context mContext;
		
         public WorksheetAdapter(Context context)
         {
        	 mContext = context;
         }

         public int getCount()
         {
             return mWorksheetList.size();
         }

         public Object getItem(int position)
         {
             return position;
         }

         public long getItemId(int position)
         {
             return position;
         }

         public View getView(int position, View convertView, ViewGroup parent)
         {
        	 ImageView imageView,deleteIcon,shareIcon;
        	 if (convertView == null)
             {
        		 convertView = mAppInstance.getLayoutInflater().inflate(R.layout.ocr_grid_item_layout, null, false);
        		 imageView = (ImageView)convertView.findViewById(R.id.image);
        		 RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mImageThumbWidth,mImageThumbHeight);
        		 imageView.setLayoutParams(lp);
        		 imageView.setAdjustViewBounds(true);
        		 // CENTER_CROP fills the fixed cell while keeping the image's proportions, cutting
        		 // off the edges that do not fit.
        		 imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        		 imageView.setFocusable(false);
        		 
             }
             else
            	 imageView = (ImageView) convertView.findViewById(R.id.image);

        	 // The listeners are set on every bind, so a recycled cell acts on its new position.
        	 shareIcon = (ImageView)convertView.findViewById(R.id.share);
        	 // Forced visible on every bind, whatever the item layout's default for this icon is.
        	 shareIcon.setVisibility(View.VISIBLE);
        	 shareIcon.setOnClickListener(new View.OnClickListener()            		
        	 {
				@Override
				public void onClick(View view)
				{
					String imageName = mWorksheetList.elementAt(position).getImageName();
					// Shares the worksheet by its name from a fixed folder, using the context
					// passed to the adapter.
					IDCLUtils.shareImage(mContext, imageName, "/IDCLSOLUTIONS/AforApple/worksheet");
				}
        	 });

        	 deleteIcon = (ImageView)convertView.findViewById(R.id.delete);
             deleteIcon.setOnClickListener(new View.OnClickListener()
             {
				@Override
				public void onClick(View view)
				{
					mAppInstance.ShowPopupNotification("Notice", mResources.getString(R.string.popup_confirm_delete), "YES", "NO", IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_DELETE, null, position);
				}
             });
        	
     		// There is no placeholder here; the cell shows whatever bitmap the loaded worksheet
     		// holds.
     		imageView.setImageBitmap(mWorksheetList.elementAt(position).getImageBitmap());           
         	return convertView;
         }

    }

	@Override
	public boolean CreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean HandleOptionsItemSelected(MenuItem item) {
		return false;
	}
}
