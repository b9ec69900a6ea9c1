/*
 * Downloads the file at the static downloadUrl through the system DownloadManager and opens the
 * package installer on it once finished. startUpdate enqueues the request, then registers a
 * one-shot receiver on the application context that waits for the completion broadcast of that
 * download id.
 */
package com.tortelix.soillalaowner.util.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.tortelix.soillalaowner.util.ToastUtils;

/**
 * Downloads the new APK with the system download manager and opens the installer when it is done.
 */
public class ApkUpdater {

    /** Where the new version is fetched from; set when the update dialog is shown. */
    public static String downloadUrl;

    public static void startUpdate(Context context) {
        // A null or empty URL shows a toast and enqueues nothing.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show("下载地址无效");
            return;
        }
        // The application context keeps the receiver registered after the calling screen closes.
        Context app = context.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = manager.enqueue(request);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The completion broadcast is sent for every download; others, or a missing id
                // read as -1, are ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregistered before opening anything, so it runs only once.
                c.unregisterReceiver(this);
                // Null when the download failed, in which case nothing opens.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk != null) {
                    c.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ToastUtils.show("正在下载新版本");
    }
}
