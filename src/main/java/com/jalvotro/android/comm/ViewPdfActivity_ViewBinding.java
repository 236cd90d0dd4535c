/*
 * Butter Knife-style binding that fills ViewPdfActivity's title, toolbar and container fields from
 * the window's decor view, failing if a required view is missing, and nulls them again in unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.jalvotro.android.comm;

import android.support.v4.R;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ViewPdfActivity_ViewBinding implements Unbinder {
    private ViewPdfActivity target;

    @UiThread
    public ViewPdfActivity_ViewBinding(ViewPdfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewPdfActivity_ViewBinding(ViewPdfActivity target, View source) {
        this.target = target;

        // The ids come from library R classes, so each must match a view in the activity's layout,
        // or findRequiredViewAsType throws.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, android.support.design.R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPdfActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.container = null;
    }
}
