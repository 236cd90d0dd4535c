/*
 * Shows and hides a loading indicator either through its own ProgressTipDialog or by delegating to
 * a RequestLoader, depending on which constructor built it; each instance holds only one of the
 * two. hideLoading and dismissWithError both close the dialog or call the loader's hideLoading.
 */
package com.jalvotro.android.comm;

import android.content.Context;

import com.jalvotro.android.fund.view.dialog.ProgressTipDialog;

public class LoadingController<T> {
    private ProgressTipDialog dialog;
    private RequestLoader loader;

    public LoadingController(Context context) {
        dialog = new ProgressTipDialog(context);
    }

    public LoadingController(RequestLoader loader) {
        this.loader = loader;
    }

    public void showLoading(String message) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        if (loader != null) {
            // Delegated calls go through the loader's show counter, so each showLoading needs its
            // own hide call before the loader's dialog closes.
            loader.showLoading();
        }
    }

    public void hideLoading(T data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (loader != null) {
            loader.hideLoading();
        }
    }

    public void dismissWithError(String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (loader != null) {
            loader.hideLoading();
        }
    }
}
