/*
 * Starts downloads in three ways. enqueueDownload uses the system DownloadManager with a
 * notification. startUpdateDownload uses the update_app flow with ApkUpdateDownloader and mirrors
 * its events into the ProgressHelper dialog. downloadToCache runs a direct OkDownload task into a
 * cache directory. The last two share one directory rule: internal cache when external storage is
 * removable and unmounted, otherwise external cache, falling back to the public Downloads folder.
 * A static cacheFile slot lets other code store and read a File.
 */
package com.jalvotro.android.fund.ui.setting.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public class DownloadHelper {

    /**
     * Shared across the whole process, and null until setCacheFile is called.
     */
    private static File cacheFile;

    /**
     * 使用系统下载器下载
     * enqueueDownload
     *
     * @param context
     * @param title
     *            下载时通知托盘显示内容的title
     * @param description
     *            下载时通知托盘显示内容description
     * @throws Exception
     */
    public static long enqueueDownload(Context context, String url, String title, String description) throws Exception {

        // 创建下载任务
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // getSystemService can return null, and the caller then gets -1 to signal that nothing was
        // queued.
        if (downloadManager == null) {
            return -1;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置通知栏标题
        request.setTitle(title);
        // 设置ContentType
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
        // The file name is everything after the last slash. For example, a/b/v2.apk gives v2.apk.
        // Any query string stays in the name, and a URL with no slash keeps its whole text because
        // lastIndexOf returns -1.
        String desName = url.substring(url.lastIndexOf("/") + 1);
        // With storage mounted and an external cache dir available, the file goes into that cache
        // dir. If it is mounted but has no cache dir, the file goes to the public external root.
        // Otherwise it goes to the app's external files Downloads folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = context.getExternalCacheDir();
            if (path != null) {
                if (path.exists()) {
                    path.mkdirs();
                }

                request.setDestinationUri(Uri.fromFile(new File(path, desName)));
            } else {
                request.setDestinationInExternalPublicDir("", desName);
            }
        } else {
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, desName);
        }

        request.setVisibleInDownloadsUi(true);
        request.setDescription(description);
        // 通知的显示状态 ，可以在下载过程中显示，下载后显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Returns the system id of the queued download, which DownloadManager can later query or
        // remove.
        return downloadManager.enqueue(request);
    }


    /**
     * Puts the url, the chosen directory and a new ApkUpdateDownloader into a
     * com.vector.update_app.d instance, then passes it along with this activity and the callback
     * below to com.vector.update_app.e.a. desc2 becomes the dialog message.
     */
    public static void startUpdateDownload(final Activity context, String uri, String desc, final String desc2) throws Exception {

        com.vector.update_app.d um = new com.vector.update_app.d();
        um.d(uri);

        String destPath = "";
        // Same directory choice that getCacheDirPath makes.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                Environment.isExternalStorageRemovable()) {
            destPath = context.getCacheDir().getAbsolutePath();
        } else {
            // getExternalCacheDir can return null, so getAbsolutePath would throw. The catch
            // leaves destPath empty, and the check below then switches to the public Downloads
            // folder.
            try {
                destPath = context.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(destPath)) {
                destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        }

        um.a(destPath);
        um.a(new ApkUpdateDownloader());

        com.vector.update_app.e.a(context, um, new DownloadService.b() {
            @Override
            public void a() {
                // Opens the progress dialog with desc2, keeping its numeric label visible.
                ProgressHelper.show(context, desc2, false);
            }

            @Override
            public void a(float progress, long totalSize) {
                // Turns a 0..1 fraction into a whole number. For example, 0.374 becomes 37.
                ProgressHelper.setProgress(Math.round(progress * 100));
            }

            @Override
            public void a(long totalSize) {
                ProgressHelper.setMaxBytes(totalSize);
            }

            @Override
            public boolean a(File file) {
                // Closes the dialog once the file arrives.
                ProgressHelper.dismiss();
                return true;
            }

            @Override
            public boolean b(File file) {
                return false;
            }

            @Override
            public void a(String error) {
                // Closes the dialog on error as well, so it is not left open.
                ProgressHelper.dismiss();
            }
        });

    }

    /**
     * The result is always a non-empty absolute path, because an empty external cache result is
     * replaced by the public Downloads folder.
     */
    public static String getCacheDirPath(Activity context) {
        String destPath = "";
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                Environment.isExternalStorageRemovable()) {
            destPath = context.getCacheDir().getAbsolutePath();
        } else {
            try {
                destPath = context.getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(destPath)) {
                destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        }
        return destPath;
    }


    /**
     * path is the file name inside the cache directory. The task downloads again even if the file
     * is complete, and reports progress at least 30 ms apart to downListener, which receives every
     * event.
     */
    public static void downloadToCache(Activity context, String url, String path, com.liulishuo.okdownload.DownloadListener downListener) throws Exception {
        String destPath = getCacheDirPath(context);
        com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(url, destPath, path)
                .setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false).build();
        task.enqueue(downListener);
    }

    public static File getCacheFile() {
        return cacheFile;
    }

    public static void setCacheFile(File cacheFile) {
        DownloadHelper.cacheFile = cacheFile;
    }
}
