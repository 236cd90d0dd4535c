/*
 * Manages one shared horizontal ProgressDialog through static methods. show creates the dialog and
 * the setters update it. dismiss, or reaching the maximum, closes it and clears the reference so
 * the next show builds a fresh one. Every updater returns quietly when no dialog is open.
 */
package com.jalvotro.android.fund.ui.setting.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

public class ProgressHelper {

    /**
     * The only dialog, and null whenever none is showing.
     */
    private static ProgressDialog dialog;

    private ProgressHelper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    @SuppressLint("NewApi")
	public static void show(Activity activity, String message,
                            boolean hideNumberFormat) {
        // Closing any open dialog first makes the null check below always pass, so each call
        // builds a new dialog.
        dismiss();
        if (null == dialog) {
            dialog = new ProgressDialog(activity);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCanceledOnTouchOutside(false);
            if (hideNumberFormat) {
                // An empty format hides the current/max numbers shown beside the bar.
                dialog.setProgressNumberFormat("");
            }
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.show();
    }

    public static void setMaxBytes(long total){
        if(null != dialog){
            // The max is an int, so a total above Integer.MAX_VALUE wraps when cast.
            dialog.setMax((int)total);
        }

    }

    public static void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void setProgress(int progress) {
        if (dialog == null) {
            return;
        }
        dialog.setProgress(progress);
        // Reaching the max closes the dialog on its own. For example, with max 100,
        // setProgress(100) dismisses it.
        if (dialog.getProgress() >= dialog.getMax()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 以整形M为单位setProgress
    * setProgressMegabytes
    *
    * @param bytes
     */
    public static void setProgressMegabytes(long bytes) {
        if (dialog == null) {
            return;
        }
        // The cast to int happens before the division. For example, 5,242,880 bytes gives 5.
        int progress = (int) bytes/(1024*1024);
        dialog.setProgress(progress);
        if (dialog.getProgress() >= dialog.getMax()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 更新下载进度
    * updateProgress
    *
    * @param total
     * @param current
     */
    public static void updateProgress(long total, long current) {
        if (dialog == null) {
            return;
        }
        // The max is set only when current is 0. For example, a total of 20,971,520 bytes gives
        // max 20. Progress is counted in whole megabytes, so anything under 1 MB shows 0.
        if (current==0) {
            dialog.setMax((int) total/(1024*1024));
        }
        dialog.setProgress((int) current/(1024*1024));
        if (dialog.getProgress() >= dialog.getMax()) {
            dialog.dismiss();
            dialog = null;
        }

    }

}
