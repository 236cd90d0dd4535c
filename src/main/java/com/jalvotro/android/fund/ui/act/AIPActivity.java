/*
 * Shows the history of one fund's automatic investment plan and lets the user pause, resume,
 * terminate or modify the plan. initView reads the plan details from the launching intent and asks
 * the presenter for the first page of history. It then sets up a RecyclerView whose
 * LoadMoreScrollListener asks for further pages. That listener is locked from each request until
 * showHistory or showCodeMessage unlocks it. Pause and terminate open a trade-password dialog and
 * send the password with an operation name to the presenter, while modify opens BuyFundActivity in
 * plan mode. A successful terminate, or any BuyFundEvent received between initView and onDestroy,
 * closes the screen.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.AIPAdapter;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.v42.ui.ResetTradePswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AutoInvestContract;
import unnamed.ActivityLauncher;
import unnamed.AutoInvestPresenterImpl;
import unnamed.AutoInvestChangedEvent;
import unnamed.BuyFundEvent;
import unnamed.ToolbarHelper;

public class AIPActivity extends BaseBkLoadingCompatActivity
	implements AutoInvestContract.AutoInvestView, LoadMoreScrollListener.OnLoadMoreListener {

	/**
	 * Request code given to startActivityForResult when modify opens BuyFundActivity.
	 */
	public static final int REQUEST_CODE_MODIFY = 238;

	@BindView(R.id.rv_aip)
	RecyclerView rvAip;

	@BindView(R.id.tv_modify)
	TextView tvModify;
	@BindView(R.id.tv_pause)
	TextView tvPause;
	@BindView(R.id.tv_terminate)
	TextView tvTerminate;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.container)
	FrameLayout container;
	private LoadMoreScrollListener scrollLoader;
	private AIPAdapter aipAdapter;

	/**
	 * Plan state code from the "opttype" extra, 0 when absent; it picks which buttons show and
	 * whether the pause button pauses or resumes, and nothing here changes it after initView.
	 */
	private int optType;
	private String fundCode;
	private String fundName;
	private String startDate;
	private String investAmount;
	private String investDate;

	// Passed on to BuyFundActivity when modifying the plan
	private String autoAmount;
	private String savePlanNo;

	/**
	 * Operation code picked by the last pause or terminate click: 1 resume, 2 pause, 3 terminate;
	 * getOperationName turns it into the name sent to the presenter.
	 */
	private int pendingOpType;
	/**
	 * At most one password dialog is kept; showPwdDialog cancels the previous one before building
	 * a new one.
	 */
	private TradePasswordDialog confirmDialog;

	@Override
	protected BasePresenter createPresenter() {
		return createAipPresenter();
	}

	@Override
	protected ViewContract createView() {
		return getViewContract();
	}

	/**
	 * Overridable hook for the presenter; the casts of getPresenter() in this class expect an
	 * AutoInvestPresenterImpl.
	 */
	protected AutoInvestPresenterImpl createAipPresenter() {
		return new AutoInvestPresenterImpl();
	}

	@Override
	public void initView() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		title.setText(R.string.title_activity_aip);

		Intent intent = getIntent();
		fundCode = intent.getStringExtra("fundcode");
		fundName = intent.getStringExtra("fundname");
		optType = intent.getIntExtra("opttype", 0);
		startDate = intent.getStringExtra("startdate");
		investAmount = intent.getStringExtra("investamount");
		investDate = intent.getStringExtra("investdate");

		autoAmount = intent.getStringExtra("autoamount");
		savePlanNo = intent.getStringExtra("saveplanno");

		// Requests the first page of history; the result comes back through showHistory, or
		// through showCodeMessage on error.
		try {
			((AutoInvestPresenterImpl) getPresenter()).loadHistory(fundCode);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}

		rvAip.setLayoutManager(new LinearLayoutManager(this));
		aipAdapter = new AIPAdapter(AIPActivity.this, new ArrayList<>());
		rvAip.setAdapter(aipAdapter);
		scrollLoader = new LoadMoreScrollListener();
		scrollLoader.setOnLoadMoreListener(this);
		rvAip.addOnScrollListener(scrollLoader);
		// 首页数据加载完成前保持锁定
		scrollLoader.setLocked(true);

		updateButtons(optType);
		aipAdapter.setAipInfo(fundCode, fundName, optType, startDate, investAmount, investDate);

		EventBus.getDefault().register(this);
	}

	/**
	 * States 0, 1 and 3 show all three buttons labelled modify and pause. State 2 hides modify and
	 * relabels pause as restart. State 4 hides modify and terminate and also shows restart. Any
	 * other value leaves the layout as it is.
	 */
	private void updateButtons(int optType) {
		switch (optType) {
			case 0:
			case 1:
			case 3:
				tvModify.setVisibility(View.VISIBLE);
				tvPause.setVisibility(View.VISIBLE);
				tvTerminate.setVisibility(View.VISIBLE);
				tvModify.setText(R.string.modify);
				tvPause.setText(R.string.pause);
				break;
			case 2:  //停止运行
				tvModify.setVisibility(View.GONE);
				tvTerminate.setVisibility(View.VISIBLE);
				tvPause.setText(R.string.restart);
				break;
			case 4: //终止
				tvModify.setVisibility(View.GONE);
				tvPause.setText(R.string.restart);
				tvTerminate.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Asks for the next page, then locks the listener so more scrolling cannot send duplicate
	 * requests until a result or an error unlocks it.
	 */
	@Override
	public void onLoadMore() {
		try {
			//加载一页
			((AutoInvestPresenterImpl) getPresenter()).loadHistory(fundCode);
			scrollLoader.setLocked(true);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showHistory(ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> investList) {
		// Unlocks paging before appending, so the next scroll to the end can ask for another page.
		scrollLoader.setLocked(false);
		aipAdapter.addHistory(investList);
	}

	@Override
	public void onTerminateSuccess() {
		EventBus.getDefault().post(new AutoInvestChangedEvent());
		finish();
	}

	@Override
	public void showCodeMessage(int code, String message) {
		super.showCodeMessage(code, message);
		// Unlocks paging on error as well, so a failed page does not block further loading.
		scrollLoader.setLocked(false);
	}

	//停止运行/启动运行
	@OnClick(R.id.tv_pause)
	public void pause(View view) {

		// Plan states 2 and 4 map to resume (1). Every other state maps to pause (2).
		if (optType == 2 || optType == 4) { //当前是停止扣款，需要启动扣款
			pendingOpType = 1;
		} else {
			pendingOpType = 2;
		}

		// The tracking label joins the fund code with the button's current text, so a pause click
		// and a restart click are recorded as different events.
		CommonUtils.trackViewClickSafe(this, view, String.format("定投详情_%1$s_%2$s", fundCode, ((TextView) view).getText().toString()));

		showPwdDialog(savePlanNo, pendingOpType);
	}

	//终止
	@OnClick(R.id.tv_terminate)
	public void terminate(View view) {
		// Terminate is code 3, which getOperationName maps to "termination".
		pendingOpType = 3;
		showPwdDialog(savePlanNo, pendingOpType);

		CommonUtils.trackViewClickSafe(this, view, String.format("定投详情_%1$s_%2$s", fundCode, ((TextView) view).getText().toString()));
	}

	/**
	 * The callback uses the opType argument given here, not the field, so the operation sent is
	 * the one from the click that opened this dialog. Action 10 with a String first parameter
	 * submits the operation with that password and the plan number, and action 11 opens the
	 * reset-password screen.
	 */
	private void showPwdDialog(String saveplanno, int opType) {
		if (confirmDialog != null) {
			confirmDialog.cancel();
			confirmDialog = null;
		}

		confirmDialog = new TradePasswordDialog(this, new BuyEventHandler() {

			@Override
			public void dispatchEvent(int action, Object... params) {
				// The dialog is dismissed first on every action, whichever branch follows.
				confirmDialog.dismiss();

				// 10: password entered (params[0]), 11: forgot password
				if (action == 10
					&& params != null && params[0] instanceof String) {

					try {
						((AutoInvestPresenterImpl) getPresenter()).submitPlan(getOperationName(opType),
							(String) params[0], saveplanno);
					} catch (ViewNotAttachedException e) {
						e.printStackTrace();
					}
				}

				if (action == 11) {
					Intent intent = new Intent(AIPActivity.this, ResetTradePswdActivity42.class);
					startActivity(intent);
				}
			}
		});

		confirmDialog.show();
	}


	//修改定投
	@OnClick(R.id.tv_modify)
	public void modify(View view) {
		Intent buyIntent = new Intent(this, BuyFundActivity.class);
		// The "aip" flag makes BuyFundActivity run in plan mode; the amount and plan number go on
		// to its tab provider.
		buyIntent.putExtra("aip", true);
		buyIntent.putExtra("fundcode", fundCode);
		buyIntent.putExtra("autoamount", autoAmount);
		buyIntent.putExtra("saveplanno", savePlanNo);
		startActivityForResult(buyIntent, REQUEST_CODE_MODIFY);

		CommonUtils.trackViewClickSafe(this, view, String.format("定投详情_%1$s_%2$s", fundCode, ((TextView) view).getText().toString()));
	}

	@Subscribe
	public void onEvent(BuyFundEvent event) {
		// Any BuyFundEvent posted to the default EventBus closes this screen.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initView, so the bus drops its reference to this
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Example: code 2 gives "pause" and 3 gives "termination"; any code other than 1, 2 or 3
	 * returns null.
	 */
	private String getOperationName(int opct) {
		String operation = null;
		switch (opct) {
			case 1:
				//启动定投，上次停止定投
				operation = "resume";
				break;
			case 2:
				//停止定投
				operation = "pause";
				break;
			case 3:
				operation = "termination";
				break;
		}

		return operation;
	}

	/**
	 * Returns this activity as the presenter's view; subclasses may override it.
	 */
	protected AutoInvestContract.AutoInvestView getViewContract() {
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_aip;
	}

}
