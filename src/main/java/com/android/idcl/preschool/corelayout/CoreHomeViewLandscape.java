/*
 * Builds and runs the landscape home screen. InitView inflates the layout, sizes its buttons from
 * the screen dimensions, and wires each button to push another screen. It also fills a gallery
 * with home-grid images and ends by calling RestoreView. RestoreView shows the view, may set the
 * app level back to 0 when there are too few favourites, and starts the bounce on the learn
 * button, so it relies on InitView having set that button and animation. Gallery taps pass an ad
 * gate in free builds before reaching a switch of load hooks that do nothing here. Leaving the
 * screen sends the app to the background and releases the held views.
 */
package com.android.idcl.preschool.corelayout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.android.idcl.preschool.application.GridView;
import com.android.idcl.preschool.application.PlaygroundView;
import com.android.idcl.preschool.application.SettingsView;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.MyBounceInterpolator;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

@SuppressWarnings("deprecation")
public class CoreHomeViewLandscape extends CoreView {
	

	/**
	 * Bounce played on the learn button by RestoreView; null until InitView loads it and again
	 * after clearData.
	 */
	Animation myBounceAnim = null;

	protected Gallery mGalleryGame;
	protected Resources mResources;

	protected ImageView mLearnButton;
	protected ImageView mSlideshowButton;
	protected ImageView mFavouriteButton;

	/**
	 * Size in pixels of each gallery cell, fixed in the constructor and read by
	 * GalleryGameAdapter.getView for both the cell layout and the bitmap sampling.
	 */
	private int GALLERY_ITEM_HEIGHT, GALLERY_ITEM_WIDTH;
	
	ImageButton exitBtn;
	ImageButton settingsBtn;


	public CoreHomeViewLandscape() {
		mi_resID = R.layout.core_home_landscape_screen;
		mContext = PreSchoolActivity.getInstance();
		mAppInstance = PreSchoolActivity.getInstance();
		mResources = PreSchoolActivity.getInstance().getResources();
		// Cells are a third of the screen height tall and 1.5 times that wide, so a height of 720
		// gives 240 by 360 pixels; the cast drops any fraction.
		GALLERY_ITEM_HEIGHT = IDCLConstants.HEIGHT /3;
		GALLERY_ITEM_WIDTH = (int) (GALLERY_ITEM_HEIGHT*1.5);
	}


	/*
	 * When leaving this screen, the app goes to background and class data is cleaned up
	 */
	@Override
	public void GoToPreviousScreen() {
		super.GoToPreviousScreen();
		// Back from the home screen does not go to another screen: after the base handling, the
		// app is sent to the background and this screen's views are released.
		exitApp();
	}	
	private void exitApp() {
			if(IDCLUtils.isFreeApp()) {
				//do nothing go to background
			}
			// Both exit paths, back and the exit button, end here. After clearData the button and
			// animation fields are null, so RestoreView needs InitView to refill them.
			mAppInstance.goToBackground();
			clearData();
	}
	
	@Override
	public void clearData() {
		
		// Drops every view and animation reference this class holds before the base class clears
		// its own state.
		exitBtn = null;
		settingsBtn = null;
		mGalleryGame = null;
		mLearnButton = null;
		mSlideshowButton = null;
		mFavouriteButton = null;
		myBounceAnim = null;
		super.clearData();
	}

	
	
