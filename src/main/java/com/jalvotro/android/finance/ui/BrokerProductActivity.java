/*
 * Shows the detail page of the product named by the "fundCode" intent extra and starts a buy or
 * order flow from it. initView reads the code and asks the presenter to load it. The presenter
 * answers through showBroker, which fills the views and stores buyStatus, highRisk, riskUrl and
 * the investor flags that invest reads later. invest runs account checks, then either launches the
 * buy or order screen or shows a risk tip dialog that may open a web page. A return from any
 * started activity and a RefreshDataEvent both reload the same code. While registered on the
 * default EventBus, an ActivityFinishEvent closes the page.
 */
package com.jalvotro.android.finance.ui;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.adapter.ProductInfoAdapter;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.TitleValBean;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityFinishEvent;
import unnamed.ActivityLauncher;
import unnamed.BrokerDetailContract;
import unnamed.BrokerDetailPresenter;
import unnamed.IntentRouter;
import unnamed.RefreshDataEvent;
import unnamed.ToolbarHelper;

public class BrokerProductActivity extends BaseBkLoadingCompatActivity implements BrokerDetailContract.View2 {


    /**
     * Rows are supplied by productInfoAdapter, which gets its data only once showBroker's posted
     * runnable runs.
     */
    @BindView(R.id.rv_product_info)
    RecyclerView rvProductInfo;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_broker_tip)
    TextView tvBrokerTip;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.ctl_period)
    CommonTabLayout ctlPeriod;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_start_label)
    TextView tvStartLabel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end_label)
    TextView tvEndLabel;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv_start_pro)
    TextView tvStartPro;
    @BindView(R.id.tv_end_pro)
    TextView tvEndPro;
    @BindView(R.id.ll_chart_top)
    LinearLayout llChartTop;
    @BindView(R.id.chart)
    BlockLineChart chart;
    @BindView(R.id.start_point)
    LinearLayout startPoint;
    @BindView(R.id.time_line_top)
    View timeLineTop;
    @BindView(R.id.tv_start_interest_label)
    TextView tvStartInterestLabel;
    @BindView(R.id.tv_expiration_label)
    TextView tvExpirationLabel;
    @BindView(R.id.end_point)
    LinearLayout endPoint;
    @BindView(R.id.time_line_center)
    View timeLineCenter;
    @BindView(R.id.tv_net_value_label)
    TextView tvNetValueLabel;
    @BindView(R.id.tv_fund_value_date)
    TextView tvFundValueDate;
    @BindView(R.id.tv_fund_profit)
    TextView tvFundProfit;
    @BindView(R.id.tv_past_fund_value_date)
    TextView tvPastFundValueDate;
    @BindView(R.id.tv_past_fund_profit)
    TextView tvPastFundProfit;
    @BindView(R.id.time_line_bottom)
    View timeLineBottom;
    @BindView(R.id.sticky)
    NestedScrollView sticky;
    @BindView(android.support.design.R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_invest)
    TextView tvInvest;
    @BindView(R.id.tv_profits_rate)
    TextView tvProfitsRate;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_profit_label)
    TextView tvProfitLabel;
    @BindView(R.id.tv_invest_duration)
    TextView tvInvestDuration;
    @BindView(R.id.tv_min_amount_title)
    TextView tvMinAmountTitle;
    @BindView(R.id.tv_min_amount)
    TextView tvMinAmount;
    @BindView(R.id.tv_risk_level_title)
    TextView tvRiskLevelTitle;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.tv_not_redeem_tip)
    TextView tvNotRedeemTip;
    @BindView(R.id.logo)
    LinearLayout logo;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    private ProductInfoAdapter productInfoAdapter;

    /**
     * Set once in initView, and used for every reload and every launch from invest.
     */
    private String fundCode;
    /**
     * Status string from the loaded data. "1" and "0" enable the invest button and pick the invest
     * or order screen. "2", "3" and any other value leave the button disabled.
     */
    private String buyStatus;
    private String riskUrl;
    private List<TitleValBean> titleValList;
    /**
     * True only when the loaded risk level is exactly "1". invest launches directly when true and
     * shows the risk tip dialog when false.
     */
    private boolean highRisk;
    private String investorVerifySwitch;
    private String uploadInvestorCertificate;

    /**
     * Every loadBroker call casts getPresenter() to BrokerDetailPresenter. That cast holds only
     * while createPresenter11 returns that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createPresenter11();
    }

    @Override
    protected ViewContract createView() {
        return getView();
    }

    protected BrokerDetailPresenter createPresenter11() {
        return new BrokerDetailPresenter();
    }

    @Override
    public void initView() {

        ToolbarHelper.initToolbarWithNewIcon(toolbar, this);

        // A missing or empty code closes the page and returns before the load, the list setup and
        // the EventBus registration.
        fundCode = getIntent().getStringExtra("fundCode");
        if (TextUtils.isEmpty(fundCode)) {
            finish();
            return;
        }

        // A ViewNotAttachedException is only printed, so the page stays unfilled and no other
        // error is shown.
        try {
            ((BrokerDetailPresenter) getPresenter()).loadBroker(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        // Returning false from canScrollVertically stops the RecyclerView from scrolling
        // vertically by itself.
        rvProductInfo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Dividers are drawn in a transparent colour, so they only add spacing between rows.
        rvProductInfo.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_1dp, ContextCompat.getColor(this, R.color.transparent)));
        productInfoAdapter = new ProductInfoAdapter();
        rvProductInfo.setAdapter(productInfoAdapter);

        // Registering enables the two @Subscribe handlers below. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showBroker(final BrokerDetailResp.DataBean data) {
        // A null response leaves all views and stored fields as they were.
        if (data != null) {
            title.setText(data.getProname());
            tvDeadline.setText(data.getqBuy());
            String s = String.format(getString(R.string.percentage_occupy), data.getYejiyeaning());
            SpannableString spannable = new SpannableString(s);
            // Only the last character of the formatted text is enlarged, to 20 dip because the
            // second argument is true. For a text of length 4, the span covers index 3 to 4.
            spannable.setSpan(new AbsoluteSizeSpan(20, true), s.length() - 1, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvProfitsRate.setText(spannable);
            tvProfitLabel.setText(data.getLilu_celue());
            tvInvestDuration.setText(data.getStartbuy());
            tvRiskLevelTitle.setText(data.getFxdj());
            tvRiskLevel.setText(data.getProdgradedesc());
            String saleRemind = data.getSaleRemind();
            // Hidden for both null and empty text, shown with the text otherwise.
            if (TextUtils.isEmpty(saleRemind)) {
                tvTimeTip.setVisibility(View.GONE);
            } else {
                tvTimeTip.setVisibility(View.VISIBLE);
                tvTimeTip.setText(saleRemind);
            }

            Spanned spanned;
            // API 24 and above need the flag-taking overload. Older releases only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(data.getInvestmentZLVal(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(data.getInvestmentZLVal());
            }
            tvDemo.setText(spanned);
            final BrokerDetailResp.ProductDetailsBean contractDetails = data.getContractDetails();
            final Spanned spannedCopy = spanned;
            // the adapter needs the measured height of the rendered text
            tvDemo.post(new Runnable() {
                @Override
                public void run() {
                    productInfoAdapter.setDetails(data.getProductDetails(), data.getDealDetails(), data.getInvestmentZL()
                            , spannedCopy, contractDetails, tvDemo.getHeight());
                }
            });

            buyStatus = data.getIsbuy();
            // When contractDetails is null, titleValList keeps whatever an earlier load stored.
            if (contractDetails != null) {
                titleValList = contractDetails.getVal();
            }

            // A type of "1" shows deadline fields. Any other type shows NAV fields and hides the
            // three timeline views and the not-redeem tip.
            if ("1".equals(data.getFundcodetype())) {
                tvMinAmountTitle.setText(data.getDeadline());
                tvMinAmount.setText(data.getDeadVal());

                // Picks the button text from buyStatus. For example, "3" gives closing_will_sell
                // and "2" gives sell_off, while null or an unknown value falls through to
                // will_sell.
                tvInvest.setText("1".equals(buyStatus) ? R.string.fix_detail_buy_right_now :
                        ("0".equals(buyStatus) ? R.string.order :
                                ("3".equals(buyStatus) ? R.string.closing_will_sell :
                                        ("2".equals(buyStatus) ? R.string.sell_off :
                                                R.string.will_sell))));
                // Only the two statuses that invest can act on enable the button. Those show it in
                // red; every other status shows it grey.
                if ("1".equals(buyStatus) || "0".equals(buyStatus)) {
                    tvInvest.setEnabled(true);
                    tvInvest.setBackgroundColor(ContextCompat.getColor(this, R.color.red_f04a39));
                } else {
                    tvInvest.setEnabled(false);
                    tvInvest.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_7f));
                }
            } else {
                tvMinAmountTitle.setText(data.getNavT());
                tvMinAmount.setText(data.getNav());
                timeLineTop.setVisibility(View.GONE);
                timeLineCenter.setVisibility(View.GONE);
                timeLineBottom.setVisibility(View.GONE);
                tvNotRedeemTip.setVisibility(View.GONE);

                // Same status-to-label mapping as the "1" branch; only the fields shown above
                // differ.
                tvInvest.setText("1".equals(buyStatus) ? R.string.fix_detail_buy_right_now :
                        ("0".equals(buyStatus) ? R.string.order :
                                ("3".equals(buyStatus) ? R.string.closing_will_sell :
                                        ("2".equals(buyStatus) ? R.string.sell_off :
                                                R.string.will_sell))));
                if ("1".equals(buyStatus) || "0".equals(buyStatus)) {
                    tvInvest.setEnabled(true);
                    tvInvest.setBackgroundColor(ContextCompat.getColor(this, R.color.red_f04a39));
                } else {
                    tvInvest.setEnabled(false);
                    tvInvest.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_7f));
                }
            }

            highRisk = "1".equals(data.getRisklevel());
            riskUrl = data.getRiskUrl();

            tvLabel.setText(data.getTitle());
            tvStart.setText(data.getBuyDate());
            tvEnd.setText(data.getInterestDate());
            tvStartPro.setText(data.getExpireDate());
            tvEndPro.setText(data.getEndDate());

            tvBrokerTip.setText(data.getDesc());

            // These two values are passed to IntentRouter.checkInvestorStatus in invest and are
            // null until a load has succeeded.
            investorVerifySwitch = data.getInvestorVerifySwitch();
            uploadInvestorCertificate = data.getUploadInvestorCertificate();
        }
    }

    @OnClick(R.id.tv_invest)
    public void invest(View view) {
        // The checks are joined with &&, so each one runs only when the one before it passed. What
        // a failing check shows is decided in IntentRouter.
        if (IntentRouter.checkFundEnabled(this) && IntentRouter.checkBankCardAdded(this) &&
                IntentRouter.checkTradePasswordSet(this)
                && IntentRouter.checkInvestorStatus(investorVerifySwitch, uploadInvestorCertificate, this)) {
            if (highRisk) {
                // When buyStatus is neither "1" nor "0", nothing happens. showBroker leaves the
                // button disabled in that case anyway.
                if ("1".equals(buyStatus))
                    ActivityLauncher.startInvestBrokerProduct(this, fundCode);
                else if ("0".equals(buyStatus))
                    ActivityLauncher.startOrderBrokerProduct(this, fundCode);
            } else {
                // Not high risk: a risk tip dialog is shown under the tag "tag_fix_tip".
                FragmentManager fm = getSupportFragmentManager();
                // A dialog already under "tag_fix_tip" is passed to dismiss() before the new one is
                // added under that same tag.
                final TipWithTitleDialogFragment dialog = (TipWithTitleDialogFragment) fm.findFragmentByTag("tag_fix_tip");
                if (dialog != null) dialog.dismiss();

                FragmentTransaction ft = fm.beginTransaction();
                final TipWithTitleDialogFragment dialog2 = TipWithTitleDialogFragment.newInstance(getString(R.string.risk_tip_title), getString(R.string.risk_tip_content),
                        getString(R.string.go_review), getString(R.string.cancel));
                // commitAllowingStateLoss lets the add go ahead even after the activity has saved
                // its state. In return, the dialog may be missing after a restore.
                ft.add(dialog2, "tag_fix_tip").commitAllowingStateLoss();

                if (dialog2 != null) {
                    // The first listener only dismisses the dialog. The second dismisses it and
                    // opens riskUrl when one is set. Both report the click to the analytics helper
                    // on every path.
                    dialog2.setButtonListeners(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dialog2.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            dialog2.dismiss();
                            // Without a risk URL, the second button just closes the dialog.
                            if (TextUtils.isEmpty(riskUrl)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            Intent intent = new Intent(v.getContext(), BrowerActivity.class);
                            intent.putExtra("url", riskUrl);
                            intent.putExtra("exitTip", false);
                            intent.putExtra("isNeesToken", true);
                            intent.putExtra("refresh_title", true);
                            // Coming back from the browser triggers onActivityResult. That reloads
                            // the product, so any change made on the web page shows up.
                            startActivityForResult(intent, 1);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reloads for every request and result code, including a cancelled result, and not only for
     * request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            ((BrokerDetailPresenter) getPresenter()).loadBroker(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any ActivityFinishEvent posted while this page is registered closes it.
     */
    @Subscribe
    public void onEvent(ActivityFinishEvent event) {
        finish();
    }

    /**
     * Reloads the same fundCode, with the same print-only handling of an unattached view.
     */
    @Subscribe
    public void onEvent(RefreshDataEvent event) {
        try {
            ((BrokerDetailPresenter) getPresenter()).loadBroker(fundCode);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration at the end of initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The activity itself is the view contract that createView hands to the base class.
     */
    protected BrokerDetailContract.View2 getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broker_product;
    }

    @Override
    protected int getStatusBarMode() {
        return 3;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cff7255;
    }
}
