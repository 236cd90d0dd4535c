/*
 * Binds MsgDetailUI's title, toolbar and content fields to their views by resource id, and nulls
 * them on unbind. The one-argument constructor looks up the views in the activity's decor view.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;

public class MsgDetailUI_ViewBinding implements Unbinder {
    private MsgDetailUI target;

    @UiThread
    public MsgDetailUI_ViewBinding(MsgDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgDetailUI_ViewBinding(MsgDetailUI target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, raises an error that names the quoted field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.contentTV = Utils.findRequiredViewAsType(source, R.id.msg_detail_content_tv, "field 'contentTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgDetailUI target = this.target;
        // Bindings can be cleared only once. A second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.contentTV = null;
    }
}
