/*
 * Hosts a stack of screen controllers inside one full-screen activity and forwards lifecycle,
 * menu, back-key, permission and activity-result callbacks to whichever controller the view
 * manager reports as current. Screens are switched through pushScreen, popScreen and
 * popTillHomeView, which first tell the outgoing screen it is changing, then update the stack,
 * then restore the new top screen if it can or initialise it from scratch. onCreate resets and
 * fetches the shared view manager, and the first focused window after that shows a splash screen
 * while the stack is empty. A static reference to the latest instance and a static paused flag are
 * exposed to other code. Popup dialogs report button presses back to the screen that opened them
 * as messages.
 */
package com.selrovel.preschool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.idcl.preschool.application.SplashView;
import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.LicenseCheckerHandler;
import com.android.idcl.preschool.picasso.ViewManager;
import com.android.idcl.preschool.utils.BgMusicPlayerUtil;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;

import java.lang.reflect.Method;

public class PreSchoolActivity extends AppCompatActivity {
    /**
     * Set in onCreate to the most recently created activity and not cleared in onDestroy, so
     * getInstance keeps returning the last created instance.
     */
    private static PreSchoolActivity _activityInstance = null;
    private ViewManager mViewManager;
    /**
     * Set to true by finish(); nothing in this class resets it.
     */
    public boolean isActivityFinished;
    /**
     * True between onPause and onResume; onWindowFocusChanged reads it to skip screen setup while
     * paused.
     */
    public static boolean mPaused = false;
    /**
     * The one tracked alert dialog: showing a new popup cancels a still-visible one, and onDestroy
     * dismisses it.
     */
    public Dialog mPopupNotification;
    static {
        // Runs once when the class is loaded, before any instance's onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try {
            // Class.forName loads and initialises AsyncTask at this point; any Throwable is
            // swallowed, so startup continues either way.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignored) {
        }
        super.onCreate(savedInstanceState);
        // Assigned right after super.onCreate so getInstance works for code run later in this
        // method.
        _activityInstance = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The reset must come before getInstance; in the reverse order this activity would keep
        // the manager from an earlier instance.
        ViewManager.nullifyViewManagerInstance();
        mViewManager = ViewManager.getInstance();

