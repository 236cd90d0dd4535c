package com.jalvotro.android.fund.lib.jpush;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import unnamed.ViewFinder;
import unnamed.bb;
import unnamed.p;

public class MsgDetailUI_ViewBinding implements Unbinder {
    private MsgDetailUI target;

    @bb
    public MsgDetailUI_ViewBinding(MsgDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @bb
    public MsgDetailUI_ViewBinding(MsgDetailUI target, View source) {
        this.target = target;

        target.title = ViewFinder.findRequiredView(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.contentTV = ViewFinder.findRequiredView(source, R.id.msg_detail_content_tv, "field 'contentTV'", TextView.class);
    }

    @Override
    @p
    public void unbind() {
        MsgDetailUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.contentTV = null;
    }
}
