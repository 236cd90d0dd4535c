/*
 * Shows a paged list of trade records for one trade type in a pull-to-refresh list, asking
 * TradeRecordsPresenterImpl for data and taking replies through showTradeRecords and
 * showLoadMessage. The first load needs both a set-up view (viewCreated) and a visible page
 * (userVisible), and the loaded flag stops it from being scheduled again. Pull-to-refresh and
 * matching ScreenFilterEvents clear the list and reload with the last argument true, while
 * scrolling to the end loads with false and keeps the records already shown. Tapping a record
 * opens its detail page in BrowerActivity.
 */
package com.jalvotro.android.wealth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BaseBkFragment;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.TradeRecordsVo;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.wealth.adapter.TradeRecordsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AppUtils;
import unnamed.PreferenceStore;
import unnamed.ScreenFilterEvent;
import unnamed.TradeRecordsContract;
import unnamed.TradeRecordsPresenterImpl;

public class TradeRecordsFragment extends BaseBkFragment
        implements TradeRecordsContract.TradeRecordsView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreScrollListener.OnLoadMoreListener, PositionListener {
	
	/**
	 * These three views are filled in by TradeRecordsFragment_ViewBinding and set back to null by
	 * its unbind, which is why the delayed and callback code checks swipe for null.
	 */
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.swipe)
	SwipeRefreshLayout swipe;
	@BindView(R.id.tv_no_data)
	TextView noData;
	
	/**
	 * param1 carries the trade type and param2 the filter string between newInstance and onCreate.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	
	/**
	 * Filter criteria from the latest matching ScreenFilterEvent; all start as null, so any load
	 * before such an event passes nulls to the presenter.
	 */
	private String fundCode;
	private String beginDate;
	private String endDate;
	private String status;
	private String requestId;
	
	private TradeRecordsAdapter adapter;
	/**
	 * Read from the arguments in onCreate; it selects which ScreenFilterEvents apply and is passed
	 * to the adapter and to every load.
	 */
	private int tradeType;
	private LoadMoreScrollListener scrollListener;
	private String filter;
	/**
	 * userVisible mirrors setUserVisibleHint, loaded turns true only when the delayed first load
	 * actually runs, and viewCreated turns true at the end of initListeners.
	 */
	private boolean userVisible;
	private boolean loaded;
	private boolean viewCreated;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_trade_records;
	}

	@Override
	protected ViewContract createView() {
		return getTradeRecordsView();
	}

	@Override
	protected BasePresenter createPresenter() {
		return createModel();
	}

	/**
	 * The values go into the arguments Bundle so onCreate can read them back, including when the
	 * system recreates the fragment.
	 */
	public static TradeRecordsFragment newInstance(int tradeType, String filter) {
		TradeRecordsFragment fragment = new TradeRecordsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PARAM1, tradeType);
		args.putString(ARG_PARAM2, filter);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, tradeType stays 0 and filter stays null.
		if (getArguments() != null) {
			tradeType = getArguments().getInt(ARG_PARAM1);
			filter = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	protected TradeRecordsContract.TradeRecordsView getTradeRecordsView() {
		return this;
	}

	protected TradeRecordsPresenterImpl createModel() {
		return new TradeRecordsPresenterImpl();
	}

	@Override
	protected void initListeners() {
		scrollListener = new LoadMoreScrollListener();
		rv.addOnScrollListener(scrollListener);
		scrollListener.setOnLoadMoreListener(this);
		// Called before the adapter is created, but its Runnable runs 300 ms later, when the
		// adapter and layout manager are already in place.
		scheduleLoad();
		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		rv.addItemDecoration(CommonUtils.createDividerWithSize(getContext(), R.dimen.x2_1dp));
		adapter = new TradeRecordsAdapter(getActivity(), new ArrayList<TradeRecordsVo>(), tradeType);
		// Passes this fragment, a PositionListener, to the adapter; onPositionChanged then reads
		// the record at the given position from the same adapter.
		adapter.bindListener(this, 0);
		rv.setAdapter(adapter);
		// Set last, so setUserVisibleHint schedules a load only once the list, adapter and scroll
		// listener exist.
		viewCreated = true;
	}
	
	// Loads the first page after a short delay, but only while the fragment is visible
	private void scheduleLoad(){
		rv.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				try {
					// If the page is not visible yet, nothing happens and loaded stays false,
					// leaving setUserVisibleHint to schedule the load later.
					if (userVisible){
						((TradeRecordsPresenterImpl) getPresenter()).loadTradeRecords(tradeType, fundCode, beginDate, endDate, status, requestId, false);
						if (swipe != null){
							swipe.setRefreshing(true);
						}
						if (scrollListener != null) {
							// The scroll listener stays locked until showLoadMessage unlocks it.
							scrollListener.setLocked(true);
						}
						loaded = true;
					}
				} catch (ViewNotAttachedException e) {
					e.printStackTrace();
				}
			}
		}, 300);
	}

	@Override
	protected void initViews() {
		swipe.setOnRefreshListener(this);
	}
	
	@Override
	public void showTradeRecords(List<TradeRecordsVo> vos) {
		if (adapter != null){
			adapter.addRecords(vos);
		}
		showLoadMessage(null);
	}
	
	@Override
	public void showLoadMessage(String err) {
		if (swipe != null && swipe.isRefreshing()) {
			setRefreshing(false);
		}
		if (scrollListener != null){
			scrollListener.setLocked(false);
		}
		if (adapter != null){
			if (adapter.getItemCount() == 0){
				noData.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(err)){
					noData.setText(err);
				}
				else{
					noData.setText(R.string.no_data);
				}
			}
			else{
				noData.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The change is posted to the swipe layout's queue, so it runs later on the UI thread rather
	 * than inside the current call.
	 */
	private void setRefreshing(final boolean refreshing) {
		swipe.post(new Runnable() {
			@Override
			public void run() {
				swipe.setRefreshing(refreshing);
			}
		});
	}
	
	@Subscribe
	public void onEvent(ScreenFilterEvent event){
		// Events for other trade types are ignored, so each fragment reacts only to its own type.
		if (tradeType == event.getTradeType()){
			fundCode = event.getFundCode();
			requestId = event.getRequestId();
			beginDate = event.getBeginDate();
			endDate = event.getEndDate();
			status = event.getStatus();
			onRefresh();
			// Pull-to-refresh already shows the spinner, but a filter change does not, so it is
			// turned on here.
			setRefreshing(true);
		}
	}

	@Override
	public void onRefresh() {
		// Clearing first makes the reply replace the list instead of adding to it; the last
		// argument true is what sets this load apart from the other two.
		if (adapter != null) {
			adapter.clearRecords();
		}
		try {
			((TradeRecordsPresenterImpl) getPresenter()).loadTradeRecords(tradeType, fundCode, beginDate, endDate, status, requestId, true);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPositionChanged(int position, int mode) {
		// A null record means the tap opens nothing.
		TradeRecordsVo vo = adapter.getRecord(position);
		if (vo != null){
			Intent intent = new Intent(getContext(), BrowerActivity.class);
			// The detail URL carries the user id, the app version name, the fixed device value
			// android, and the record's detail type, serial number and status flag; the two
			// boolean extras are read by BrowerActivity.
			intent.putExtra("url",
					"https://open.wealthapp.example/open/minisite2/history/tradeDetail.html?userid=" + PreferenceStore.getUserId()
					+ "&clientVer=" + AppUtils.getVersionName(getContext()) + "&device=android&detailType=" + vo.getDetailType()
					+ "&appsheetserialno=" + vo.getAppsheetserialno() + "&statusFlag=" + vo.getStatusFlag());
			intent.putExtra("isNeesToken", true);
			intent.putExtra("refresh_title", true);
			startActivity(intent);
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		this.userVisible = isVisibleToUser;
		// A page that becomes visible after initListeners but before any load ran gets its first
		// load here; later visibility changes do nothing once loaded is true.
		if (viewCreated && !loaded && isVisibleToUser){
			scheduleLoad();
		}
	}
	
	@Override
	public void onLoadMore() {
		// The adapter is not cleared, so the results are added to the records already shown, using
		// the current filters.
		try {
			((TradeRecordsPresenterImpl) getPresenter()).loadTradeRecords(tradeType, fundCode, beginDate, endDate, status, requestId, false);
		} catch (ViewNotAttachedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Messages and error codes from the presenter are not shown to the user.
	 */
	@Override
	public void onMessage(String toast) {
	}

	@Override
	public void showToast(int errorCode) {
	}

}
