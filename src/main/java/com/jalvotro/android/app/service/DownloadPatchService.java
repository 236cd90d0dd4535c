/*
 * Downloads a patch file for each start request and counts how often the same patch has been
 * requested. onStartCommand stops at once if the stored attempt count for this name and path is
 * above 4. Otherwise it records the attempt in PreferenceStore and starts a Retrofit request whose
 * body is written to the external cache directory on an IO thread. The callback from
 * createDownloadCallback retries a failed download once and then stops, and success also stops the
 * service. retryCount and downloader are shared across start requests, and onDestroy disposes the
 * downloader.
 */
package com.jalvotro.android.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import unnamed.HomeApi;
import unnamed.HttpClientProvider;
import android.support.annotation.NonNull;
import unnamed.PreferenceStore;
import okhttp3.ResponseBody;
import unnamed.ResponseSubscriber;
import io.reactivex.schedulers.Schedulers;

/**
 * 下载补丁的Service .
 */

public class DownloadPatchService extends Service {

    /**
     * Counts failures of the current download; it is reset to 0 on success or when retrying gives
     * up.
     */
    int retryCount;

    /**
     * Preference keys for the URL and file name of the last requested patch and for how many times
     * it has been started.
     */
    public static final String PATCH_PATH_KEY = "patch_path";
    public static final String PATCH_NAME_KEY = "patch_name";
    public static final String PATCH_TIMES_KEY = "patch_times";

    private RequestLoader downloader;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can deliver a null intent when it restarts the service, and then there is
        // nothing to download.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        final String path = intent.getStringExtra("path");
        final String name = intent.getStringExtra("name");
        //同一补丁已尝试超过4次时，直接停止即可
        if (isPatchInstalled(path, name)) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        savePatchInfo(name, path);
        // Created before the callback, because the callback captures this.downloader when it is
        // built.
        if (downloader == null) {
            downloader = new RequestLoader();
        }
        startDownload(path, name, createDownloadCallback(path, name));
        return super.onStartCommand(intent, flags, startId);
    }

    private ResponseSubscriber<String> createDownloadCallback(final String path, final String name) {
        return new ResponseSubscriber<String>(this.downloader) {
            @Override
            protected void onSuccess(String file) throws Exception {
                finishDownload(file);
            }

            @Override
            protected void onFailure(String message) {
                // The first failure makes the count 1 and restarts with a new callback. The second
                // makes it 2, which resets it and stops the service, so each start gets two tries.
                retryCount++;
                if (retryCount >= 2) {
                    retryCount = 0;
                    downloader.dispose();
                    stopSelf();
                    return;
                }
                startDownload(path, name, createDownloadCallback(path, name));
            }

            /**
             * 完成补丁下载
             *
             * @param file 补丁文件
             */
            protected void finishDownload(final String file) {
                // The downloaded file is kept on success; the catch deletes it only if disposing
                // or stopping throws.
                try {
                    retryCount = 0;
                    downloader.dispose();
                    stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                    File error = new File(file);
                    if (error.exists()) {
                        error.delete();
                    }
                }
            }
        };
    }

    /**
     * If nothing is stored, or the stored name or path differs, the count resets to 1; a repeat of
     * the same patch increments it. With isPatchInstalled, starts one to five store counts 1 to 5,
     * and the sixth sees 5 > 4 and stops before downloading.
     */
    private void savePatchInfo(String name, String path) {
        String savedPatchName = PreferenceStore.getSecureString(PATCH_NAME_KEY);
        String savedPatchPath = PreferenceStore.getSecureString(PATCH_PATH_KEY);
        if (TextUtils.isEmpty(savedPatchName)
                || TextUtils.isEmpty(savedPatchPath)
                || !savedPatchName.equals(name)
                || !savedPatchPath.equals(path)
        ) {//记录新补丁信息
            PreferenceStore.putSecureString(PATCH_NAME_KEY, name);
            PreferenceStore.putSecureString(PATCH_PATH_KEY, path);
            PreferenceStore.putInt2(PATCH_TIMES_KEY, 1);
        } else {
            //记录补丁尝试安装次数，5次尝试失败后直接停止尝试
            int times = PreferenceStore.getInt2(PATCH_TIMES_KEY);
            times++;
            PreferenceStore.putInt2(PATCH_TIMES_KEY, times);
        }
    }

    /**
     * Returns true only when both stored strings are non-empty, equal the requested name and path,
     * and the count exceeds 4. A different patch always gets false, so savePatchInfo replaces its
     * record.
     */
    private boolean isPatchInstalled(String path, String name) {
        String savedPatchName = PreferenceStore.getSecureString(PATCH_NAME_KEY);
        String savedPatchPath = PreferenceStore.getSecureString(PATCH_PATH_KEY);
        if (TextUtils.isEmpty(savedPatchName)
                || TextUtils.isEmpty(savedPatchPath)
                ) {
            return false;
        }
        return savedPatchName.equals(name)
                && savedPatchPath.equals(path)
                && PreferenceStore.getInt2(PATCH_TIMES_KEY) > 4;
    }

    private void startDownload(final String url, final String fileName, final ResponseSubscriber<String> callback) {
        // The response body is turned into a local file path off the main thread, and the result
        // is then delivered to the callback on the main thread.
        callback.request(HttpClientProvider.getRetrofit()
                .create(HomeApi.class)
                .getDynamicUrl(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(@NonNull ResponseBody responseBody) throws Exception {
                        InputStream is = null;
                        // 10 KB copy buffer.
                        byte[] buf = new byte[1024 * 10];
                        int len = 0;
                        OutputStream fos = null;
                        File cacheFile = null;
                        String outPath;
                        File parent = getExternalCacheDir();
                        // Without an external cache directory the body is closed and an empty path
                        // is returned instead of throwing.
                        if (parent == null) {
                            responseBody.close();
                            return "";
                        }
                        if (!parent.exists()) {
                            parent.mkdirs();
                        }
                        cacheFile = new File(parent.getPath(), fileName);
                        // The separator is appended so that a sibling directory whose name merely
                        // starts with the cache directory's name does not pass the prefix test.
                        String parentPath = parent.getCanonicalPath();
                        if (!parentPath.endsWith(File.separator)) {
                            parentPath = parentPath + File.separator;
                        }
                        // Rejects a file name whose canonical path falls outside the cache
                        // directory, such as one with ".." segments, before anything is written.
                        if (!cacheFile.getCanonicalPath().startsWith(parentPath)) {
                            responseBody.close();
                            throw new IOException("Invalid patch file name: " + fileName);
                        }
                        outPath = cacheFile.getPath();
                        // An existing file with this name counts as already downloaded, and the
                        // body is discarded.
                        if (cacheFile.exists()) {
                            responseBody.close();
                            return outPath;
                        }
                        // Writing to a .tmp file and renaming it afterwards means the final name
                        // appears only for a fully written file; an interrupted copy leaves only
                        // the .tmp file.
                        File tmpFile = new File(parent.getPath(), fileName + ".tmp");
                        try {
                            is = responseBody.byteStream();
                            fos = new FileOutputStream(tmpFile);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                        }
                        // If the rename fails, the temporary file is removed and the exception
                        // ends the stream with an error.
                        if (!tmpFile.renameTo(cacheFile)) {
                            tmpFile.delete();
                            throw new IOException("Cannot save patch file: " + fileName);
                        }
                        return outPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the loader lets a later start create a fresh one.
        if (downloader != null) {
            downloader.dispose();
            downloader = null;
        }
    }

}
