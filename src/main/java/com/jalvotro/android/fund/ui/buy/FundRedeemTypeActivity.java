/*
 * Lets the user choose between a "today" redemption and a "T+N" redemption, and returns the choice
 * to the caller. The "default_checked" extra decides which check mark starts visible, and
 * "tn_time" fills the T+N tip text. Tapping either row shows only that row's check mark.
 * finishWithResult then reads which mark is visible, returns it as the "time" extra with RESULT_OK
 * and closes the screen.
 */
package com.jalvotro.android.fund.ui.buy;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.ToolbarHelper;

public class FundRedeemTypeActivity extends BaseBkCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.checked_tn)
    ImageView checkedTn;
    @BindView(R.id.red_time_tn)
    TextView redTimeTn;
    @BindView(R.id.red_mess)
    TextView redMess;
    @BindView(R.id.layout_tn)
    RelativeLayout layoutTn;
    @BindView(R.id.checked_today)
    ImageView checkedToday;
    @BindView(R.id.red_time_today)
    TextView redTimeToday;
    @BindView(R.id.red_mess_today)
    TextView redMessToday;
    @BindView(R.id.layout_today)
    RelativeLayout layoutToday;

    /**
     * Holds "today" or "T+N" once a row is tapped; before that it holds whatever the
     * "default_checked" extra held, possibly null.
     */
    private String redeemType;
    private String tnTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_redeem_type;
    }

    @Override
    public void initViews() {
        title.setText("选择赎回方式");
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        // Both marks start hidden, so a default other than "today" or "T+N" leaves neither row
        // checked.
        checkedToday.setVisibility(View.GONE);
        checkedTn.setVisibility(View.GONE);
        redeemType = getIntent().getStringExtra("default_checked");
        tnTime = getIntent().getStringExtra("tn_time");
        // The tn_time extra fills the placeholder in the tip string, for example a time of "T+2"
        // shows in the T+N message.
        redMess.setText(String.format(getString(R.string.normal_redeem_tip_occupy),tnTime));
        if ("today".equals(redeemType)) {
            checkedToday.setVisibility(View.VISIBLE);
            checkedTn.setVisibility(View.GONE);
        } else if ("T+N".equals(redeemType)) {
            checkedTn.setVisibility(View.VISIBLE);
            checkedToday.setVisibility(View.GONE);
        }
    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.layout_tn)
    public void setLayoutTn(View view) {
        checkedTn.setVisibility(View.VISIBLE);
        checkedToday.setVisibility(View.GONE);
        finishWithResult();
    }

    @OnClick(R.id.layout_today)
    public void setLayoutToday(View view) {
        checkedToday.setVisibility(View.VISIBLE);
        checkedTn.setVisibility(View.GONE);
        finishWithResult();
    }
    private void finishWithResult() {
        // The result comes from the visible mark rather than from the tapped row, so the two click
        // handlers must set the visibilities before calling this; if T+N is visible it wins.
        if (checkedToday.getVisibility() == View.VISIBLE) redeemType = "today";
        if (checkedTn.getVisibility() == View.VISIBLE) redeemType = "T+N";
        Intent intent = new Intent();
        intent.putExtra("time", redeemType);
        setResult(RESULT_OK, intent);
        finish();
    }


}
