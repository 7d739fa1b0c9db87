/*
 * Shows a splash layout for three seconds and then moves on to either a license screen or the home
 * screen, using a main-thread Handler posted from RestoreView. For a paid build whose license
 * check did not return 0, music is stopped and LicenseView is pushed. Otherwise HomeView becomes
 * home and is pushed, and, unless OnPause has already run, startup extras follow: a background
 * rhyme download, background music, the app-rating prompt and a version check.
 */
package com.android.idcl.preschool.application;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;

import com.android.idcl.preschool.picasso.versionmanager.OnReceiveListener;
import com.android.idcl.preschool.picasso.versionmanager.WVersionManager;
import com.android.idcl.preschool.utils.AppRater;
import com.android.idcl.preschool.utils.BgMusicPlayerUtil;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class SplashView extends ViewController {

	@Override
	public void GoToPreviousScreen() {
		// Dropping the pending message means leaving during the splash never pushes the next
		// screen after the app goes to the background.
		splashHandler.removeMessages(0);
		mAppInstance.goToBackground();
	}

	@Override
	public void InitView() {
		RestoreView();
	}

	@Override
	public void RestoreView() {
		mAppInstance.setContentView(mi_resID);
		Message lMessageSplash = new Message();
		lMessageSplash.what = 0;
		// Message 0 is the only case handleMessage reacts to, so this delayed send is what ends
		// the splash.
		splashHandler.sendMessageDelayed(lMessageSplash, 3000);
	}

	@Override
	public boolean CreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean HandleOptionsItemSelected(MenuItem item) {
		return false;
	}

	@Override
	public void SaveScreenElements() {
		
	}
	
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				PreSchoolActivity.getInstance().setCurrentScreenSize();

				//if paid app and license check fails
				if(!IDCLUtils.isFreeApp() && (IDCLUtils.getAppLicensed() != 0)) {
					if(IDCLUtils.getMusicStatus() == 1) {						
						BgMusicPlayerUtil.stopMusic();
					}
					ViewController viewController = new LicenseView();
					mAppInstance.pushScreen(viewController, false);
				} else {
					HomeView viewController = new HomeView();
					mAppInstance.setHome(viewController);
					mAppInstance.pushScreen(viewController);

					// mPaused is set by OnPause and is not cleared in this class, so a pause
					// during the splash still shows home but skips downloads, music, rating and
					// the version check.
					if (!mPaused) {
						if (IDCLUtils.getStoragePermission() == 1) {							
							new Thread(new Runnable() {
								public void run() {
									IDCLUtils.checkForBackgroundRhymesAndDownload(mAppInstance.getApplicationContext());
								}
							}).start();							
						}
						
						if(IDCLUtils.getMusicStatus() == 1) {						
							BgMusicPlayerUtil.playMusic();
						}

						// The version check runs only when AppRater.app_launched returns false,
						// and the early return below skips it when there is no connection.
						if (!AppRater.app_launched(mAppInstance)) {
							//check for a newer version
							if(!IDCLUtils.checkInternetConenction(mAppInstance.getApplicationContext()))
								return;

							WVersionManager v = new WVersionManager(mAppInstance);
							String file_location = "http://www.vendor.example/app_versions/"+mAppInstance.getPackageName()+".txt";
							v.setVersionContentUrl(file_location);
							v.setUpdateNowLabel(mAppInstance.getResources().getString(R.string.checkversion_update_now));
							v.setRemindMeLaterLabel(mAppInstance.getResources().getString(R.string.checkversion_remind_later));
							v.setIgnoreThisVersionLabel(mAppInstance.getResources().getString(R.string.checkversion_ignore));
							v.setUpdateUrl("market://details?id="+mAppInstance.getPackageName());
							v.setReminderTimer(1000);
							v.setOnReceiveListener(new OnReceiveListener() {
								@Override
								public boolean onReceive(int statusCode, String message) {
									return true;
								}
							});
							v.checkVersion(false);
						}
					}
				}
			}
			// The no-connection return above leaves handleMessage before this call.
			super.handleMessage(msg);
		}
	};
	
    boolean mPaused = false;
    PreSchoolActivity mAppInstance; //save app instance

	/**
	 * The layout is chosen once, from the orientation at construction, so rotating later does not
	 * change mi_resID.
	 */
	public SplashView(){
		mi_resID = R.layout.splash;
		mAppInstance = PreSchoolActivity.getInstance();
		int orientation = mAppInstance.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mi_resID = R.layout.splash_landscape;
		}
	}

    
    @Override
    public void OnPause() {
    	mPaused = true;
    	super.OnPause();
    }
}
