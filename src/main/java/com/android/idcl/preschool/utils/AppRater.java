/*
 * Decides on each app launch whether to ask for a rating. It keeps a launch count, the
 * first-launch time and a never-again flag in a SharedPreferences file named "apprater".
 * app_launched updates these and calls showRateDialog once both thresholds are met. Two of the
 * dialog's buttons set the flag, so later launches return false at once.
 */
package com.android.idcl.preschool.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.selrovel.aforapple.R;

public class AppRater {
    /**
     * Returns true only when the dialog was shown on this call.
     */
    public static boolean app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            return false;
        }

        SharedPreferences.Editor editor = prefs.edit();

// Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

// Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 marks a first launch not yet recorded; the current time is stored once and kept
        // afterwards.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

// Wait at least 7 launches and 3 days before opening
        if (launch_count >= 7) {
            // 3 days is 259,200,000 ms, which fits in int, so the product does not overflow. On
            // the 7th launch two days after the first, no dialog appears and the edits are
            // committed below.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (3 * 24 * 60 * 60 * 1000)) {
                // The pending count and date edits are passed along in the editor, and the Rate It
                // and No thanks buttons commit them together with the flag.
                showRateDialog(mContext, editor);
                return true;
            }
        }

        editor.commit();

        return false;
    }

    /**
     * The editor may be null; then no button sets the flag, so the prompt can appear again.
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {

        final String appName = mContext.getResources().getString(R.string.app_name);
        final String APP_PNAME = mContext.getPackageName();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.drawable.icon);
        builder.setTitle("Rate \"" + appName + "\"");
        builder.setMessage("If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!");
        builder.setPositiveButton("Rate It",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                IDCLUtils.gotToPlayStore(mContext, APP_PNAME);
                dialog.dismiss();
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
            }
        });
        builder.setNegativeButton("No, thanks",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        // Only dismisses, leaving the flag unset, so the next qualifying launch shows the dialog
        // again.
        builder.setNeutralButton("Remind later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.create().show();

    }
}
