/*
 * Reacts to a finished download by asking DownloadManager for the file and its MIME type, then
 * starts an ACTION_VIEW activity for it, but only when the file is an APK.
 */
package com.jalvotro.android.fund.ui.setting.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the installer for an APK that DownloadManager has finished downloading.
 */
public class DownloadCompletedReceiver extends BroadcastReceiver {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is what a broadcast without a download id yields.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = manager == null ? null : manager.getUriForDownloadedFile(id);
        // A missing DownloadManager, a download with no file, or any other MIME type ends here
        // without opening anything.
        if (uri != null && APK_TYPE.equals(manager.getMimeTypeForDownloadedFile(id))) {
            // NEW_TASK is needed because a receiver's context is not an activity, and the read
            // grant lets the opened app read the uri.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }
}
