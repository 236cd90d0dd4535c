/*
 * Shows the details of one fund and lets the user share it, open a calculator or start a purchase.
 * initView reads the fundcode, fundtype and isNewFund extras and picks one of three layouts. A new
 * fund gets no chart or tabs. A fund of type "6" or "11" gets a two-tab chart and a calculator
 * button. Any other fund gets four period tabs. Two presenters feed the screen: getPresenter()
 * fills the text fields through the FundInfoView callbacks, and getPresenter1() loads chart data
 * that arrives in showTrend. initData wires the tabs, bottom buttons and chart listeners. Share
 * and login results come back as EventBus events, so the registration in initView is undone in
 * onDestroy.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.view.BlockLineChart;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkMultiCompatActivity;
import com.jalvotro.android.fund.view.DetailButtomButtonLayout;
import com.jalvotro.android.fund.view.dialog.InterestCalculatorDialog;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.ShareBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ChartDataContract;
import unnamed.FundInfoContract;
import unnamed.FundInfoPresenter;
import unnamed.FundNavItem;
import unnamed.FundNavResp;
import unnamed.IntentRouter;
import unnamed.LoginEvent;
import unnamed.PreferenceStore;
import unnamed.ProfitTrendPresenter;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.ChartStyler;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class FundDetailActivity extends BaseBkMultiCompatActivity implements ChartDataContract.HoldingFundView,
		FundInfoContract.FundInfoView, ShareCallback, OnChartGestureListener, OnChartValueSelectedListener {
	private final static String TAG = "FundDetailActivity";
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.detail_cur_type)
	TextView detailCurType;
	@BindView(R.id.detail_cur_fundcode)
	TextView detailCurFundcode;
	@BindView(R.id.detail_cur_time)
	TextView detailCurTime;
	@BindView(R.id.detail_cur_seven_name)
	TextView detailCurSevenName;
	@BindView(R.id.detail_cur_wan_name)
	TextView detailCurWanName;
	@BindView(R.id.detail_cur_seven)
	TextView detailCurSeven;
	@BindView(R.id.detail_cur_wan)
	TextView detailCurWan;
	@BindView(R.id.base_layout)
	RelativeLayout baseLayout;

	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;
	@BindView(R.id.tab_layout_not_1)
	CommonTabLayout tabLayoutNot1;
	@BindView(R.id.chart)
	BlockLineChart chart;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.tv_net_worth)
	TextView tvNetWorth;
	@BindView(R.id.date_value)
	LinearLayout dateValue;

	@BindView(R.id.ddetail_cur_new_des)
	TextView ddetailCurNewDes;
	@BindView(R.id.detail_cur_new_base_layout)
	LinearLayout detailCurNewBaseLayout;
	@BindView(R.id.line)
	ImageView line;
	@BindView(R.id.detail_cur_qigou)
	TextView detailCurQigou;
	@BindView(R.id.ac)
	LinearLayout ac;
	@BindView(R.id.detail_cur_charge)
	TextView detailCurCharge;
	@BindView(R.id.detail_cur_bei)
	TextView detailCurBei;
	@BindView(R.id.detail_cur_rote)
	TextView detailCurRote;
	@BindView(R.id.detail_cur_rote_lim)
	TextView detailCurRoteLim;
	@BindView(R.id.detail_cur_danger)
	TextView detailCurDanger;
	@BindView(R.id.tv_sure_title)
	TextView tvSureTitle;
	@BindView(R.id.detail_cur_check)
	TextView detailCurCheck;
	@BindView(R.id.tv_arrive_title)
	TextView tvArriveTitle;
	@BindView(R.id.detail_cur_redeem)
	TextView detailCurRedeem;
	@BindView(R.id.detail_cur_company)
	TextView detailCurCompany;

	@BindView(R.id.button_layout)
	DetailButtomButtonLayout buttonLayout;

	/**
	 * True only for fund type "6" or "11"; selects the two-tab chart, the calculator button and
	 * the percentage or money readout format.
	 */
	private boolean isCurrentFund;
	/**
	 * True only when the isNewFund extra is exactly "1"; such funds never load a trend chart.
	 */
	private boolean isNewFund;
	private String fundType;
	private String fundCode;

	/**
	 * Format strings for the chart touch readout, loaded at the end of initView and used by
	 * onChartGestureStart and onValueSelected.
	 */
	private String dateFormat;
	private String netWorthFormat;
	private String moneyFormat;
	private String percentageFormat;

	/**
	 * One-based index of the selected tab on tabLayout: 1 formats the touched value as a
	 * percentage, 2 as money. Only the tabLayout listener changes it, so for other funds it stays
	 * 1, where the net-worth format is used anyway.
	 */
	private int chartTab = 1;

	@Override
	public void initView() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

		Intent intent = getIntent();
		fundCode = intent.getStringExtra("fundcode");
		fundType = intent.getStringExtra("fundtype");

		// A missing extra yields null, which does not equal "1", so isNewFund stays false.
		if ("1".equals(intent.getStringExtra("isNewFund"))) {
			isNewFund = true;
		}
		if ("6".equals(fundType) || "11".equals(fundType)) {
			isCurrentFund = true;
		}
		if (isNewFund) {
			detailCurRote.setText("折");
			detailCurTime.setText(null);
			detailCurSevenName.setText("募集时间截止");
			detailCurWanName.setText(null);
			detailCurWan.setText(null);
			detailCurCharge.setText("手续费");
			tabLayout.setVisibility(View.GONE);
			tabLayoutNot1.setVisibility(View.GONE);
			chart.setVisibility(View.GONE);
			tvArriveTitle.setText(R.string.touzi_type);
			tvSureTitle.setText(R.string.fund_jingli);
		} else {
			tvArriveTitle.setText(R.string.arrive_title);
			tvSureTitle.setText(R.string.sure_title);
			detailCurNewBaseLayout.setVisibility(View.GONE);
			// Each non-new layout hides the tab row it does not use, so only one of tabLayout and
			// tabLayoutNot1 stays visible.
			if (isCurrentFund) {
				detailCurCharge.setText("是银行活期收益的");
				ArrayList<CustomTabEntity> currentTabList = new ArrayList<>();
				currentTabList.add(new StatusItem("七日年化", 0, 0));
				currentTabList.add(new StatusItem("万份收益", 0, 0));
				tabLayout.setTabData(currentTabList);

				tabLayoutNot1.setVisibility(View.GONE);
			} else {
				ArrayList<CustomTabEntity> periodTabList = new ArrayList<>();
				periodTabList.add(new StatusItem("月", 0, 0));
				periodTabList.add(new StatusItem("季", 0, 0));
				periodTabList.add(new StatusItem("半年", 0, 0));
				periodTabList.add(new StatusItem("年", 0, 0));
				tabLayoutNot1.setTabData(periodTabList);

				detailCurRote.setText("折");
				detailCurSevenName.setText("单位净值");
				detailCurWanName.setText("近3月涨幅");

				tabLayout.setVisibility(View.GONE);
			}
		}

		// Both presenter flags are passed before any load request below is issued.
		try {
			((FundInfoPresenter) getPresenter()).setLearningMode(isCurrentFund);
			((FundInfoPresenter) getPresenter()).setDiscountMode(isNewFund);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}

		// With no fundcode extra, neither fund info nor the trend is requested.
		if (fundCode != null) {
			try {
				((FundInfoPresenter) getPresenter()).loadFundInfo(fundCode, false);
				if (!isNewFund) {
					ChartStyler.styleBlockLineChart(this, chart);

					// The current-fund and period layouts ask for their first trend with different
					// arguments, (0, "") and (2, "1"); later tab taps go through initData's
					// listeners instead.
					if (isCurrentFund) {
						((ProfitTrendPresenter) getPresenter1()).loadTrend(0, fundCode, "", false);
					} else {
						((ProfitTrendPresenter) getPresenter1()).loadTrend(2, fundCode, "1", false);
					}
				}
			} catch (ViewNotAttachedException e) {
				e.printStackTrace();
			}

		}

		if (isCurrentFund) {
			buttonLayout.setJisuanqiVisibility();
		}

		try {
			((FundInfoPresenter) getPresenter()).loadCollectedState(fundCode);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}

		// Paired with the isRegistered check in onDestroy, so the unregister call runs only after
		// a successful registration.
		EventBus.getDefault().register(this);

		Resources res = getResources();
		dateFormat = res.getString(R.string.date_mh_occupy);
		netWorthFormat = res.getString(R.string.net_worth_mh_occupy);
		percentageFormat = res.getString(R.string.percentage_occupy);
		moneyFormat = res.getString(R.string.money_amount_occupy);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_detail_currency_change, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SensorsDataInstrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Sharing is two-step: the presenter answers with showShare, which opens the share screen
		// tagged with TAG; the resulting ShareBean comes back through onEvent.
		if (id == R.id.action_share) {
			CommonUtils.trackEvent(getString(R.string.click_event), // 事件名称  
									CommonUtils.buildElementProperties(getString(R.string.sc_fund_detail_share), getString(R.string.sc_fund_detail),getString(R.string.sc_share)));
			try {
				((FundInfoPresenter) getPresenter()).share();
			} catch (ViewNotAttachedException e) {
				e.printStackTrace();
			}
		}

		// The base handler and the menu tracking run for every item, not only for share.
		boolean res = super.onOptionsItemSelected(item);
				SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return res;
	}

	@Override
	public void onMessage(String msg) {
		ToastUtil.show(this, msg);
	}

	@Override
	public void showToast(int res) {
		onMessage(getString(res));
	}

	@Override
	public void setPurchasable(boolean enabled) {
		// The null check covers calls that arrive after the views have been unbound.
		if (buttonLayout != null) {
			buttonLayout.getTOU().setEnabled(enabled);
		}
	}

	@Override
	public void showAutoInvest() {
		if (buttonLayout != null) {
			buttonLayout.setDingtouVisibility();
		}
	}

	/**
	 * The name is written both to the action bar title, when one is set, and to the title view.
	 */
	@Override
	public void setFundName(String titleText) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(titleText);
		}
		title.setText(titleText);
	}

	@Override
	public void setFundCode(String fundCode) { detailCurFundcode.setText(fundCode); }

	@Override
	public void setFundType(String type) {
		detailCurType.setText(type);
	}

	@Override
	public void setManagerName(String personName) { detailCurCompany.setText(personName); }

	@Override
	public void setQuota(String str) { detailCurQigou.setText(str); }

	/**
	 * Colours the rate text in two parts around idx; see buildSpannable.
	 */
	@Override
	public void setRateText(String string, int idx) {
		detailCurRote.setText(buildSpannable(string, idx));
	}

	@Override
	public void setIndexName(String string) {
		detailCurCheck.setText(string);
	}

	@Override
	public void setAdCopy(String string) {
		ddetailCurNewDes.setText(string);
	}

	@Override
	public void setPrimaryValue(String string) {
		detailCurSeven.setText(string);
	}

	/**
	 * Overwrites the placeholder "折" that initView put in the same view.
	 */
	@Override
	public void setDiscountLabel(String string) { detailCurRote.setText(string); }

	@Override
	public void setDayLabel(int res) {
		// Writes the same view as setIndexName, so whichever call comes last wins.
		detailCurCheck.setText(res);
	}

	@Override
	public void setRedeemDate(String string) { detailCurRedeem.setText(string); }

	/**
	 * Shares detailCurBei with setRateValue; this variant always makes the view visible, while
	 * setRateValue takes the visibility from the caller.
	 */
	@Override
	public void setLearningMultiple(SpannableString ss) {
		detailCurBei.setText(ss);
		detailCurBei.setVisibility(View.VISIBLE);
	}

	@Override
	public void setChangePct(String string) {
		detailCurWan.setText(string);
	}

	@Override
	public void setSecondaryInfo(String string) {
		detailCurTime.setText(string);
	}

	/**
	 * Unlike the String overload, this one writes the separate limit view and sets its visibility.
	 */
	@Override
	public void setRateText(SpannableString ss, int visibility) {
		if (detailCurRoteLim != null) {
			detailCurRoteLim.setText(ss);
			detailCurRoteLim.setVisibility(visibility);
		}
	}

	@Override
	public void setRateValue(String string, int visibility) {
		detailCurBei.setText(string);
		detailCurBei.setVisibility(visibility);
	}

	@Override
	public void showShare(String title, String content, String url, String imageUrl) {
		ShareHelper.startShareActivity(this, title, content, url, imageUrl, TAG);
	}

	@Override
	public void setCollectIcon(int visi) {
		if (toolbar != null) {
			Menu menu = toolbar.getMenu();
		}
	}

	/**
	 * Splits the text at idx: characters [0, idx) turn red and [idx, length) turn gray. For
	 * "abcdef" with idx 2, "ab" is red and "cdef" is gray. idx must lie between 0 and the string
	 * length for setSpan to accept both ranges.
	 */
	private Spannable buildSpannable(String string, int idx) {
		Spannable ss = new SpannableString(string);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), idx, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe
	public void onEvent(ShareBean shareBean) {
		if (TAG.equals(shareBean.getFrom())) {
			ShareHelper.shareByUmeng(this, shareBean, this);
		}
	}

	@Subscribe
	public void onEvent(LoginEvent event) {
		try {
			((FundInfoPresenter) getPresenter()).loadCollectedState(fundCode);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
		dateValue.setVisibility(View.VISIBLE);

		Entry entry = chart.getEntryByTouchPoint(me.getX(), me.getY());
		if (entry != null) {
			tvDate.setText(String.format(dateFormat, (String) entry.getData()));
			
			if (isCurrentFund) {
				if (chartTab == 1) {
					tvNetWorth.setText(String.format(percentageFormat, entry.getY()));
				} else if (chartTab == 2){
					tvNetWorth.setText(String.format(moneyFormat, entry.getY()));
				}
			} else {
				tvNetWorth.setText(String.format(netWorthFormat, entry.getY()));
			}
		} else {
			tvDate.setText(null);
			tvNetWorth.setText(null);
		}
	}

	@Override
	public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
		tvDate.setText(null);
		tvNetWorth.setText(null);

		dateValue.setVisibility(View.GONE);
	}

	@Override
	public void onChartLongPressed(MotionEvent me) {

	}

	@Override
	public void onChartDoubleTapped(MotionEvent me) {

	}

	@Override
	public void onChartSingleTapped(MotionEvent me) {

	}

	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

	}

	@Override
	public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

	}

	@Override
	public void onChartTranslate(MotionEvent me, float dX, float dY) {

	}

	@Override
	public void onValueSelected(Entry entry, Highlight h) {
		dateValue.setVisibility(View.VISIBLE);

		if (entry != null) {
			tvDate.setText(String.format(dateFormat, (String) entry.getData()));
			
			if (isCurrentFund) {
				if (chartTab == 1) {
					tvNetWorth.setText(String.format(percentageFormat, entry.getY()));
				} else if (chartTab == 2){
					tvNetWorth.setText(String.format(moneyFormat, entry.getY()));
				}
			} else {
				tvNetWorth.setText(String.format(netWorthFormat, entry.getY()));
			}
		} else {
			tvDate.setText(null);
			tvNetWorth.setText(null);
		}
	}

	@Override
	public void onNothingSelected() {

	}

	@Override
	public void initData() {
		// Position 1 sets chartTab to 2, so later readouts use moneyFormat. The presenter gets
		// isCurrentFund, the tab position and fundCode.
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				chartTab = position + 1;

				try {
					((ProfitTrendPresenter) getPresenter1()).loadByFlag(isCurrentFund, position, fundCode);
				} catch (ViewNotAttachedException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		// The period tabs reload the trend by index but leave chartTab unchanged.
		tabLayoutNot1.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				try {
					((ProfitTrendPresenter) getPresenter1()).loadByPeriodIndex(0, position, fundCode);
				} catch (ViewNotAttachedException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		buttonLayout.setOnClickListener(new DetailButtomButtonLayout.OnButtonClickListener() {
			@Override
			public void onButtonClick(int position, View view) {
				// The user id is read on every click, so a login that completes after the screen
				// opened takes effect without recreating the activity.
				int UID = PreferenceStore.getUserId();
				if (position == 0) {
					try {
						// The calculator gets the presenter's unit net value twice: once as text
						// and once as a float.
						float unitNet = ((FundInfoPresenter) getPresenter()).getUnitNet();
						String unitNetText = String.valueOf(unitNet);
						new InterestCalculatorDialog(FundDetailActivity.this, unitNetText, unitNet).show();
					} catch (ViewNotAttachedException e) {
						e.printStackTrace();
					}
				} else if (position == 1) {
					goToInvest(false, UID);
				} else if (position == 2) {
					goToInvest(true, UID);
				}
			}
		});

		chart.setOnChartValueSelectedListener(this);
		chart.setOnChartGestureListener(this);
	}

	@Override
	public void showTrend(FundNavResp response, List<FundNavItem> items, int tab) {
		if (chart != null) {
			
			ChartStyler.renderTrendChart(this, chart, response, tab);
		}
	}

	protected ProfitTrendPresenter createChartPresenter() {
		return new ProfitTrendPresenter();
	}

	protected FundInfoPresenter createDetailPresenter() {
		return new FundInfoPresenter();
	}

	/**
	 * The base class keeps two presenters. createPresenter backs getPresenter(), which this class
	 * casts to FundInfoPresenter, and createPresenter1 backs getPresenter1(), which it casts to
	 * ProfitTrendPresenter.
	 */
	@Override
	protected BasePresenter createPresenter1() {
		return createChartPresenter();
	}

	@Override
	protected BasePresenter createPresenter() {
		return createDetailPresenter();

	}

	/**
	 * Both view hooks return this activity, through getBuyView and getFundView, which subclasses
	 * can override.
	 */
	@Override
	protected ViewContract createView() {
		return getBuyView();
	}

	private void goToInvest(boolean isDingTou, int UID) {
		// An inactive fund only shows the cannot-buy toast. A user id of 0 goes to login instead
		// of buying. Otherwise the buy screen opens with request code 1230, and isDingTou chooses
		// between a one-off and an automatic investment.
		try {
			boolean status = ((FundInfoPresenter) getPresenter()).isFundActive();
			if (status) {
				if (UID == 0) {
					CommonUtils.trackEvent(getString(R.string.click_event), // 事件名称  
									CommonUtils.buildElementProperties(getString(R.string.sc_fund_detail_invest), getString(R.string.sc_fund_detail),getString(R.string.sc_login)));
					IntentRouter.startLoginActivityForResult(this, 1523);
				} else {
					CommonUtils.trackEvent(getString(R.string.click_event), // 事件名称
							CommonUtils.buildElementProperties(getString(R.string.sc_fund_detail_invest), getString(R.string.sc_fund_detail),getString(R.string.sc_fund_invest)));
					if (isDingTou) {
						IntentRouter.startBuyFundActivityForResult(this, ((FundInfoPresenter) getPresenter()).getFundCode(), 1230, true);
					} else {
						IntentRouter.startBuyFundActivityForResult(this, ((FundInfoPresenter) getPresenter()).getFundCode(), 1230, false);
					}
				}
			} else {
				ToastUtil.show(this, getResources().getString(R.string.cannot_buy));
			}
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful buy result (code 1230, RESULT_OK, non-null data) closes this screen;
		// the login request code 1523 is not handled here.
		if (requestCode == 1230 && resultCode == RESULT_OK && data != null) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onShareSuccess() {
		
	}

	@Override
	public void onShareCancel() {
		
	}

	@Override
	public void onShareError() {
		
	}



	protected ChartDataContract.HoldingFundView getFundView() {
		return this;
	}

	protected FundInfoContract.FundInfoView getBuyView() {
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fund_detail;
	}

	@Override
	protected ViewContract createView1() {
		return getFundView();
	}

}
