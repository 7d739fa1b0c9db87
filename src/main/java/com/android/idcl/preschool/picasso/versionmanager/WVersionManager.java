/*
 * Is set up through its setters; checkVersion then downloads the version file on a new thread and
 * posts the status and body back to the UI thread. There the listener sees them first. The JSON is
 * read and compared with BuildConfig.VERSION_CODE only when the listener returns true, the status
 * is 200 and the activity is not finishing. The dialog's buttons open the update address, store a
 * reminder time, or store the ignored version code, all in the activity's own preferences file.
 */
package com.android.idcl.preschool.picasso.versionmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.selrovel.preschool.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Update check: fetches a JSON version file {"version_code": N, "content": "..."} and, when N is
 * newer than this build and not ignored, offers update now / remind me later / ignore this version.
 */
public class WVersionManager {
    /**
     * Time in epoch milliseconds before which checks that aren't forced are skipped.
     */
    private static final String KEY_REMIND_TIME = "remind_time";
    /**
     * The version code chosen with "ignore this version"; a later, higher version is offered
     * again.
     */
    private static final String KEY_IGNORED_VERSION = "ignored_version_code";

    private final Activity mActivity;
    private final SharedPreferences mPrefs;
    private String mVersionContentUrl;
    private String mUpdateNowLabel;
    private String mRemindMeLaterLabel;
    private String mIgnoreThisVersionLabel;
    private String mUpdateUrl;
    private int mReminderTimer;
    private OnReceiveListener mListener;

    public WVersionManager(Activity activity) {
        mActivity = activity;
        // A private preferences file, so the reminder time and the ignored version survive
        // restarts.
        mPrefs = activity.getSharedPreferences("wversionmanager", Context.MODE_PRIVATE);
    }

    public void setVersionContentUrl(String url) {
        mVersionContentUrl = url;
    }

    public void setUpdateNowLabel(String label) {
        mUpdateNowLabel = label;
    }

    public void setRemindMeLaterLabel(String label) {
        mRemindMeLaterLabel = label;
    }

    public void setIgnoreThisVersionLabel(String label) {
        mIgnoreThisVersionLabel = label;
    }

    public void setUpdateUrl(String url) {
        mUpdateUrl = url;
    }

    // Minutes without a check after "remind me later".
    public void setReminderTimer(int minutes) {
        mReminderTimer = minutes;
    }

    public void setOnReceiveListener(OnReceiveListener listener) {
        mListener = listener;
    }

    // force: check even within the reminder time.
    public void checkVersion(boolean force) {
        // With no stored time the default 0 is always in the past, so the first check always runs.
        if (!force && System.currentTimeMillis() < mPrefs.getLong(KEY_REMIND_TIME, 0)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // -1 marks that no response code was read.
                int status = -1;
                String body = null;
                try {
                    // The content URL must be set before checkVersion; the request runs off the UI
                    // thread, as Android requires for network access.
                    HttpURLConnection connection = (HttpURLConnection) new URL(mVersionContentUrl).openConnection();
                    try {
                        status = connection.getResponseCode();
                        // getInputStream throws for error statuses such as 404; the status read
                        // above is then kept and the body stays null.
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // The loop ends when read returns -1 at the end of the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        // The body is always decoded as UTF-8, whatever charset the server
                        // declares.
                        body = out.toString("UTF-8");
                    } finally {
                        // Disconnect runs whether reading succeeded or threw.
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // Offline or failed: the listener gets the status (or -1) and no body.
                }
                final int statusCode = status;
                final String message = body;
                // Posting to the UI thread lets the listener and the dialog touch views.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onReceive(statusCode, message);
                    }
                });
            }
        }).start();
    }

    private void onReceive(int statusCode, String message) {
        // mListener is called for every result, failures included, so it must be set before
        // checkVersion; a false return stops here.
        if (!mListener.onReceive(statusCode, message) || statusCode != HttpURLConnection.HTTP_OK
                || mActivity.isFinishing()) return;
        final int versionCode;
        String content;
        try {
            JSONObject json = new JSONObject(message);
            // version_code is required, and a missing or non-integer value ends the check through
            // JSONException. A missing content only gives an empty message.
            versionCode = json.getInt("version_code");
            content = json.optString("content");
        } catch (JSONException e) {
            return;
        }
        // E.g. with this build at 12, a file saying 13 is offered unless 13 was ignored, and 12 or
        // lower is never offered.
        if (versionCode <= BuildConfig.VERSION_CODE || versionCode == mPrefs.getInt(KEY_IGNORED_VERSION, 0)) return;
        new AlertDialog.Builder(mActivity)
                .setMessage(content)
                .setPositiveButton(mUpdateNowLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mUpdateUrl must be set before the dialog appears, since it is parsed
                        // only on this tap.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateUrl)));
                    }
                })
                .setNeutralButton(mRemindMeLaterLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Minutes become milliseconds in long arithmetic, e.g. 60 minutes sets the
                        // time 3,600,000 ms ahead.
                        mPrefs.edit().putLong(KEY_REMIND_TIME,
                                System.currentTimeMillis() + mReminderTimer * 60000L).apply();
                    }
                })
                .setNegativeButton(mIgnoreThisVersionLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // versionCode is final so that this listener can capture it.
                        mPrefs.edit().putInt(KEY_IGNORED_VERSION, versionCode).apply();
                    }
                })
                .show();
    }
}
