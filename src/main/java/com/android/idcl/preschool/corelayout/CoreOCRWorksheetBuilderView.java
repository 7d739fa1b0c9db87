/*
 * Shows a grid of thumbnails for one worksheet content set, chosen by mType, and lets the user
 * delete single items or combine them into a saved worksheet. The constructor sizes the thumbnails
 * and loads the items. InitView inflates the screen and wires the Create button, the grid and the
 * ads, and RestoreView reloads the items when the screen comes back. Deleting takes two steps: the
 * delete icon opens a confirmation popup that carries the grid position, and sendMessage acts on
 * the positive answer. GoToPreviousScreen pops the screen and drops its view references, after
 * which CanRestoreView reports false.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.application.PlaygroundView;
import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Vector;

public class CoreOCRWorksheetBuilderView extends ViewController
{
	
	WorksheetAdapter mGridAdapter;
	GridView mGridView;
	Button mCreate;
	RelativeLayout mBannerAdViewParent;

	AdHandler mAdHandler;
	protected View mBannerAdView;
	
	View mMainView;
	
	/**
	 * Selects the content set; types 1 and 3 use three columns and taller saved rows, and all
	 * other types use four columns.
	 */
	protected int mType = 0;
	/**
	 * Decoded once in the constructor and shown in any cell whose item has no bitmap.
	 */
	Bitmap placeholder = null;
	/**
	 * Reassigned by every reload; the adapter reads this field on each call, so
	 * notifyDataSetChanged after a reload shows the new vector.
	 */
	private Vector<IDCLUtils.Image> mWorksheetListItem = new Vector<IDCLUtils.Image>();
	protected PreSchoolActivity mAppInstance = PreSchoolActivity.getInstance();
	Resources mResources;
	private int mImageThumbWidth; 
	private int mImageThumbHeight;
	
	/**
	 * Source names handed to every load and save call together with mType.
	 */
	String[] mList;
	
	public CoreOCRWorksheetBuilderView(int type, String[] list)
	{
		mi_resID = R.layout.ocr_worksheet_builder_screen;
		mList = list;
		mType = type;
		int columns = (mType == 1 || mType == 3)? 3:4;
		// Example: if IDCLConstants.WIDTH were 720, type 1 gives (720 - 20) / 3 = 233 per
		// thumbnail and type 0 gives 700 / 4 = 175; integer division drops the remainder.
		mImageThumbWidth = (IDCLConstants.WIDTH - 20) / columns;
		// Height follows the width through the shared aspect ratio and is truncated to an int.
		mImageThumbHeight = (int) (mImageThumbWidth*IDCLUtils.getAspectRatioHeight());
		mWorksheetListItem = IDCLUtils.loadWorksheetListItems(mType,mImageThumbWidth, mImageThumbHeight, mList);
		mResources = mAppInstance.getResources();
		placeholder = BitmapFactory.decodeResource(mAppInstance.getResources(), R.drawable.ocr_placeholder);
	}

	
	@Override
	public void sendMessage(Message msg)
	{
		// positive answer to the delete confirmation popup
		if(msg.what == IDCLConstants.MESSAGE_ALERT && msg.arg1 == IDCLConstants.BUTTON_POSITIVE && ( msg.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_DELETE))
		{
			Bundle bundle = msg.getData();
			// The popup must have stored an Integer under "data"; a missing value would make the
			// unboxing throw.
			int position = (Integer)bundle.get("data");
			// The stored item is deleted first, and the vector changes only if that call reports
			// success.
			if(IDCLUtils.deleteWorksheetListItem(mWorksheetListItem.elementAt(position).getImageName(), mType))
			{
				mWorksheetListItem.remove(position);
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.char_deleted));
				// The items are then reloaded through IDCLUtils, so the grid shows what the loader
				// now returns rather than only the local removal.
				mWorksheetListItem = IDCLUtils.loadWorksheetListItems(mType,mImageThumbWidth, mImageThumbHeight, mList);
				// Create is disabled once nothing is left to combine; only RestoreView turns it
				// back on.
				if(mWorksheetListItem.size() == 0)
				{
					mCreate.setEnabled(false);
					mCreate.setBackgroundResource(R.drawable.ocr_item_round_rect_dark);
				}
				mGridAdapter.notifyDataSetChanged();
			}
			else
				mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.char_delete_error));

		}
	}
	
	@Override
	public void GoToPreviousScreen()
	{
		mAppInstance.popScreen();
		// Runs after popping, so this controller keeps no views and CanRestoreView then returns
		// false.
		clearData();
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
	 * Releases view and ad references so the popped screen can be collected; System.gc only
	 * requests a collection.
	 */
	private void clearData()
	{
		mCreate = null;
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
		
		TextView headerTextView = (TextView) mMainView.findViewById(R.id.HeaderTextView);
		// Types outside 0 to 3 keep whatever header text the layout defines.
		switch(mType)
		{
			case 0:
				headerTextView.setText("ABC");
				break;
			case 1:
				headerTextView.setText("123");
				break;
			case 2:
				headerTextView.setText("abc");
				break;
			case 3:
				headerTextView.setText("Create Worksheet");
				break;
		}
		
		mCreate = (Button) mMainView.findViewById(R.id.create);
		mCreate.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View view) 
			{
				// Saved rows get height 400 for three-column types and 300 otherwise; the names
				// are reloaded on every click so each save uses the current set.
				int columns = (mType == 1 || mType == 3)? 3:4;
				int height = (mType == 1 || mType == 3)? 400:300;

				String[] imageName = IDCLUtils.loadWorksheetListItemsName(mList, mType);
				boolean result = IDCLUtils.saveBitmapWorksheet(mType, columns, height, imageName, false);
				if(result)
				{
					mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.worksheet_saved));
				}
				else
					mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.worksheet_save_error));
			}
		});
		
		mGridView = (GridView)mMainView.findViewById(R.id.myGrid);
		mGridView.setColumnWidth(mImageThumbWidth);
		mGridAdapter = new WorksheetAdapter(mAppInstance.getApplicationContext());
		mGridView.setAdapter(mGridAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// Names are reloaded and indexed by grid position, so their order must match
				// mWorksheetListItem or the dialog opens a different item.
				String[] imageNames = IDCLUtils.loadWorksheetListItemsName(mList, mType);
				Bitmap bitmap = IDCLUtils.loadWorksheetListItem(imageNames[position],mType);
				IDCLUtils.showImageDialog(bitmap, mAppInstance, null, false, false, imageNames[position], mType);
			}
		});
		
		// With no items, the Create button starts out disabled and darkened.
		if(mWorksheetListItem.size() == 0)
		{
			mCreate.setEnabled(false);
			mCreate.setBackgroundResource(R.drawable.ocr_item_round_rect_dark);
		}
		
		// Banner ads are requested only when IDCLUtils.isFreeApp is true; the handler is created
		// once and reused if InitView runs again.
		if(IDCLUtils.isFreeApp())
		{
			if(mAdHandler == null)
				mAdHandler = new AdHandler(this,mBannerAdViewParent);
			mAdHandler.requestBannerAd();
		}

		mAppInstance.setContentView(mMainView);
	}
	
	@Override
	public void RestoreView()
	{
		// Unlike InitView, this also re-enables Create when items exist, undoing a disable made by
		// a deletion or by a placeholder cell.
		mWorksheetListItem = IDCLUtils.loadWorksheetListItems(mType,mImageThumbWidth, mImageThumbHeight, mList);
		if(mWorksheetListItem.size() == 0)
		{
			mCreate.setEnabled(false);
			mCreate.setBackgroundResource(R.drawable.ocr_item_round_rect_dark);
		}
		else
		{
			mCreate.setEnabled(true);
			mCreate.setBackgroundResource(R.drawable.ocr_item_round_rect);
		}
		// Reuses the view that InitView inflated; mCreate must still be set, so this may run only
		// while CanRestoreView is true.
		mAppInstance.setContentView(mMainView);
		
	}
	@Override
	public boolean CanRestoreView()
	{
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
		// Ads that arrive after clearData are dropped because the parent is null by then;
		// otherwise the new ad replaces any earlier one.
		if(mBannerAdViewParent != null)
		{
			mBannerAdViewParent.removeAllViews();
			mBannerAdViewParent.addView(adView);
		}
	}
	
    /**
     * Binds mWorksheetListItem to the grid; the item and its id are both just the position.
     */
    public class WorksheetAdapter extends BaseAdapter
    {
		
         public WorksheetAdapter(Context context)
         {
         }

         public int getCount()
         {
             return mWorksheetListItem.size();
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
        	 ImageView imageView, deleteIcon;
        	 // Sizing and scaling are set only when a cell is first inflated; recycled cells keep
        	 // them. The delete listener is set on every bind, so it holds this cell's position.
        	 if (convertView == null)
             {
        		 convertView = mAppInstance.getLayoutInflater().inflate(R.layout.ocr_grid_item_layout, null, false);
        		 imageView = (ImageView)convertView.findViewById(R.id.image);
        		 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mImageThumbWidth,mImageThumbHeight);
        		 imageView.setLayoutParams(params);
        		 imageView.setAdjustViewBounds(true);
        		 imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        		 imageView.setFocusable(false);
        		 imageView.setBackgroundColor(Color.WHITE);
        		 
                 deleteIcon = (ImageView)convertView.findViewById(R.id.delete);
             }
             else
             {
            	 imageView = (ImageView)convertView.findViewById(R.id.image);
            	 deleteIcon = (ImageView)convertView.findViewById(R.id.delete);
             }
             deleteIcon.setOnClickListener(new View.OnClickListener()
             {
				@Override
				public void onClick(View view)
				{
					mAppInstance.ShowPopupNotification("Notice", mResources.getString(R.string.popup_confirm_delete), "YES", "NO", IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_DELETE, null, position);
				}
             });
        	
        	// An item without a bitmap shows the placeholder, hides delete and disables Create, so
        	// one missing thumbnail blocks saving until RestoreView re-enables the button.
        	if(mWorksheetListItem.size() != 0 && mWorksheetListItem.elementAt(position).getImageBitmap() != null)
        	{
	     		imageView.setImageBitmap(mWorksheetListItem.elementAt(position).getImageBitmap());           
	     		deleteIcon.setVisibility(View.VISIBLE);
        	}
        	else
        	{
        		imageView.setImageBitmap(placeholder);
        		mCreate.setEnabled(false);
    			mCreate.setBackgroundResource(R.drawable.ocr_item_round_rect_dark);
    			deleteIcon.setVisibility(View.GONE);
        	}
         	return convertView;
         }

    }

	/**
	 * Builds a PlaygroundView from the position and pushes it, the counterpart of the popScreen
	 * call in GoToPreviousScreen.
	 */
	protected void onGridItemClick(int position)
	{
		PlaygroundView screen = new PlaygroundView(position);
		mAppInstance.pushScreen(screen);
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
