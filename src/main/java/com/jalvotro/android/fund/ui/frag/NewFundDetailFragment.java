/*
 * Shows the detail page of a new fund from a FundDetailResp that newInstance stores in the
 * arguments bundle and onCreate reads back. initViews fills every view from that response, keeps
 * the fund, inner and type codes that the click handlers put into detail page paths, and starts a
 * once-per-second countdown of the time left to buy. onPause disposes the countdown and onResume
 * restarts it with the time spent away subtracted. When the countdown ends, or there is no time
 * left at all, the host FundMainActivity gets disableBuy(false). initViews needs onCreate to have
 * run first, because it dereferences detailResp with no null check.
 */
package com.jalvotro.android.fund.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BackPressHandler;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.vo.FundAnnounceVo;
import com.jalvotro.android.fund.vo.FundInfoVo;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.CollectionUtils;

/**
 * 新基金详情页
 */

public class NewFundDetailFragment extends BaseBKFragment implements BackPressHandler {

    /**
     * Bundle key that newInstance writes and onCreate reads; the two must stay the same.
     */
    private static final String ARG_DETAIL = "param1";
    /**
     * Seconds per minute, hour and day (86400), used to split the remaining seconds into countdown
     * parts.
     */
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;

    @BindView(R.id.tv_buy_date) TextView tvBuyDate;
    @BindView(R.id.tv_buy_left_time) TextView tvBuyLeftTime;
    @BindView(R.id.label_container) LinearLayout labelContainer;
    @BindView(R.id.tv_recommand_words) TextView tvRecommandWords;
    @BindView(R.id.ll_fund_survey) LinearLayout llFundSurvey;
    @BindView(R.id.tv_fund_manager) TextView tvFundManager;
    @BindView(R.id.tv_manage_company) TextView tvManageCompany;
    @BindView(R.id.ll_trade_info) LinearLayout llTradeInfo;
    @BindView(R.id.tv_trade_state) TextView tvTradeState;
    @BindView(R.id.tv_buy_rate) TextView tvBuyRate;
    @BindView(R.id.tv_start_amount) TextView tvStartAmount;
    @BindView(R.id.ll_new_announce) LinearLayout llNewAnnounce;
    @BindView(R.id.tv_announcement) TextView tvAnnouncement;
    @BindView(R.id.tv_raise_over) TextView tvRaiseOver;
    @BindView(R.id.tv_valid_record) TextView tvValidRecord;
    @BindView(R.id.tv_close_run) TextView tvCloseRun;
    @BindView(R.id.tv_more) TextView tvMore;
    @BindView(R.id.tv_open_apply_redeem) TextView tvOpenApplyRedeem;
    @BindView(R.id.ll_fund_summary) LinearLayout llFundSummary;
    @BindView(R.id.cb_read) CheckBox cbRead;

    /**
     * Stays null when the fragment has no arguments; openUrl checks for that, but initViews and
     * openFundSummary dereference it directly.
     */
    private FundDetailResp detailResp;
    /**
     * Wall-clock millis when the latest countdown began; 0 means none has started, which makes
     * onResume skip the restart.
     */
    private long startMillis;
    /**
     * Handle of the running countdown, disposed in onPause and tested in onResume to decide
     * whether to restart.
     */
    private Disposable countdownDisposable;
    /**
     * Seconds left as of startMillis; onResume reduces it by the elapsed time before restarting.
     */
    private long leftSeconds;
    /**
     * Fund, inner and type codes are only set at the end of initViews; they fill the three path
     * segments of the detail pages and are null until then.
     */
    private String fundCode;
    private String innerCode;
    private String fundType;


    public static NewFundDetailFragment newInstance(FundDetailResp detailResp) {
        NewFundDetailFragment fragment = new NewFundDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAIL, detailResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is read and detailResp stays null.
        if (getArguments() != null) {
            detailResp = getArguments().getParcelable(ARG_DETAIL);
        }
    }