	@Override
	public void InitView() {
		LayoutInflater inflater = mAppInstance.getLayoutInflater();
		// Inflated without a parent; RestoreView later makes it the activity's content view.
		mMainView = inflater.inflate( mi_resID, null, false );

		ImageView imageView = (ImageView) mMainView.findViewById(R.id.bg_image);
	    // The background goes through the sampling helper at the screen's width and height.
	    imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, R.drawable.home_bg,
	    	IDCLConstants.WIDTH, IDCLConstants.HEIGHT) );
				
	    
		mLearnButton = (ImageView)mMainView.findViewById(R.id.learnView);
		ViewGroup.LayoutParams lp = mLearnButton.getLayoutParams();
		// Sized from the screen height alone: a quarter high and five eighths wide, so a height of
		// 720 gives 180 by 450 pixels.
		lp.height = (IDCLConstants.HEIGHT /4);
		lp.width = (IDCLConstants.HEIGHT * 5)/8;
		mLearnButton.setLayoutParams(lp);
		MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		// The interpolator is attached before RestoreView starts the animation at the end of
		// InitView. The animation is loaded here, on every InitView, since clearData drops it.
		myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
		myBounceAnim.setInterpolator(interpolator);
		mLearnButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
		    	GridView selectView = new GridView();
		    	mAppInstance.pushScreen(selectView);
		    	
			}
		});
		
		mSlideshowButton = (ImageView)mMainView.findViewById(R.id.slideshowView);
		lp = mSlideshowButton.getLayoutParams();
		
		// Slideshow and favourite buttons are squares a fifth of the screen height, 144 pixels for
		// a height of 720.
		lp.height = (IDCLConstants.HEIGHT /5);
		lp.width = (IDCLConstants.HEIGHT /5);
		mSlideshowButton.setLayoutParams(lp);
		mSlideshowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				PlaygroundView selectView = new PlaygroundView();
		    	// The same playground screen used for favourites, flagged to run as a slideshow.
		    	selectView.isSlideshow = true;
				mAppInstance.pushScreen(selectView);
			}
		});
		
		mFavouriteButton = (ImageView)mMainView.findViewById(R.id.favouriteView);
		lp = mFavouriteButton.getLayoutParams();
		
		lp.height = (IDCLConstants.HEIGHT /5);
		lp.width = (IDCLConstants.HEIGHT /5);
		mFavouriteButton.setLayoutParams(lp);
		mFavouriteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// When the favourite constant is off, the tap does nothing at all.
				if(Constants.SUPPORT_FAVOURITE) {
					//fetch favourite list and check if there is any item
					if(IDCLUtils.loadAndCheckIfAnyFavourite(mContext, mStrItemList))
					{
						// Reached only when the helper, after loading favourites into
						// mStrItemList, reports at least one; otherwise a toast says there are
						// none.
						PlaygroundView selectView = new PlaygroundView(-99);
						selectView.isFavourite = true;
				    	mAppInstance.pushScreen(selectView);
					}
					else
					{
				    	mAppInstance.ShowToastInformation( R.string.no_favourite);
					}
				}
			}
		});
		
		mGalleryGame = (Gallery)mMainView.findViewById(R.id.GameGallery);
		mGalleryGame.setAdapter(new GalleryGameAdapter(mContext));
		mGalleryGame.setOnItemClickListener(new OnItemClickListener() {
			
			
			@Override
			public void onItemClick(AdapterView<?> a, View arg1, int position, long arg3) {
				
				// Routed through the ad gate, not straight to onGalleryItemClick.
				onGalleryItemClickHandler(position);
				
			}
		});
		
		exitBtn = (ImageButton) mMainView.findViewById(R.id.btn_exit);
		exitBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				exitApp();
			}
		});
		
		settingsBtn = (ImageButton) mMainView.findViewById(R.id.btn_settings);
		settingsBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SettingsView settingsView = new SettingsView();
				mAppInstance.pushScreen(settingsView);
			}
		});
		
		// Must stay last, after every field RestoreView reads has been set.
		RestoreView();
	}

	@Override
	public void RestoreView() {
		mAppInstance.setContentView( mMainView );
		
		// Level 2 needs favourites. With none, or with fewer than 10 favourite images, a toast is
		// shown and the level is set back to 0. For example, 7 images gives the first toast and
		// level 0, while 12 leaves level 2. Each call repeats this check.
		if ( IDCLUtils.getAppLevel() == 2 ) {
			//fetch favourite list
			if(IDCLUtils.loadAndCheckIfAnyFavourite(mContext ,mStrItemList)) {
				
				//favourite list contains works sheet so check for the respective level
				String[] favouriteImagesList = IDCLUtils.getFavouriteImage();
				if(favouriteImagesList.length < 10) {
					mAppInstance.ShowToastInformation(R.string.favourite_count_less_change_to_basic_mode);
					IDCLUtils.setAppLevel(0);
				}
					
			} else {
				mAppInstance.ShowToastInformation(R.string.no_favourite_change_to_basic_mode);
				IDCLUtils.setAppLevel(0);
			}
			
		}
		// Needs mLearnButton and myBounceAnim from InitView; both are null after clearData.
		mLearnButton.startAnimation(myBounceAnim);
	}
	

	@Override
	public boolean CanRestoreView() {
		// True once InitView has inflated the main view.
		return mMainView == null? false:true;
	}
	
	protected void onGalleryItemClickHandler(int position){		
		// In free builds, a tap that is due an ad records the next ad time for that position and
		// shows the interstitial instead of opening the item, so the user must tap again. Paid
		// builds always open the item.
		if(IDCLUtils.isFreeApp()) {
			//change set next ad timestamp
			if(IDCLUtils.shouldShowActivitiesAd(position)) {
				IDCLUtils.setAdNextTimestamp(position);
				AdHandler.getInstance().showInterstitialAd(true);
			} else {
				onGalleryItemClick(position);
			}

		} else {
			onGalleryItemClick(position);
		}
	}
	
	
	protected void onGalleryItemClick(int position)
	{

		// Positions 0 to 5 each call one load hook, and any other position does nothing. Position
		// 4 also announces its activity: by audio when the speak status is 1, otherwise by toast.
		if(position==0){
			loadBrainGameView();
		} 
		else if (position== 1) {
			loadActivity1View();
		}
		else if (position== 2) {
			loadActivity2View();
		}
		else if (position==3) {
			loadMatchGameView();
		} 
		else if(position==4){
		loadActivity3View();
		if(IDCLUtils.getSpeakStatus()==1)
			IDCLUtils.mMediaPlayerHandler.playAudio(200, R.raw.activity3_info);
		else
			mAppInstance.ShowToastInformation(mAppInstance.getResources().getString(R.string.toast_activity3_info));
	} 
	else if(position==5){
				loadFillBlankGameView();
			}
	
	}

	/**
	 * The load hooks do nothing in this class; being protected, a subclass can override them to
	 * open the screen for its gallery position.
	 */
	protected void loadActivity1View()
	{
		
	}
	
	protected void loadActivity2View()
	{
		
	}
	
	protected void loadActivity3View()
	{
		
	}
	
	protected void loadBrainGameView()
	{
		
	}
	
	protected void loadFillBlankGameView()
	{
		
	}
	
	protected void loadMatchGameView()
	{
		
	}

	@Override
	public void onStoragePermissionsGranted(){
		// Storage permission state 1 is recorded before the rhyme check starts. The check runs on
		// its own thread with the application context, and setTaskOnStoragePermissionGranted is
		// called at once, without waiting for that thread.
		IDCLUtils.setStoragePermission(1);
		//kick off a thread to check for BackgroundRhymes
		new Thread(new Runnable() {
			@Override
			public void run() {
				IDCLUtils.checkForBackgroundRhymesAndDownload(mAppInstance.getApplicationContext());
			}
		}).start();
		setTaskOnStoragePermissionGranted();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// Only the write-storage request is handled. An empty result array, as from a cancelled
		// request, changes nothing, and only the first permission is read.
		switch (requestCode){
			case IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
				if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						onStoragePermissionsGranted();
					} else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
						// State 2 is stored only when the denial comes with no rationale left to
						// show; a plain denial leaves the stored state unchanged.
						if (!ActivityCompat.shouldShowRequestPermissionRationale(mAppInstance, permissions[0])) {
							IDCLUtils.setStoragePermission(2);
						}
					}
				}
				break;
		}

	}

	/**
	 * Empty hook, run at the end of onStoragePermissionsGranted on the calling thread.
	 */
	protected void setTaskOnStoragePermissionGranted(){

	}


	/**
	 * Non-static, so getView can read the outer cell size and resources. Item and id are both just
	 * the position.
	 */
	public  class GalleryGameAdapter extends BaseAdapter {
    	private final Context mContext;
    	int gridIndex = 0;
    	public GalleryGameAdapter(Context context)
    	{
            this.mContext = context;
    	}

    	@Override
    	public int getCount() {
    		// Reads the current home-grid index and caches it for getView, so a change of index
    		// takes effect at the next getCount.
    		gridIndex = IDCLUtils.getHomeGridIndex();
    		return Constants.IMG_HOME_GRID[gridIndex].length;
    	}

    	@Override
    	public Object getItem(int position) {
    		return position;
    	}

    	@Override
    	public long getItemId(int position) {
    		return position;
    	}

    	// create a new ImageView for each item referenced by the Adapter
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		ImageView imageView;
    		// Only new views get layout params, scale type and the selector background; recycled
    		// views keep theirs.
    		if (convertView == null) {
    			// if it's not recycled, initialize some attributes
    			imageView = new ImageView(mContext);
    			imageView.setLayoutParams(new Gallery.LayoutParams(GALLERY_ITEM_WIDTH, GALLERY_ITEM_HEIGHT));
    			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    			imageView.setBackgroundResource(R.drawable.home_gallery_bg_selector);
    		} else {
    			imageView = (ImageView) convertView;
    		}
    		// Decoded on every call, recycled view or not, sampled to the cell size.
    		imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, Constants.IMG_HOME_GRID[gridIndex][position], 
    			GALLERY_ITEM_WIDTH, GALLERY_ITEM_HEIGHT) );
    		return imageView;
    	}

    }
}
