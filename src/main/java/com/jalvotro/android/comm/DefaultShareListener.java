/*
 * Turns each share outcome into a toast in the given context, and a success also hides the soft
 * keyboard from the focused view. The class is abstract, so callers use a subclass.
 */
package com.jalvotro.android.comm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jalvotro.android.fund.R;

import unnamed.ActivityTracker;
import unnamed.ToastUtil;

/**
 * <pre>
 *     desc   : 统一分享回调
 * </pre>
 */
public abstract class DefaultShareListener implements UMShareListener {
    private final Context context;

    public DefaultShareListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // A null context skips all feedback instead of failing.
        if (context != null) {
            ToastUtil.show(context, (CharSequence) context.getString(R.string.share_success));
            // The cast needs a non-null context to be an Activity; any other Context would throw
            // here, after the toast.
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                ActivityTracker.hideSoftInput((Activity) context, view);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (context != null) {
            ToastUtil.show(context, (CharSequence) context.getString(R.string.share_failed));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (context != null) {
            ToastUtil.show(context, (CharSequence) context.getString(R.string.share_canceled));
        }
    }

    /**
     * Left empty, so nothing shows while a share is under way.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }
}
