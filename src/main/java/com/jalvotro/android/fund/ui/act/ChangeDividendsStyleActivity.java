/*
 * Lets the user switch a held fund's dividend method between reinvest ("0") and cash ("1").
 * initViews reads a HoldFundResp from the "value" extra and closes with a toast if it is absent.
 * It then checks and marks the current method. Tapping either row switches the checkboxes and
 * selectedStyle. submit rejects a choice equal to the current method and otherwise adds an
 * InputPwdDialog under the tag "tag_pwd". submitWithPassword sends the fund code, the new and old
 * methods and the trade password to the presenter, and onDividendStyleChanged closes the screen.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.InputPwdDialog;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.DividendVO;
import com.jalvotro.android.fund.vo.HoldFundVO;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;

import unnamed.DividendStyleContract;
import unnamed.DividendStylePresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class ChangeDividendsStyleActivity extends BaseBkCompatActivity implements DividendStyleContract.View2 {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.title)
	TextView title;

	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.tv_name_code)
	TextView tvNameCode;

	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.iv_dividends_money)
	CheckBox ivDividendsMoney;
	@BindView(R.id.iv_dividends_reinvest)
	CheckBox ivDividendsReinvest;
	@BindView(R.id.tv_dividends_money)
	TextView tvDividendsMoney;
	@BindView(R.id.tv_dividends_reinvest)
	TextView tvDividendsReinvest;
	@BindView(R.id.tv_cash_current)
	TextView tvCashCurrent;
	@BindView(R.id.tv_reinvest_current)
	TextView tvReinvestCurrent;
	@BindView(R.id.dividends_money)
	RelativeLayout dividendsMoney;
	@BindView(R.id.dividends_reinvest)
	RelativeLayout dividendsReinvest;

	/**
	 * Current method from the DividendVO; stays null when the response has no dividend info.
	 */
	private String originalStyle;
	private String selectedStyle; //新的分红方式, 提交时须与原来的分红方式不同

	private String fundCode;

	@Override
	protected ViewContract createView() {
		return getViewContract();
	}

	@Override
	protected BasePresenter createPresenter() {
		return createChangeDividendsPresenter();
	}

	protected DividendStylePresenter createChangeDividendsPresenter() {
		return new DividendStylePresenter();
	}


	@Override
	public void initViews() {
		HoldFundResp holdFundResp = this.getIntent().getParcelableExtra("value");

		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		title.setText(R.string.title_activity_change_dividends_style);

		// The toolbar is set up before this check, and the early return skips all field setup once
		// finish is called.
		if (holdFundResp == null) {
			ToastUtil.show(this, "分红数据为空");
			finish();
			return;
		}

		HoldFundVO holdFundVO = holdFundResp.getFundPosition();
		fundCode = holdFundVO.getFund_code();
		// Name and code are filled into the kh_occupy format string.
		tvNameCode.setText(String.format(getString(R.string.kh_occupy), holdFundVO.getFundname(), fundCode));

		DividendVO diviInfo = holdFundResp.getDiviInfo();

		if (diviInfo != null) {
			originalStyle = diviInfo.getDiviType();

			if ("0".equals(originalStyle)) { // 分红方式代码：0-红利再投、1-现金分红
				tvReinvestCurrent.setVisibility(View.VISIBLE);
				ivDividendsReinvest.setChecked(true);
				ivDividendsMoney.setChecked(false);
				// Starting the selection at the current method means an untouched submit is
				// rejected as unchanged.
				selectedStyle = "0";
			} else if ("1".equals(originalStyle)) {
				tvCashCurrent.setVisibility(View.VISIBLE);
				ivDividendsMoney.setChecked(true);
				ivDividendsReinvest.setChecked(false);
				selectedStyle = "1";
			}

			// The tip is built from the apply date and the confirm date of the dividend info.
			tvTip.setText(String.format(getString(R.string.chage_dividends_style_tip), diviInfo.getApplyDate(),
				diviInfo.getCrmDate()));
		}

	}

	@OnClick(R.id.dividends_reinvest)
	public void reinvest(View view) {
		ivDividendsReinvest.setChecked(true);
		ivDividendsMoney.setChecked(false);
		selectedStyle = "0";

	}

	@OnClick(R.id.dividends_money)
	public void money(View view) {
		ivDividendsMoney.setChecked(true);
		ivDividendsReinvest.setChecked(false);
		selectedStyle = "1";
	}

	//提交最后申请
	@OnClick(R.id.tv_submit)
	public void submit(View view) {

		// An empty selection counts as reinvest "0". Example: with no dividend info, originalStyle
		// is null, so an untouched screen passes this check and submits "0".
		String seleStyle = TextUtils.isEmpty(selectedStyle) ? "0" : selectedStyle;

		if (seleStyle.equals(originalStyle)) {
			showToast(R.string.select_new_dividends_style);
			return;
		}

		FragmentManager fm = getSupportFragmentManager();
		// Any earlier password dialog with the same tag is removed first, so only one is attached.
		// commitAllowingStateLoss lets both transactions run even after the activity state is
		// saved.
		Fragment prev = fm.findFragmentByTag("tag_pwd");
		if (prev != null) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(prev).commitAllowingStateLoss();
		}

		InputPwdDialog dialog = InputPwdDialog.newInstance();
		fm.beginTransaction().add(dialog, "tag_pwd").commitAllowingStateLoss();
	}

	@Override
	public void onMessage(String msg) {
		// Empty or null messages show no toast.
		if (!TextUtils.isEmpty(msg)) {
			ToastUtil.show(this, msg);
		}
	}

	@Override
	public void showToast(int resId) {
		onMessage(getString(resId));
	}

	@Override
	public void onDividendStyleChanged() {
		finish();
	}

	/**
	 * Uses the same "0" default as submit, so the method sent matches the one that passed the
	 * unchanged check.
	 */
	public void submitWithPassword(String tradePwd) {
		try {
			((DividendStylePresenter) (getPresenter())).changeDividendStyle(fundCode,
				TextUtils.isEmpty(selectedStyle) ? "0" : selectedStyle, originalStyle, tradePwd);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_change_dividends_style2;
	}

	protected DividendStyleContract.View2 getViewContract() {
		return this;
	}
}
