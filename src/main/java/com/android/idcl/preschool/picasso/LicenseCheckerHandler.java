/*
 * Starts one licence query through LicenseServer.check and handles its answer on a callback kept
 * in a static field. The result is saved through IDCLUtils.setAppLicensed. A licensed answer
 * replaces a LicenseView that is on top with a new HomeView. A refusal shows a dialog that can't
 * be cancelled; both of its buttons send the activity to the background, and one first opens the
 * store page. onDestroy clears the field so a late answer is ignored.
 */
package com.android.idcl.preschool.picasso;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.idcl.preschool.application.HomeView;
import com.android.idcl.preschool.application.LicenseView;
import com.android.idcl.preschool.stubs.LicenseServer;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.preschool.PreSchoolActivity;

/**
 * The paid build's licence check. The answer is stored for SplashView: 0 = licensed, 1 = refused
 * (the next launch asks again). A refused user is told and can buy the app or leave.
 */
public class LicenseCheckerHandler {
    /**
     * The one callback whose answer still counts; a newer onCreate replaces it and onDestroy
     * clears it.
     */
    private static LicenseServer.Callback mPending;

    public static void onCreate() {
        final PreSchoolActivity activity = PreSchoolActivity.getInstance();
        mPending = new LicenseServer.Callback() {
            @Override
            public void onAnswer(boolean licensed) {
                // Drops answers from a callback that is no longer current, e.g. one started before
                // onDestroy or before a later onCreate.
                if (mPending != this) return;
                // Cleared first so that a second answer on this same callback is ignored too.
                mPending = null;
                // Stores 0 when licensed and 1 when refused, the values getAppLicensed reads back.
                IDCLUtils.setAppLicensed(licensed ? 0 : 1);
                if (licensed) {
                    // The splash may already have moved on to the empty LicenseView.
                    if (activity.getCurrentScreen() instanceof LicenseView) {
                        HomeView home = new HomeView();
                        // Recorded as the home screen before it is pushed and shown.
                        activity.setHome(home);
                        activity.pushScreen(home);
                    }
                    return;
                }
                // setCancelable(false) leaves the two buttons as the only way out of the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage("This copy of the app is not licensed. Please buy it from Google Play.")
                        .setCancelable(false)
                        .setPositiveButton("Buy", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                IDCLUtils.gotToPlayStore(activity, activity.getPackageName());
                                activity.goToBackground();
                            }
                        })
                        .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.goToBackground();
                            }
                        })
                        .show();
            }
        };
        LicenseServer.check(mPending);
    }

    public static void onDestroy() {
        mPending = null;
    }
}
