/*
 * Adapts an OkDownload task to the com.vector.update_app.b interface. The file-download overload
 * of a builds a task, enqueues it, and relays its start, progress and end events to the supplied
 * b_2 callback. The two map-taking methods have empty bodies.
 */
package com.jalvotro.android.fund.ui.setting.util;

import java.io.File;
import java.util.Map;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

public class ApkUpdateDownloader implements com.vector.update_app.b {


    /**
     * Writes apkName into the path directory. setPassIfAlreadyCompleted(false) makes it download
     * again even when a finished file already exists, and progress callbacks are spaced at least
     * 16 ms apart.
     */
    @Override
    public void a(@NonNull String url, @NonNull String path, @NonNull String apkName
            , @NonNull final b_2 callback) {
        com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(url, new File(path))
                .setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).setFilename(apkName).build();
        // enqueue returns at once and runs the download in the background, so every result reaches
        // the caller only through this listener.
        task.enqueue(new DownloadListener1() {
            // Retries and connection events pass nothing on to the callback.
            @Override
            public void retry(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull ResumeFailedCause info) {

            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // Only a COMPLETED end cause hands over the downloaded File. Errors, cancels and
                // every other cause take the String overload instead, and realCause is never
                // forwarded.
                if (cause == EndCause.COMPLETED) {
                    callback.a(task.getFile());
                } else {
                    callback.a("");
                }
            }

            @Override
            public void connected(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentOffset, long totalLength) {
                // The first argument is the fraction done. For example, 512 of 2048 bytes gives
                // 0.25. The float cast avoids integer division, which would give 0 until the end.
                callback.a((float) currentOffset / totalLength, (long) 100);
            }

            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull Listener1Assist.Listener1Model cause) {
                // Fires the no-argument overload before any progress is reported.
                callback.a();
            }
        });
    }

    /**
     * Left empty, so calls to this overload or to b never invoke their callback.
     */
    @Override
    public void a(@NonNull String url, @NonNull Map<String, String> params, @NonNull a callback) {

    }

    @Override
    public void b(@NonNull String url, @NonNull Map<String, String> params, @NonNull a callback) {

    }
}
