/*
 * Connects a FundRecHolder to its item layout's views: eight text views and one LabelImageView.
 * The text views hold the profit figures, the product text and four labels. The constructor
 * fetches each view by id from the source view and assigns it to the matching holder field. unbind
 * drops those references and the holder. Construction must come first, and unbind can succeed only
 * once per instance.
 */
package com.jalvotro.android.fund.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lid.lib.LabelImageView;
import com.jalvotro.android.fund.R;

import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.support.annotation.CallSuper;

public class MainPublicFundAdapter$FundRecHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private MainPublicFundAdapter.FundRecHolder target;

    @UiThread
    public MainPublicFundAdapter$FundRecHolder_ViewBinding(MainPublicFundAdapter.FundRecHolder target, View source) {
        this.target = target;

        // The first four ids are the same ones bound for FundBondHolder, so both item layouts
        // expose the same profit and description fields.
        target.tvProfitRate = Utils.findRequiredViewAsType(
                source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class
        );
        target.tvProfitTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_profit_title, "field 'tvProfitTitle'", TextView.class
        );
        target.tvProductDesc = Utils.findRequiredViewAsType(
                source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class
        );
        target.tvProdesc2 = Utils.findRequiredViewAsType(
                source, R.id.tv_prodesc2, "field 'tvProdesc2'", TextView.class
        );
        target.tvLabel1 = Utils.findRequiredViewAsType(
                source, R.id.tv_label1, "field 'tvLabel1'", TextView.class
        );
        target.tvLabel2 = Utils.findRequiredViewAsType(
                source, R.id.tv_label2, "field 'tvLabel2'", TextView.class
        );
        target.tvLabel3 = Utils.findRequiredViewAsType(
                source, R.id.tv_label3, "field 'tvLabel3'", TextView.class
        );
        target.tvLabel4 = Utils.findRequiredViewAsType(
                source, R.id.tv_label4, "field 'tvLabel4'", TextView.class
        );
        // The field is typed as LabelImageView, so the view found under this id must be of that
        // class or the lookup fails.
        target.label = Utils.findRequiredViewAsType(
                source, R.id.label, "field 'label'", LabelImageView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPublicFundAdapter.FundRecHolder target = this.target;
        // A null target means unbind already ran, and the exception stops the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProfitRate = null;
        target.tvProfitTitle = null;
        target.tvProductDesc = null;
        target.tvProdesc2 = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.tvLabel4 = null;
        target.label = null;
    }
}
