/*
 * Fragment that shows one broker product list, chosen by an int type passed through its arguments,
 * with pull-to-refresh and scroll-triggered loading. The presenter's loadList is called on setup,
 * on refresh after clearing the adapter, and on load-more. Results come back through showList,
 * which picks the wealth or finished list, appends private equity entries and fills the adapter. A
 * BuyFundEvent from the event bus only sets a flag, and the next onResume performs the refresh.
 * Tapping a row of a type-0 list opens the fund detail screen for that row's fund code.
 */
package com.jalvotro.android.finance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BaseBkLoadingFragment;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.finance.adapter.BrokerProductAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.act.UserHoldingFundDetailActivity;
import com.jalvotro.android.fund.vo.resp.BrokerListResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityLauncher;
import unnamed.BrokerListContract;
import unnamed.BrokerListPresenter;
import unnamed.BuyFundEvent;
import unnamed.CollectionUtils;
import unnamed.LogHelper;

public class BrokerProductListFragment extends
    BaseBkLoadingFragment
    implements
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreScrollListener.OnLoadMoreListener,
    PositionListener,
    BrokerListContract.View2 {

  private final static String ARG_PARAM1 = "param1";
  private final static String ARG_PARAM2 = "param2";

  @BindView(R.id.tv_err)
  TextView tvErr;
  @BindView(R.id.rv_products)
  RecyclerView rvProducts;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;


  /**
   * 0 selects the wealth list and enables row taps; any other value selects the finished list.
   * Stays 0 when the fragment has no arguments.
   */
  private int listType;
  private BrokerProductAdapter productAdapter;
  /**
   * Set by onEvent and cleared in onResume, so the reload waits for the fragment to come back to
   * the foreground.
   */
  private boolean needsRefresh;

  /**
   * The type is stored under ARG_PARAM1 and read back in onCreate.
   */
  public static BrokerProductListFragment newInstance
      (int type) {

    BrokerProductListFragment fragment = new BrokerProductListFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM1, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      listType = getArguments().getInt(ARG_PARAM1);
    }

  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_broker_product_list;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initListeners() {
    rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
    rvProducts
        .addItemDecoration(CommonUtils.createDefaultDivider(getContext()));
    productAdapter = new BrokerProductAdapter();
    rvProducts.setAdapter(productAdapter);
    // Only type-0 lists get a position listener, so rows of other lists do nothing when tapped.
    if (listType == 0) {
      productAdapter.bindListener(this, 0);
    }
    swipe.setOnRefreshListener(this);
    LoadMoreScrollListener listener = new LoadMoreScrollListener();
    listener.setLocked(true);
    listener.setOnLoadMoreListener(this);
    rvProducts.addOnScrollListener(listener);

    // ViewNotAttachedException from the presenter is only printed, which leaves the list empty.
    try {
      ((BrokerListPresenter) getPresenter()).loadList(false, listType);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showList(BrokerListResp listResp) {
    // The trading count is set on every response, even one whose lists turn out empty.
    productAdapter.setOccupyCount(listResp.getBrokerTradingCount());
    // Declared as a raw List so private equity beans can be appended to whichever list was chosen.
    // Example: 3 wealth items plus 2 private equity items give 5 rows.
    List products;
    if (listType == 0) {
      products = listResp.getBrokerWealthList();
    } else {
      products = listResp.getBrokerFinishedList();
    }
    List<BrokerListResp.BrokerListBean> privateEquity = listResp.getPrivateEquityList();
    if (!CollectionUtils.isEmpty(privateEquity)) {
      products.addAll(privateEquity);
    }
    // Empty after the merge means neither source had rows. Code 2 with no message goes to the base
    // class's status display, and the adapter keeps whatever it held.
    if (CollectionUtils.isEmpty(products)) {
      showCodeMessage(2, (String) null);
    } else {
      productAdapter.setProductList(products);
      productAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onRefresh() {
    try {
      // Cleared before the request so the refreshed response replaces the rows instead of
      // extending them.
      productAdapter.clearData();
      ((BrokerListPresenter) getPresenter()).loadList(true, listType);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onLoadMore() {
    try {
      ((BrokerListPresenter) getPresenter()).loadList(false, listType);
    } catch (ViewNotAttachedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refresh runs before the flag is reset, so several BuyFundEvents before one resume still
    // cause a single refresh.
    if (needsRefresh) {
      onRefresh();
      needsRefresh = false;
    }
  }

  @Subscribe
  public void onEvent(BuyFundEvent event) {
    // Only records that a reload is needed; nothing reloads until onResume.
    needsRefresh = true;
  }

  @Override
  public View getStatusView() {
    return tvErr;
  }

  @Override
  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipe;
  }

  @Override
  public void onPositionChanged(int position, int context) {
    LogHelper.logMessage("pos:" + position);
    // The position comes straight from the listener and is looked up in the adapter.
    BrokerListResp.BrokerListBean product = productAdapter.getProductAt(position);

    // Rows without a fund code open nothing.
    if (TextUtils.isEmpty(product.getFundcode())) {
      return;
    }
    Intent intent = new Intent(
        getContext(),
        UserHoldingFundDetailActivity.class
    );
    // The detail screen receives the code under "id" and a "broker" flag set to true.
    intent.putExtra("id", product.getFundcode());
    intent.putExtra("broker", true);
    ActivityLauncher.startActivityWithIntentAndCode(getContext(), intent);
  }

  @Override
  protected BasePresenter createPresenter() {
    return providePresenter();
  }

  @Override
  protected ViewContract createView() {
    return provideView();
  }

  /**
   * Each fragment gets its own presenter instance.
   */
  protected BrokerListPresenter providePresenter() {
    return new BrokerListPresenter();
  }

  protected BrokerListContract.View2 provideView() {
    return this;
  }
}
