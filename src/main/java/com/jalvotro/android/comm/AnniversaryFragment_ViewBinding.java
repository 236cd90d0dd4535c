/*
 * Binding for AnniversaryFragment. The constructor looks up each required view by id, assigns it
 * to the fragment's fields and attaches debounced click listeners that call exchange and close.
 * unbind reverses all of this. BaseBKDialogFragment keeps the returned Unbinder and calls unbind
 * in onDestroyView.
 */
package com.jalvotro.android.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class AnniversaryFragment_ViewBinding implements Unbinder {
    private AnniversaryFragment target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View exchangeView;
    private View closeView;

    @UiThread
    public AnniversaryFragment_ViewBinding(final AnniversaryFragment target, View source) {
        this.target = target;
        target.ivAnnBg = Utils.findRequiredViewAsType(source, R.id.iv_ann_bg, "field 'ivAnnBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_reg_content, "field 'tvContent'", TextView.class);
        View view;
        // tv_exchange is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'exchange'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.exchange(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
        target.ivClose = view;
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close(view);
            }
        });
    }

    /**
     * A second call throws because target is already null. Each field is set to null, so the
     * fragment's image callback sees null views afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        AnniversaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAnnBg = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvExchange = null;
        target.ivClose = null;

        exchangeView.setOnClickListener(null);
        exchangeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
