/*
 * Binds TipWithTitleDialogFragment's views and click handlers in the constructor and undoes them
 * in unbind. The cancel and sure views are required and routed to the fragment's cancel and sure
 * methods. The title and message views are optional and may be left null. unbind works only once.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TipWithTitleDialogFragment_ViewBinding implements Unbinder {
    private TipWithTitleDialogFragment target;

    private View cancelView;
    private View sureView;

    @UiThread
    public TipWithTitleDialogFragment_ViewBinding(final TipWithTitleDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method when
        // R.id.tv_cancel is missing from source.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops further clicks until its reset is posted on the main
        // thread, so a quick double tap calls cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
        target.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure(p0);
            }
        });
        // Optional lookups return null instead of throwing when the id is absent.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.findOptionalViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipWithTitleDialogFragment target = this.target;
        // target is cleared before the field resets, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
        target.tvTitle = null;
        target.tvMsg = null;

        // Removing the listeners stops the views from calling into the fragment after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
