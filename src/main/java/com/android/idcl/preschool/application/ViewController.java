/*
 * Defines the screen interface the activity drives: each screen stores its layout id in mi_resID
 * and must implement back navigation, setup, state saving, restoring and options menus. Every
 * other hook has a default that does nothing or returns false, so a screen overrides only the
 * events it handles, such as pause, alerts, permissions, activity results and ad callbacks.
 */
package com.android.idcl.preschool.application;

import android.content.Intent;
import android.os.Message;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public abstract class ViewController {
    protected int mi_resID;
    public boolean isFavourite;
    public boolean isSlideshow;
    
    public int GetResID() {return mi_resID;}
    public abstract void GoToPreviousScreen();
    public abstract void InitView();
    public abstract void SaveScreenElements();
    public abstract void RestoreView();
    /**
     * Default false; screens that keep their inflated view, such as StartWithLetterView, return
     * true once it exists.
     */
    public boolean CanRestoreView(){return false;}
    public abstract boolean CreateOptionsMenu(Menu menu);
    public abstract boolean HandleOptionsItemSelected(MenuItem item);
    public boolean HandleContextItemSelected(MenuItem item){return false;}
    public void ViewIsChanging() {}
    public void OnResume() {}
    public void OnPause() {}
    public boolean onContextItemSelected(MenuItem item) {return false;}
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {}
    /**
     * Alert results arrive here as a Message; StartWithLetterView reads what, arg1 and arg2 from
     * it.
     */
    public void sendMessage(Message msg) {}
    public void dismissDrawingScreenAndGoToNext() {}
    public void onTouchUp() {}
    public void onStoragePermissionsGranted() {}
    public void onRewardAdRewarded() {}
    public void onRewardAdClosed() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                              int[] grantResults) {}
    public void onBannerAdReceive(View adView) {}
    
    public void onBackPressed() {}
}
