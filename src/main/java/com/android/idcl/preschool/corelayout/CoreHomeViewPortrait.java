/*
 * Builds and runs the portrait home screen. InitView inflates the layout and wires two optional
 * option buttons to overridable hooks. It then loads the bounce animation and sizes and wires the
 * learn, slideshow, favourite and gallery views when the layout has them. It wires the exit and
 * settings buttons last and ends by calling RestoreView, which shows the view and bounces the
 * learn button. Gallery taps pass an ad gate in free builds, then map positions 0 to 8 to load
 * hooks that do nothing here. Leaving the screen sends the app to the background and releases the
 * held views.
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
public class CoreHomeViewPortrait extends CoreView {
	

	/**
	 * Bounce played on the learn button; null until InitView loads it and again after clearData.
	 */
	protected Animation myBounceAnim = null;

	protected Gallery mGalleryGame;
	protected Resources mResources;

	protected ImageView mLearnButton;
	ImageView mSlideshowButton;
	protected ImageView mFavouriteButton;
	protected ImageButton worksheet;

	/**
	 * Gallery cell size in pixels, set in the constructor and read by the adapter for layout and
	 * bitmap sampling.
	 */
	private int GALLERY_ITEM_HEIGHT, GALLERY_ITEM_WIDTH;
	
	ImageButton exitBtn;
	ImageButton settingsBtn;


	public CoreHomeViewPortrait() {
		mi_resID = R.layout.core_home_portrait_screen;
		mContext = PreSchoolActivity.getInstance();
		mAppInstance = PreSchoolActivity.getInstance();
		mResources = PreSchoolActivity.getInstance().getResources();
		GALLERY_ITEM_HEIGHT = IDCLConstants.HEIGHT /3;
		// Integer arithmetic multiplies first: a height of 1280 gives 426, then 426*2/3 = 284
		// pixels wide.
		GALLERY_ITEM_WIDTH = GALLERY_ITEM_HEIGHT*2/3;
	}


	/*
	 * When leaving this screen, the app goes to background and class data is cleaned up
	 */
	@Override
	public void GoToPreviousScreen() {
		super.GoToPreviousScreen();
		// Back from the home screen sends the app to the background and releases this screen's
		// views rather than going to another screen.
		exitApp();
	}	
	private void exitApp() {



		if(IDCLUtils.isFreeApp()) {
			//do nothing go to background
		}
		mAppInstance.goToBackground();
		// Afterwards the view and animation fields are null, so InitView must run again before
		// RestoreView.
		clearData();
	}
	@Override
	protected void clearData() {
		// Drops every view and animation reference held here before the base class clears its own
		// state.
		worksheet= null;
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
		mMainView = inflater.inflate( mi_resID, null, false );

		ImageButton option1Button = (ImageButton) mMainView.findViewById(R.id.option1);
		// findViewById gives null when the layout lacks the id, so each option button is wired
		// only when present; taps go to hooks that do nothing here.
		if(option1Button != null) {
			option1Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onOption1Click();
				}
			});
		}

		ImageButton option2Button = (ImageButton) mMainView.findViewById(R.id.option2);
		if(option2Button != null) {
			option2Button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onOption2Click();
				}
			});
		}

		// Set on the shared animation before RestoreView starts it at the end of InitView. The
		// animation is loaded here, on every InitView, since clearData drops it.
		MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
		myBounceAnim = AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
		myBounceAnim.setInterpolator(interpolator);
		ImageView imageView = (ImageView) mMainView.findViewById(R.id.bg_image);
	    imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, R.drawable.home_bg,
	    	IDCLConstants.WIDTH, IDCLConstants.HEIGHT) );
				
	    
		mLearnButton = (ImageView)mMainView.findViewById(R.id.learnView);
		// Optional. When present, it is sized from the screen width, half wide and a fifth high,
		// so a width of 720 gives 360 by 144 pixels.
		if(mLearnButton != null) {
			ViewGroup.LayoutParams lp = mLearnButton.getLayoutParams();
			lp.width=IDCLConstants.WIDTH/2;
			lp.height = (IDCLConstants.WIDTH /5);
			mLearnButton.setLayoutParams(lp);
			mLearnButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GridView selectView = new GridView();
					mAppInstance.pushScreen(selectView);

				}
			});
		}
		mSlideshowButton = (ImageView)mMainView.findViewById(R.id.slideshowView);
		if(mSlideshowButton!=null) {
			ViewGroup.LayoutParams lp = mSlideshowButton.getLayoutParams();
			// Slideshow and favourite buttons are squares a sixth of the screen width, 120 pixels
			// for a width of 720.
			lp.height = (IDCLConstants.WIDTH /6);
			lp.width = (IDCLConstants.WIDTH /6);
			mSlideshowButton.setLayoutParams(lp);
			mSlideshowButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PlaygroundView selectView = new PlaygroundView();
					// The same playground screen used for favourites, flagged to run as a
					// slideshow.
					selectView.isSlideshow = true;
					mAppInstance.pushScreen(selectView);
				}
			});
		}

		mFavouriteButton = (ImageView)mMainView.findViewById(R.id.favouriteView);
		if(mFavouriteButton!=null)
		{
			ViewGroup.LayoutParams lp = mFavouriteButton.getLayoutParams();

			lp.height = (IDCLConstants.WIDTH /6);
			lp.width = (IDCLConstants.WIDTH /6);
			mFavouriteButton.setLayoutParams(lp);
			// There is no favourite-constant check here. Each tap loads favourites into
			// mStrItemList and pushes the favourite playground, built with -99, only if the helper
			// reports at least one; otherwise a toast says there are none.
			mFavouriteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//fetch favourite list and check if there is any item
					if(IDCLUtils.loadAndCheckIfAnyFavourite(mContext, mStrItemList))
					{
						PlaygroundView selectView = new PlaygroundView(-99);
						selectView.isFavourite = true;
						mAppInstance.pushScreen(selectView);
					}
					else
					{
						mAppInstance.ShowToastInformation( R.string.no_favourite);
					}
				}
			});

		}
		mGalleryGame = (Gallery)mMainView.findViewById(R.id.GameGallery);
		if(mGalleryGame!=null) {

			// The gallery is optional too; taps go through the ad gate rather than straight to
			// onGalleryItemClick.
			mGalleryGame.setAdapter(new GalleryGameAdapter(mContext));
			mGalleryGame.setOnItemClickListener(new OnItemClickListener() {


				@Override
				public void onItemClick(AdapterView<?> a, View arg1, int position, long arg3) {

					onGalleryItemClickHandler(position);

				}
			});
		}

		// Exit and settings are not null-checked, so the layout must contain both ids.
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
		
		// Must stay last, after the animation and every view RestoreView reads has been set.
		RestoreView();
	}

	@Override
	public void RestoreView() {
		mAppInstance.setContentView( mMainView );
		// There is no app-level check here. The bounce is skipped when the layout has no learn
		// button, but myBounceAnim must already be loaded by InitView.
		if(mLearnButton!=null)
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
	
	/**
	 * Handle click event for gallery item which display game for preschool
	 * @param position
	 */
	protected void onGalleryItemClick(int position)
	{
		// Positions 0 to 8 each call one load hook, and any other position does nothing. Position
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
		else if (position==6) {
			loadOther1View();
		}
		else if (position==7) {
			loadOther2View();
		}
		else if (position==8) {
			loadOther3View();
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
	protected void loadOther1View()
	{
	}
	protected void loadOther2View()
	{
	}
	protected void loadOther3View()
	{
	}
	protected void loadFillBlankGameView()
	{
		
	}
	
	protected void loadMatchGameView()
	{
		
	}
	/**
	 * Option hooks, reached only when the layout has the matching button.
	 */
	protected void onOption1Click() {

	}
	protected void onOption2Click() {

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
	 * Adapter for gallery slider
	 */
	public  class GalleryGameAdapter extends BaseAdapter {
    	private final Context mContext;
    	/**
    	 * Row of the home-grid image table, cached by getCount and read by getView.
    	 */
    	int gridIndex = 0;
    	public GalleryGameAdapter(Context context)
    	{
            this.mContext = context;
    	}
    	
    	@Override
    	public int getCount() {
    		// Rereads the index on each call, so a change of home grid takes effect at the next
    		// getCount; getView uses this cached value.
    		gridIndex = IDCLUtils.getHomeGridIndex();
    		return Constants.IMG_HOME_GRID[gridIndex].length;
    	}

    	@Override
    	public Object getItem(int position) {
    		// Item and id are both just the position.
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