    @Override
    protected void initViews() {
        FundInfoVo fund = detailResp.getFund();
        tvTradeState.setText(fund.getTransactionStatus());
        tvStartAmount.setText(String.format(getString(R.string.connect_occupy), CommonUtils.formatNumberOrDash(fund.getQuota()), fund.getQuota_unit_mark()));
        tvRecommandWords.setText(detailResp.getRecommendContent());

        // The same "1" flag also gates the click in openFundSummary.
        if ("1".equals(detailResp.getShowInfoPublish())) {
            tvMore.setText(R.string.detail);
        } else {
            tvMore.setText(R.string.temp_no);
        }

        // The current rate, the rate upper limit and the fund rate are each formatted, or shown as
        // a dash, before being combined into one styled text.
        tvBuyRate.setText(CommonUtils.buildProfitSpannable(getContext(), CommonUtils.formatNumberOrDash(fund.getCur_fund_rate()), CommonUtils.formatNumberOrDash(fund.getChag_rate_up_lim()), CommonUtils.formatNumberOrDash(fund.getFund_rate())));

        tvFundManager.setText(fund.getIndi_name());
        tvManageCompany.setText(fund.getMana_name());
        tvBuyDate.setText(String.format(getString(R.string.new_fund_buy_date_occupy), fund.getExecutedate(), fund.getRaiseEnddate()));

        showLabels(detailResp.getLabelList(), detailResp.getIs_red());
        showAnnounce(detailResp.getFundAnnounce());

        // leftTime is in milliseconds and is cut down to whole seconds by integer division, e.g.
        // 90061500 gives 90061.
        leftSeconds = CommonUtils.toBigDecimalSafe(CommonUtils.sanitizeNumber(fund.getLeftTime())).longValue() / 1000L;
        tvRaiseOver.setText(detailResp.getFundRaisePeriod());
        tvValidRecord.setText(detailResp.getVerifyRecord());
        tvCloseRun.setText(detailResp.getClosedOperation());
        tvOpenApplyRedeem.setText(detailResp.getOpenTransaction());
        // The field is passed in, so the countdown starts from the value just computed.
        startCountdown(leftSeconds);

        fundCode = fund.getFund_code();
        innerCode = fund.getInner_code();
        fundType = fund.getFund_type();
    }

