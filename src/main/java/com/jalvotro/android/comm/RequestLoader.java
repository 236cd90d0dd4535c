/*
 * Tracks a loading dialog with a show counter and collects RxJava disposables for one owner.
 * Nested showLoading calls raise the count, and the dialog closes only when hideLoading brings it
 * back to zero. dispose closes the dialog, then disposes and drops the CompositeDisposable, after
 * which addDisposable ignores anything new. The no-argument constructor leaves both the dialog and
 * the context null.
 */
package com.jalvotro.android.comm;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.jalvotro.android.fund.view.dialog.ProgressTipDialog;

public class RequestLoader {
    private ProgressTipDialog dialog;
    private CompositeDisposable disposables;

    private Context context;

    private int showCount;

    public RequestLoader(Context applicationContext) {
        dialog = new ProgressTipDialog(applicationContext);
        disposables = new CompositeDisposable();
        // Keeps the application context, while the dialog above is built on the context that was
        // passed in.
        context = applicationContext.getApplicationContext();
    }

    public RequestLoader() {
        disposables = new CompositeDisposable();
    }

    public void showLoading() {
        showCount++;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (showCount > 0) {
            showCount--;
        }
        // Example: after three showLoading calls, the dialog closes on the third hideLoading,
        // once the count is down to 0.
        if (dialog != null && dialog.isShowing() && showCount == 0) {
            dialog.dismiss();
        }
    }

    public void dispose() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (disposables != null) {
            // Disposing the composite also disposes every disposable it holds; the field is then
            // nulled so later calls do nothing.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    public void addDisposable(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
    }

    public void clearDisposed() {
        if (disposables != null) {
            if (disposables.isDisposed()) {
                disposables.dispose();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public void recreateDialog(Context context) {
        dialog = new ProgressTipDialog(context);
    }

    /**
     * Counts down once before dropping the dialog, so the count is one lower when a later
     * recreateDialog supplies a new dialog.
     */
    public void releaseDialog() {
        if (dialog != null) {
            hideLoading();
            dialog = null;
        }
    }
}
