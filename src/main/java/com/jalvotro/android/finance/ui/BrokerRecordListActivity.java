/*
 * Screen that lists broker trade records, with pull-to-refresh and paging on scroll. initView sets
 * up the list and asks the presenter for the first page, and results arrive through showRecords,
 * which appends them to the adapter. The LoadMoreScrollListener is locked before the first page
 * and each paged load, and by setShowing. It is unlocked when records arrive, when a code message
 * is shown, or when setCancelable is called.
 */
package com.jalvotro.android.finance.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.adapter.BrokerRecordAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.BrokerRecordContract;
import unnamed.BrokerRecordPresenter;
import unnamed.ToolbarHelper;

public class BrokerRecordListActivity extends
    BaseBkLoadingCompatActivity
    implements BrokerRecordContract.View2,
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreScrollListener.OnLoadMoreListener {

  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(R.id.tv_err)
  TextView tvErr;
  @BindView(R.id.rv_records)
  RecyclerView rvRecords;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  private BrokerRecordAdapter recordAdapter;
  /**
   * A field rather than a local so every callback below can lock and unlock paging.
   */
  private LoadMoreScrollListener loadMoreListener;

  @Override
  protected BasePresenter createPresenter() {
    return providePresenter();
  }

  @Override
  protected ViewContract createView() {
    return provideView();
  }

  protected BrokerRecordPresenter providePresenter() {
    return new BrokerRecordPresenter();
  }

  protected BrokerRecordContract.View2 provideView() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_broker_record_list;
  }

  @Override
  public void initView() {
    ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
    title.setText(R.string.broker_record_title);
    rvRecords.setLayoutManager(new LinearLayoutManager(this));
    rvRecords.addItemDecoration(CommonUtils.createDefaultDivider(this));
    recordAdapter = new BrokerRecordAdapter();
    rvRecords.setAdapter(recordAdapter);
    loadMoreListener = new LoadMoreScrollListener();
    loadMoreListener.setOnLoadMoreListener(this);
    rvRecords.addOnScrollListener(loadMoreListener);
    swipe.setOnRefreshListener(this);
    try {
      // Locked before the first request, the same as before each paged request in onLoadMore.
      loadMoreListener.setLocked(true);
      ((BrokerRecordPresenter) getPresenter()).loadRecords(false);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showRecords(List<BrokerRecordResp.HitsoryListBean> records) {
    // Skips results that arrive while the adapter has not been created yet.
    if (recordAdapter != null) {
      recordAdapter.addRecords(records);
      // Checks the count after appending, so an empty later page does not hide rows already shown.
      // Example: 10 rows shown plus an empty page still counts 10, so no message appears.
      if (recordAdapter.getItemCount() == 0) {
        showCodeMessage(2, null);
      }
      // Unlocked only when the adapter exists; otherwise the lock set before the request stays on.
      loadMoreListener.setLocked(false);
    }
  }

  @Override
  public void onRefresh() {
    try {
      // Rows are cleared before a refresh so its page starts the list anew. The paging lock is not
      // changed here.
      recordAdapter.clearRecords();
      ((BrokerRecordPresenter) getPresenter()).loadRecords(true);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public View getStateView() {
    return tvErr;
  }

  @Override
  public SwipeRefreshLayout getRefreshLayout() {
    return swipe;
  }

  @Override
  public void onLoadMore() {
    try {
      // Locked before each page request, and released in showRecords or showCodeMessage.
      loadMoreListener.setLocked(true);
      ((BrokerRecordPresenter) getPresenter()).loadRecords(false);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setShowing(boolean showing) {
    super.setShowing(showing);
    loadMoreListener.setLocked(true);
  }

  @Override
  public void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    loadMoreListener.setLocked(false);
  }

  @Override
  public void showCodeMessage(int code, String message) {
    super.showCodeMessage(code, message);
    loadMoreListener.setLocked(false);
  }
}