        // Free builds set up ads. Paid builds start the license check only when the stored status
        // is -1, 1 or 3; any other value skips it.
        if(IDCLUtils.isFreeApp()){
            AdHandler.onCreate();
        }else {
            int stat = IDCLUtils.getAppLicensed();
            if (stat == -1 || stat == 1 || stat == 3) {
                LicenseCheckerHandler.onCreate();
            }
        }
        // Runs only on the first launch: it sets every activity's next-ad timestamp, then clears
        // the flag so later launches skip it.
        if(IDCLUtils.isFirstTimeAppLaunch()){
            IDCLUtils.setAllActivitiesAdNextTimestamp();
            IDCLUtils.setFirstTimeAppLaunch(false);
        }
    }
    /**
     * need to set it dynamically according to the screen density
     * as WIDTH and HEIGHT may change in LANDSCAPE & PORTRAIT mode
     */
    public void setCurrentScreenSize()
    {
        // Chooses how to measure by API level: 17 and above read DisplayMetrics, 14 to 16 call
        // getRawWidth and getRawHeight by reflection and fall back to getWidth and getHeight if
        // that throws, and older levels use getWidth and getHeight directly.
        Display display = getWindowManager().getDefaultDisplay();
        int width = 0;
        int height = 0;
        int revisedVersion = Build.VERSION.SDK_INT;

        if (revisedVersion >= 17){ //display metrics
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getMetrics(realMetrics);
            width = realMetrics.widthPixels;
            height = realMetrics.heightPixels;

        } else if (revisedVersion >= 14) { //reflection for this weird in-between time
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                // invoke returns Object, so the casts unbox the Integer results.
                width = (Integer) mGetRawW.invoke(display);
                height = (Integer) mGetRawH.invoke(display);
            } catch (Exception e) {
                //this may not be 100% accurate, but it's all we've got
                width = display.getWidth();
                height = display.getHeight();
                Log.e("Display Info", "Couldn't use reflection to get the real display metrics.");
            }

        } else {
            //This should be close, as lower API devices should not have window navigation bars
            width = display.getWidth();
            height = display.getHeight();
        }
        // Written before setApplicationItemSize so that call sizes items from the new width and
        // height.
        IDCLConstants.WIDTH = width;
        IDCLConstants.HEIGHT = height;

        IDCLUtils.setApplicationItemSize();
    }

    public static PreSchoolActivity getInstance() {
        return _activityInstance;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mPaused = false;
        ViewController vct = getCurrentScreen();
        if(vct != null) vct.OnResume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // !mPaused == true parses as (!mPaused) == true, so this runs only when the window gains
        // focus while not paused.
        if(hasFocus && !mPaused == true)
        {
            ViewController vct = null;
            // With an empty stack the splash screen is pushed with addToStack false and
            // initialised directly, so no screen gets ViewIsChanging. Otherwise the current screen
            // goes through pushScreen again, which notifies it and restores or reinitialises it.
            if(mViewManager.getCurrentView() == null)
            {
                vct = new SplashView();
                mViewManager.pushScreenStack(vct, false);
                vct.InitView();
            }
            else {
                pushScreen(mViewManager.getCurrentView());
                // Music restarts only when the stored status is 1, matching the stop in onPause.
                if (IDCLUtils.getMusicStatus() == 1) {
                    BgMusicPlayerUtil.playMusic();
                }
            }
            // Free builds request fresh interstitial and reward ads each time the window regains
            // focus while not paused.
            if(IDCLUtils.isFreeApp()) {
                AdHandler.getInstance().loadInterstitialAd();
                AdHandler.getInstance().loadRewardAd();
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Set before the current screen's OnPause runs, so focus changes during pausing skip
        // screen setup.
        mPaused = true;
        ViewController vct = getCurrentScreen();
        if(vct != null) vct.OnPause();
        closeOptionsMenu();
        closeContextMenu();
        if(IDCLUtils.getMusicStatus() == 1) {
            BgMusicPlayerUtil.stopMusic();
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so the back key never finishes the activity by itself; with no
        // current screen it does nothing.
        ViewController currentView = getCurrentScreen();
        if(currentView != null)
        {
            currentView.onBackPressed();
            currentView.GoToPreviousScreen();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Paid builds release the license checker whether or not onCreate started it.
        if(!IDCLUtils.isFreeApp()) {
            LicenseCheckerHandler.onDestroy();
        }
        if(mPopupNotification != null && mPopupNotification.isShowing())
            mPopupNotification.dismiss();
        // Once null, pushScreen, popScreen and setHome return at once and getCurrentScreen returns
        // null.
        mViewManager = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Cleared each time so the current screen rebuilds the menu; returning false with no
        // screen shows no menu.
        menu.clear();
        ViewController currentScreen = getCurrentScreen();
        if(currentScreen != null)
            return currentScreen.CreateOptionsMenu(menu);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        ViewController currentScreen = getCurrentScreen();
        if(currentScreen != null)
            return currentScreen.HandleOptionsItemSelected(item);
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        ViewController vct = getCurrentScreen();
        if(vct != null)
            vct.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        ViewController vct = getCurrentScreen();
        if(vct != null)
            return vct.onContextItemSelected(item);
        return false;
    }

    public void hideVirtualKB(View view){
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Acts only when the view is attached to a window, since an unattached view has no window
        // token.
        if(imm!=null && view!= null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //hide
        }
    }


    public void showVirtualKB(View view){
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(imm!=null && view!= null && view.getWindowToken() != null) {
            // A toggle: SHOW_FORCED is the show flag and HIDE_IMPLICIT_ONLY the hide flag, so the
            // keyboard's current state decides which happens.
            imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
    public void pushScreen(ViewController view)
    {
        pushScreen(view, true);
    }

    /**
     * The outgoing screen is notified only if one exists; then the stack is updated, then the new
     * screen restores itself if CanRestoreView is true, else runs InitView.
     */
    public void pushScreen(ViewController view, boolean addToStack)
    {
        if(mViewManager == null) return;
        if(mViewManager.getCurrentView() != null) notifyViewIsChanging();
        mViewManager.pushScreenStack(view, addToStack);
        if(view.CanRestoreView())
            view.RestoreView();
        else
            view.InitView();
    }

    public void popScreen()
    {
        popScreen(true);
    }

    /**
     * With initPreviousScreen false the screen uncovered by the pop is neither restored nor
     * initialised. With true, at least one screen must remain after the pop, because
     * getCurrentView's result is used without a null check.
     */
    public void popScreen(boolean initPreviousScreen)
    {
        if(mViewManager == null) return;
        notifyViewIsChanging();
        mViewManager.popScreenStack();
        if(initPreviousScreen == false) return;
        ViewController vct = mViewManager.getCurrentView();
        if(vct.CanRestoreView())
            vct.RestoreView();
        else
            vct.InitView();
    }

    public void setHome(ViewController view)
    {
        if(mViewManager == null) return;
        mViewManager.setHomeView(view);
    }

    public ViewController getCurrentScreen()
    {
        if(mViewManager == null) return null;
        return mViewManager.getCurrentView();
    }

    private void notifyViewIsChanging()
    {
        ViewController vct = getCurrentScreen();
        if(vct != null) vct.ViewIsChanging();
    }

    public void goToBackground()
    {
        // Resets the shared manager before finishing, so a later instance starts from a fresh
        // stack.
        ViewManager.nullifyViewManagerInstance();
        this.finish();
    }

    public void finish()
    {
        isActivityFinished = true;
        super.finish();
    }




    public int getViewItemHeight()
    {
        return getHeightInDP(IDCLConstants.ITEM_HEIGHT);
    }

    public int getHeightInDP(int totalHeight)
    {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts a dp value to pixels and rounds to nearest: 48 at density 2.0 gives 96.0 + 0.5
        // = 96.5, truncated to 96.
        return (int) (totalHeight * scale + 0.5f);
    }

    //** back to Home view
    public void popTillHomeView()
    {
        // Same notify, pop, then restore-or-init order as popScreen, but unwinds to the view
        // registered through setHome.
        notifyViewIsChanging();
        mViewManager.popTillHomeView();
        ViewController vct = mViewManager.getCurrentView();
        if(vct.CanRestoreView())
            vct.RestoreView();
        else
            vct.InitView();
    }
    //***********************  Pop up Dialog *****************	//
    public static class ToastTip {
        public String text;
        public int gravity;
        public int xoff, yoff;
        public int tipArrowLocation;
    }

    public void ShowPopupNotification(String title, String message, String btnText1, String btnText2, final int ID, final String data1)
    {
        // Delegates with data2 set to -1.
        ShowPopupNotification(title, message, btnText1, btnText2, ID, data1, -1);
    }

    public void ShowPopupNotification(String title, String message, String btnText1, String btnText2,
                                      final int ID, final String data1, final int data2)
    {
        // Only one popup at a time: a visible one is cancelled first, even if the method then
        // returns because no screen is current.
        if(mPopupNotification != null && mPopupNotification.isShowing())
            mPopupNotification.cancel();
        // Captured when the dialog is built, so button messages go to the screen that opened it
        // even if another screen is current by then.
        final ViewController currentView = getCurrentScreen();
        if(currentView == null) return;

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnText1, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Positive message: what is MESSAGE_ALERT, arg1 is BUTTON_POSITIVE, arg2
                        // is the caller's ID, and data2 rides in the bundle under "data".
                        Message m = new Message();
                        m.what = IDCLConstants.MESSAGE_ALERT;
                        m.arg1 = IDCLConstants.BUTTON_POSITIVE;
                        m.arg2 = ID;
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", data2);
                        m.setData(bundle);
                        if(currentView != null)
                            currentView.sendMessage(m);
                    }
                })
                .setNegativeButton(btnText2, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The negative message has no bundle, so the receiver cannot read data2
                        // from it.
                        Message m = new Message();
                        m.what = IDCLConstants.MESSAGE_ALERT;
                        m.arg1 = IDCLConstants.BUTTON_NEGATIVE;
                        m.arg2 = ID;
                        if(currentView != null)
                            currentView.sendMessage(m);
                    }
                })
                .create();
        mPopupNotification = dialog;
        dialog.show();
    }

//**************************** Toast ***********************//
    public void ShowToastInformation(int stringId)
    {
        ShowToastInformation(getResources().getString(stringId), Toast.LENGTH_LONG);
    }

    public void ShowToastInformation(String info)
    {
        ShowToastInformation(info, Toast.LENGTH_LONG);
    }

    public void ShowToastInformation(String info, int duration)
    {
        // Builds a toast from the custom toastpointer layout instead of makeText, so it uses the
        // toast_frame background.
        Toast toast = new Toast(this);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastpointer, null, false);
        TextView text = (TextView) layout.findViewById(R.id.toast_text);
        text.setText(info);

        LinearLayout ll = (LinearLayout) layout.findViewById(R.id.toast_layout_root);
        ll.setBackgroundResource(R.drawable.toast_frame);

        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result of the all-files storage access request
        if (requestCode == IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_R) {
            // Handles only the all-files access request. On API 30 and above the current screen is
            // told when access was granted, otherwise a short toast asks for it; on lower levels
            // nothing happens.
            if (IDCLUtils.hasSDK_R()) { //android 11
                if (Environment.isExternalStorageManager()) {
                    ViewController viewController = getCurrentScreen();
                    if (viewController != null) {
                        viewController.onStoragePermissionsGranted();
                    }
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is not called; results go only to the current screen and are dropped when there is
        // none.
        ViewController viewController = getCurrentScreen();
        if(viewController != null){
            viewController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
