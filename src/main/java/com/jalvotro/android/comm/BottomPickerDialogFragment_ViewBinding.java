/*
 * ButterKnife view binding for BottomPickerDialogFragment. The constructor looks up each required
 * view in source by id and assigns it to the fragment's package-private fields. It also routes
 * clicks on the cancel and submit buttons to cancel() and submit(). unbind() reverses all of this,
 * and the fragment's view fields are null afterwards.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.jalvotro.android.fund.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

/**
 * Butterknife bind BottomPickerDialogFragment dialog
 */

public class BottomPickerDialogFragment_ViewBinding implements Unbinder {
    private BottomPickerDialogFragment target;

    /**
     * Kept only so unbind() can remove the click listeners again.
     */
    private View cancelView;
    private View submitView;

    @UiThread
    public BottomPickerDialogFragment_ViewBinding(final BottomPickerDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, so a layout that drops a
        // button fails at bind time instead of at first use.
        View cancel = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancel'");
        target.btnCancel = Utils.castView(cancel, R.id.btnCancel, "field 'btnCancel'", Button.class);
        cancelView = cancel;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls cancel() once.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel(v);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View submit = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(submit, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit(v);
            }
        });
        target.rvTopbar = Utils.findRequiredViewAsType(source, R.id.rv_topbar, "field 'rvTopbar'", RelativeLayout.class);
        target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
        target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
        target.options3 = Utils.findRequiredViewAsType(source, R.id.options3, "field 'options3'", WheelView.class);
        target.optionsPicker = Utils.findRequiredViewAsType(source, R.id.optionspicker, "field 'optionsPicker'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomPickerDialogFragment target = this.target;
        // target is cleared on the first unbind(), so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners breaks the references between fragment and view tree,
        // so neither keeps the other reachable.
        target.btnCancel = null;
        target.tvTitle = null;
        target.btnSubmit = null;
        target.rvTopbar = null;
        target.options1 = null;
        target.options2 = null;
        target.options3 = null;
        target.optionsPicker = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
