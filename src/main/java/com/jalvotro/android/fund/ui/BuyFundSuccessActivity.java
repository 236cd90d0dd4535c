/*
 * Confirmation screen shown after a fund purchase. It hides the toolbar's home and title, shows
 * the "date" extra in the tip line, and blocks the back key so the user leaves only through one of
 * two buttons. "Go on" returns RESULT_OK to the caller and closes; the other opens the main frame
 * on page 0. Views and clicks are wired by BuyFundSuccessActivity_ViewBinding.
 */
package com.jalvotro.android.fund.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;

public class BuyFundSuccessActivity extends BaseBkCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_gon_on)
    TextView tvGonOn;
    @BindView(R.id.tv_back_to_main)
    TextView tvBackToMain;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String date = getIntent().getStringExtra("date");
        // The extra is inserted before the fixed suffix, e.g. date "D" shows "D(以基金公司确认为准)"; a
        // missing extra gives null, shown as "null".
        tvTip2.setText(String.format("%1$s(以基金公司确认为准)", date));
    }

    @Override
    public void onBackPressed() {
        // back is ignored on this screen
    }

    @OnClick(R.id.tv_gon_on)
    public void goOn(View v) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.tv_back_to_main)
    public void main(View v) {
        // This screen is not finished here, so it stays on the back stack under the main frame.
        Intent intent = new Intent(this, MainFrameActivity.class);
        intent.putExtra("page", 0);
        startActivity(intent);
    }

    /**
     * The screen has no view contract or presenter; both factories return null.
     */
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
        return R.layout.activity_buy_fund_success;
    }
}
