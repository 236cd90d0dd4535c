/*
 * Shows the outcome screen after a fund action, with the intent extra activity_name choosing one
 * of three layouts: "ding" for a regular investment plan, "fund" for a purchase and "reddem" for a
 * redemption. Views are injected into the @BindView fields, and initViews first hides the tip
 * text, the third row and three icons, then each branch re-shows only what it fills in. No
 * presenter or view contract is created and back presses are swallowed. The user leaves through
 * the two buttons, which open the main frame screen on a given page or, after a purchase, finish
 * with RESULT_OK.
 */
package com.jalvotro.android.v43;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;

import unnamed.LogHelper;

public class BuyFundSuccessActivityV43 extends BaseBkCompatActivity {

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_left_1)
    ImageView ivLeft1;
    @BindView(R.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R.id.tv_tag_tip1)
    TextView tvTagTip1;
    @BindView(R.id.iv_left_2)
    ImageView ivLeft2;
    @BindView(R.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R.id.tv_tag_tip2)
    TextView tvTagTip2;
    @BindView(R.id.iv_left_3)
    ImageView ivLeft3;
    @BindView(R.id.tv_tag_3)
    TextView tvTag3;
    @BindView(R.id.tv_tag_tip3)
    TextView tvTagTip3;
    @BindView(R.id.layout_3)
    LinearLayout layout3;
    @BindView(R.id.iv_left_4)
    ImageView ivLeft4;
    @BindView(R.id.tv_tag_4)
    TextView tvTag4;
    @BindView(R.id.tv_tag_tip4)
    TextView tvTagTip4;
    @BindView(R.id.back2list)
    Button back2list;
    @BindView(R.id.back2home)
    Button back2home;
    @BindView(R.id.rededem_tips)
    TextView rededemTips;
    /**
     * Holds the activity_name extra; the empty string lasts only until initViews replaces it, and
     * it becomes null if the extra is missing, in which case no branch matches.
     */
    private String activityName = "";

    /**
     * Left empty so the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_success_activity_v43;
    }

    /**
     * This screen has no presenter or contract view, so both factories return null and all setup
     * happens in initViews.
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
    public void initViews() {
        // Installs the bound toolbar as the action bar and turns off its up arrow, home icon and
        // title, leaving only the toolbar layout's own views.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        activityName = getIntent().getStringExtra("activity_name");
        // Resets to a common baseline with the tips, the third row and icons 1, 2 and 4 hidden;
        // each branch turns back on what it uses, and layout3 stays hidden in every case.
        rededemTips.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        ivLeft1.setVisibility(View.GONE);
        ivLeft2.setVisibility(View.GONE);
        ivLeft4.setVisibility(View.GONE);


        String title = activityName;
        // activityName is null-checked before equals, so a missing extra skips all three branches
        // instead of throwing, and then only back2home gets a listener.
        if (this.activityName != null && this.activityName.equals("ding")) {// 定投
            // The plan confirmation object arrives as a Serializable extra; if it is absent, the
            // tag rows keep the text from the layout.
            RegularBuyConfirmResp resp = (RegularBuyConfirmResp) getIntent().getSerializableExtra("resp");

            ivLeft1.setVisibility(View.VISIBLE);
            ivLeft2.setVisibility(View.VISIBLE);
            ivLeft4.setVisibility(View.VISIBLE);

            rededemTips.setText("我们将24小时受理您的交易申请，您交易日当日15:00以后的交易申请或非交易日的交易申请视为下一个交易日的交易申请。");
            rededemTips.setVisibility(View.VISIBLE);
            if (resp != null) {
                tvTag1.setText("首个扣款日期：" + resp.getFirstinvestdateForShow());
                tvTag2.setText("每月定投金额：" + resp.getFirstinvestamount() + "元");
                // tmp1 ends in the newline, so the spans below cover only the holiday note on the
                // second line. With day 5, tmp1 is twelve characters long and the styling runs
                // from index 12 to the end of tmp2.
                String tmp1 = "每月定投日期：每月" + resp.getDay() + "日\n";
                String tmp2 = tmp1 + "国家法定节假日定投日期自动延后至节后第一个工作日";
                SpannableString ss = new SpannableString(tmp2);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.android.jalvotro.core.R.color.gray)), tmp1.length(), tmp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Size 9 with dip set to true means 9 density-independent pixels, so the note is
                // shown smaller than the first line.
                ss.setSpan(new AbsoluteSizeSpan(9, true), tmp1.length(), tmp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTag4.setText(ss);
            }


            back2list.setText("查看更多");

            back2list.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(BuyFundSuccessActivityV43.this, MainFrameActivity.class);
                    // Opens the main frame on page 1, child page 0, starting a new activity
                    // without finishing this one.
                    intent.putExtra("page", 1);
                    intent.putExtra("child_page", 0);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else if (this.activityName != null && this.activityName.equals("fund")) {
            ivLeft1.setVisibility(View.VISIBLE);
            ivLeft4.setVisibility(View.VISIBLE);

            rededemTips.setText(R.string.normal_fund_redeem_suc_tip);
            rededemTips.setVisibility(View.VISIBLE);


            tvTag1.setText("付款成功");
            tvTagTip1.setText("您可以在交易记录里查看交易状态");
            tvTag4.setText("基金公司份额确认");
            // The date extra fills %1$s; if the extra is missing, String.format prints the text
            // null.
            tvTagTip4.setText(String.format("%1$s(以基金公司时间为准)", getIntent().getStringExtra("date")));


            back2list.setText("继续购买");
            back2list.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    LogHelper.logTagged("--------", "<<<<<<<<<<<<<<<<<<<<<<");
                    // Returns RESULT_OK to the caller that started this screen for a result and
                    // closes it, instead of opening the main frame.
                    setResult(RESULT_OK);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else if (this.activityName != null && this.activityName.equals("reddem")) {

            ivLeft1.setVisibility(View.VISIBLE);
            ivLeft2.setVisibility(View.VISIBLE);
            ivLeft4.setVisibility(View.VISIBLE);

            rededemTips.setVisibility(View.VISIBLE);


            tvTag1.setText("赎回申请已提交");
            // Same two-line pattern as the plan branch: only the holiday note after the newline is
            // grayed and shrunk.
            String tmp1 = "等待基金公司确认\n";
            String tmp2 = tmp1 + "如遇节假日，基金公司确认时间将会延后";
            SpannableString ss = new SpannableString(tmp2);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.android.jalvotro.core.R.color.gray)), tmp1.length(), tmp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(9, true), tmp1.length(), tmp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTag2.setText(ss);

            tvTag4.setText("赎回份额到账可查询");

            back2list.setText("查看更多基金");
            back2list.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(BuyFundSuccessActivityV43.this, MainFrameActivity.class);
                    // Opens page 2 of the main frame, without a child_page extra.
                    intent.putExtra("page", 2);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Set outside the branches, so the home button opens page 0 for every activity_name,
        // including unknown or missing ones.
        back2home.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(BuyFundSuccessActivityV43.this, MainFrameActivity.class);
                intent.putExtra("page", 0);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initListeners() {

    }
}
