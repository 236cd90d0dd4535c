/*
 * Activity shell that gives the base activity only its layout resource; it returns no view
 * contract or presenter and sets up no views.
 */
package com.jalvotro.android.fund.ui;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;

public class RegularBuyFundActivity extends BaseBkCompatActivity {
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regular_buy_fund;
    }

    @Override
    public void initViews() {

    }
}