    /**
     * The parameter hides the field; the map function captures the parameter, so each restart uses
     * the value it was given.
     */
    private void startCountdown(long leftSeconds) {
        if (leftSeconds > 0) {
            startMillis = System.currentTimeMillis();
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, String>() {
                        @Override
                        public String apply(Long second) throws Exception {
                            // The interval emits 0, 1, 2, …, so curLeft counts down from
                            // leftSeconds. For 90061: 90061/86400 = 1 day, 3661/3600 = 1 hour,
                            // 61/60 = 1 minute, 90061%60 = 1 second.
                            long curLeft = leftSeconds - second;
                            long day = curLeft / SECONDS_PER_DAY;
                            long hour = (curLeft % SECONDS_PER_DAY) / SECONDS_PER_HOUR;
                            long minute = (curLeft % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
                            long rSecond = curLeft % SECONDS_PER_MINUTE;
                            return String.format(getString(R.string.new_fund_left_time_occupy), day, hour, minute, rSecond);
                        }
                    })
                    .take(leftSeconds + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            tvBuyLeftTime.setText(s);
                        }
                    }, new Consumer<Throwable>() {
                        // After an error the stream ends without running the completion action
                        // below, so buying is not re-enabled through this path.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // 出错时不做处理
                        }
                    }, new Action() {
                        // Runs once the last tick has been taken; it needs the host to be a
                        // FundMainActivity, or the cast fails.
                        @Override
                        public void run() throws Exception {
                            ((FundMainActivity) getActivity()).disableBuy(false);
                        }
                    });
        } else {
            // Nothing is left to count, so the completed text is shown and buying is enabled at
            // once; startMillis is not set here.
            tvBuyLeftTime.setText(R.string.confirm_buy_complete);
            ((FundMainActivity) getActivity()).disableBuy(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because && binds tighter than ||, this reads "started before, and the countdown is
        // either disposed or was never made". A finished countdown is disposed as well, so it is
        // started again; if no time is left, the else branch of startCountdown runs.
        if (startMillis != 0 && (countdownDisposable != null && countdownDisposable.isDisposed() || countdownDisposable == null)) {
            // Example: 100 seconds left, paused, resumed 30 s after startMillis, gives 70.
            // startCountdown then resets startMillis to now, so the next resume measures from this
            // restart.
            long spanSecond = (System.currentTimeMillis() - startMillis) / 1000L;
            leftSeconds = leftSeconds - spanSecond;
            startCountdown(leftSeconds);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticks while paused; leftSeconds is not updated here, because onResume works
        // out the elapsed time from startMillis.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Records the click, then opens the trade info page for the stored codes in the in-app
     * browser.
     */
    @OnClick(R.id.ll_trade_info)
    public void tradeInfo(View sameView) {
        CommonUtils.trackViewClickSafe(getContext(), sameView, "基金详情_交易信息查看详细");
        openUrl(String.format("https://open.fundsite.example/open/minisite2/fundDetail/tradeInfo/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_fund_survey)
    public void fundSurvey(View sameView) {
        CommonUtils.trackViewClickSafe(getContext(), sameView, "基金详情_基金概况查看详细");
        openUrl(String.format("https://open.fundsite.example/open/minisite2/fundDetail/fundSituation/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    @OnClick(R.id.ll_new_announce)
    public void newAnnounce(View sameView) {
        CommonUtils.trackViewClickSafe(getContext(), sameView, "基金详情_最新公告更多");
        openUrl(String.format("https://open.fundsite.example/open/minisite2/fundDetail/fundAnnouncement/%1$s/%2$s/%3$s.html", fundCode, innerCode, fundType));
    }

    /**
     * Builds the link from the h5_link_occupy format with a base, a page key and the fund code,
     * and opens it through CommonUtils with no click tracking and no detailResp check.
     */
    @OnClick(R.id.ll_prospectus)
    public void openProspectus(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://open.fundsite.example/", "fundProspectus", fundCode));
    }

    @OnClick(R.id.ll_fund_contract)
    public void openFundContract(View view) {
        CommonUtils.openBrowser(getContext(), String.format(getString(R.string.h5_link_occupy), "https://open.fundsite.example/", "fundAnnounce", fundCode));
    }

    /**
     * Does nothing unless the response has a non-empty publish URL and the show flag is "1".
     */
    @OnClick(R.id.ll_fund_summary)
    public void openFundSummary(View view) {
        if (!TextUtils.isEmpty(detailResp.getInfoPublishUrl()) && "1".equals(detailResp.getShowInfoPublish())) {
            CommonUtils.openBrowser(getActivity(), detailResp.getInfoPublishUrl());
        }
    }

    /**
     * Opens BrowerActivity on the given URL. The extra keys must match what that activity reads,
     * and nothing opens when detailResp is null.
     */
    private void openUrl(String url) {
        if (detailResp != null) {
            Intent intent = new Intent(getActivity(), BrowerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("refresh_title", true);
            intent.putExtra("isNeesToken", false);//不需要带token
            startActivity(intent);
        }
    }

    /**
     * Adds one inflated label view per entry, without removing any children the container already
     * holds. An empty list hides the container; when isRed is 1, only the first label gets the red
     * background and white text.
     */
    public void showLabels(List<String> labels, int isRed) {
        if (CollectionUtils.isEmpty(labels)) {
            labelContainer.setVisibility(View.GONE);
        } else {
            labelContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int size = labels.size();
            TextView labelView;
            for (int i = 0; i < size; i++) {
                // Inflating with the container as parent but attachToRoot false applies its layout
                // params; the view is added explicitly below.
                labelView = (TextView) inflater.inflate(R.layout.item_fund_label, labelContainer, false);
                labelView.setText(labels.get(i));
                if (isRed == 1 && i == 0) {
                    labelView.setBackgroundResource(R.drawable.shape_red_btn);
                    labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                labelContainer.addView(labelView);
            }
        }

    }

    /**
     * Joins the declare date and the title with the connect_occupy format; a null announcement
     * shows the no_announce text.
     */
    public void showAnnounce(FundAnnounceVo announceVo) {
        if (announceVo != null) {
            tvAnnouncement.setText(String.format(getString(R.string.connect_occupy), announceVo.getDeclaredate(), announceVo.getTitle()));
        } else {
            tvAnnouncement.setText(R.string.no_announce);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_fund_detail;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Back-press handling is reported as available only while the read checkbox is checked; this
     * reads cbRead, so it needs the views to be bound.
     */
    @Override
    public boolean canHandle() {
        return cbRead.isChecked();
    }
}
