/*
 * Queues a file download with the system DownloadManager from a background IntentService.
 * getDownloadService packs the source URL and the destination directory into a start intent.
 * onHandleIntent reads them back on the worker thread, and startDownload builds and enqueues the
 * request, so the work ends once the download is queued.
 */
package com.android.idcl.preschool.service;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadSongService extends IntentService {

    public DownloadSongService() {
        super("DownloadSongService");
    }

    /**
     * Extra keys that getDownloadService writes and onHandleIntent reads; both sides depend on
     * these same constants.
     */
    private static final String Download_path = "com.android.idcl.preschool.service_DownloadSongService_Download_path";
    private static final String Destination_path = "com.android.idcl.preschool.service_DownloadSongService_Destination_path";

    public static Intent getDownloadService(@NonNull Context context,@NonNull String DownloadPath, @NonNull String DestinationPath) {
        return new Intent(context, DownloadSongService.class)
                .putExtra(Download_path, DownloadPath)
                .putExtra(Destination_path, DestinationPath);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        String DownloadPath = intent.getStringExtra(Download_path);
        String DestinationPath = intent.getStringExtra(Destination_path);

        try {
            // Any failure in parsing or queuing is printed and dropped, so the caller gets no
            // signal.
            startDownload(DownloadPath,DestinationPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //downloading via downloadmanager
    private void startDownload(String downloadPath, String destinationPath) {

        Uri uri = Uri.parse(downloadPath); // Source of the file to download.
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedOverRoaming(false);    // Set if download is allowed on roaming network
        request.setTitle("Syncing");
        // The file is named after the last URL path segment: a URL ending in /songs/abc.mp3 is
        // saved as abc.mp3 in the destinationPath directory of public external storage.
        request.setDestinationInExternalPublicDir(destinationPath, uri.getLastPathSegment());
        // Start download
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns a download id, which is discarded here.
        downloadManager.enqueue(request);

    }
}
