package com.jalvotro.android.fund.lib.jpush;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;

/**
 * Binds DetailJpushHD's title, toolbar and container fields to their views by resource id, and
 * clears them again on unbind. The one-argument constructor looks the views up in the activity's
 * decor view.
 */
public class DetailJpushHD_ViewBinding implements Unbinder {
    private DetailJpushHD target;

    @UiThread
    public DetailJpushHD_ViewBinding(DetailJpushHD target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailJpushHD_ViewBinding(DetailJpushHD target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
        // field name is used in the error raised when the view is missing or has the wrong type.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailJpushHD target = this.target;
        // A second unbind throws, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.toolbar = null;
        target.container = null;
    }
}
