/*
 * Shows a paged list of funds as two vertically synchronised lists: a fixed name column and a
 * horizontally scrollable column of figures under a sortable title row. Pages come from a
 * FundDataPresenter created in initViews. loadPage asks it for data using the title row's selected
 * sort key and state, and results arrive through showFundData or showEmpty, which append to both
 * adapters and end the load. Touch flags set in onTouch decide which list drives the other's
 * scrolling, and scroll listeners fetch more rows near the end. initViews and initData dereference
 * the views found in bindViews, so binding must come first.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.finance.adapter.FundCharacterAdapter;
import com.jalvotro.android.finance.adapter.FundListAdapter;
import com.jalvotro.android.finance.adapter.FundTitleAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.PullRefreshLayout;
import com.jalvotro.android.fund.vo.FundDataVO;
import com.jalvotro.android.fund.vo.FundVO;
import com.jalvotro.android.fund.vo.resp.FundDataResp;
import com.jalvotro.android.main.ui.BaseVPFragment;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.FundDataApi;
import unnamed.FundDataPresenter;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;

public class FundListFragment extends BaseVPFragment implements FundDataApi.FundDataView, View.OnClickListener,
        View.OnTouchListener, EventDispatcher, FundTitleAdapter.OrderListener, PullRefreshLayout.OnRefreshListener {


    /**
     * Argument keys written by newInstance and read back in onCreate; param4 holds an int, the
     * others hold strings.
     */
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";
    private static final String KEY_PARAM3 = "param3";
    private static final String KEY_PARAM4 = "param4";
    private static final String KEY_PARAM5 = "param5";

    private String fundCategory;// 基金种类
    private String fundType;//基金细分后对应的基金类型
    private FundDataApi.FundDataPresenter presenter;
    private RecyclerView nameRecycler, characterRecycler;
    private MyHorizontalScrollView contentScroll;
    private FundListAdapter nameAdapter;
    private FundCharacterAdapter characterAdapter;
    private FundTitleAdapter titleAdapter;
    private RecyclerView titleRecycler;
    /**
     * Created in initViews; while it is still null, afterViewCreated schedules no load.
     */
    Handler handler;
    private View emptyView, progressView;
    /**
     * True from loadPage until showFundData or showEmpty; while it is true, scroll events cannot
     * re-arm the load-more flags.
     */
    private boolean loading;
    /**
     * Set in onTouch. Only the list whose flag is true mirrors its scroll offsets onto the other,
     * so the scrollBy calls it makes do not bounce back.
     */
    boolean nameTouched;
    boolean characterTouched;
    boolean titleTouched;//顶部标题
    boolean contentTouched;
    /**
     * dataLoaded lets setUserVisibleHint apply the initial horizontal scroll only after a page has
     * arrived; scrolledToPosition limits that scroll to a single run.
     */
    boolean dataLoaded;
    boolean scrolledToPosition;
    private PullRefreshLayout refreshLayout;
    /**
     * Number of rows that fit on one screen, from computeItemCount; the load-more progress bar is
     * considered only once the last visible row reaches this index.
     */
    private int pageSize;
    private String source;
    /**
     * Initial horizontal offset in steps of 100 dp; 0 or less means no initial scroll.
     */
    private int scrollPosition;
    private String extraParam;

    /**
     * Packs the five values into the fragment's arguments, so they are kept when the system
     * re-creates the fragment and are restored in onCreate.
     */
    public static FundListFragment newInstance(String fundCategory, String fundType, String source,
                                               int scrollPosition, String extraParam) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PARAM1, fundCategory);
        bundle.putString(KEY_PARAM2, fundType);
        bundle.putString(KEY_PARAM3, source);
        bundle.putInt(KEY_PARAM4, scrollPosition);
        bundle.putString(KEY_PARAM5, extraParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments every field keeps its default: null strings and a scrollPosition of 0.
        if (getArguments() != null) {
            fundCategory = getArguments().getString(KEY_PARAM1);
            fundType = getArguments().getString(KEY_PARAM2);
            source = getArguments().getString(KEY_PARAM3);
            scrollPosition = getArguments().getInt(KEY_PARAM4);
            extraParam = getArguments().getString(KEY_PARAM5);
        }
    }


    @Override
    protected void initViews() {
        characterRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nameRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        nameAdapter = new FundListAdapter(getContext(), new ArrayList<FundVO>(), fundType);
        String[] titles;
        String[] orderTypes;
        boolean currFund;
        // fundType 6 or 11 selects the alternate title and sort-key arrays and puts the figures
        // adapter in its currFund mode; every other type uses the common arrays.
        if ("6".equals(fundType) || "11".equals(fundType)) {//货币的排序类型用类型名对应
            titles = getResources().getStringArray(R.array.curr_fund_titles);
            orderTypes = getResources().getStringArray(R.array.curr_fund_title_type);
            currFund = true;
        } else {
            titles = getResources().getStringArray(R.array.fund_titles);
            orderTypes = getResources().getStringArray(R.array.common_fund_title_type);
            currFund = false;
        }
        // The title adapter holds the selected sort key and state that loadPage reads, and reports
        // a change of selection back through onItemStateChanged.
        titleAdapter = new FundTitleAdapter(getActivity(), titles, orderTypes, fundType, extraParam);
        characterAdapter = new FundCharacterAdapter(getContext(), new ArrayList<FundVO>(), currFund);
        titleAdapter.setListener(this);
        titleAdapter.setPageTag(source);
        titleRecycler.setAdapter(titleAdapter);
        characterRecycler.setAdapter(characterAdapter);
        nameRecycler.setAdapter(nameAdapter);
        handler = new Handler();
        refreshLayout.setRecycler(nameRecycler);
        // This fragment is passed as the view that receives showFundData, showEmpty and
        // showLoading.
        presenter = new FundDataPresenter(this);
        pageSize = computeItemCount();
    }

    /**
     * Estimates how many 40 dp rows fit below two action bars and a 48 dp strip. For example, a
     * screen_height of 1920 px, a 168 px action bar and a density of 3 give ceil((1920 - 336 -
     * 144) / 120) = 12. Only a stored 0 triggers the calculation; once any other value is stored
     * it is returned as is. If screen_height was never stored, the height counts as 0 and the
     * negative result is cached as well.
     */
    private int computeItemCount() {
        int count = PreferenceStore.getPreferences().getInt("fund_item_count", 0);
        if (count == 0) {
            int height = PreferenceStore.getPreferences().getInt("screen_height", 0);
            double temp = CommonUtils.getActionBarHeight(getContext()) * 2.0 + CommonUtils.dpToPx(48.0F);
            count = (int) Math.ceil((height - temp) / CommonUtils.dpToPx(40.0F));
            // commit writes synchronously, so later calls read the cached count.
            PreferenceStore.getPreferences().edit().putInt("fund_item_count", count).commit();
        }
        return count;
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // Nothing is scheduled before initViews has created the handler, or once a load has been
        // scheduled. The hidden check runs after the 300 ms delay, so a fragment hidden in the
        // meantime does not fetch.
        if (handler != null && !needLoad) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!hidden) {
                        refreshLayout.setRefreshing(true);
                        loadPage();
                        // Setting needLoad here stops later afterViewCreated or loadData calls
                        // from scheduling a second initial load.
                        needLoad = true;
                    }
                }
            }, 300);

        }
    }

    /**
     * Requests data for the current category with the title row's selected sort key. A selected
     * state of 1 is sent as "1" and any other state as an empty string. Nothing happens once
     * onDestroyView has cleared the presenter, or while the fragment has no context.
     */
    public void loadPage() {
        if (presenter == null || getContext() == null) {
            return;
        }
        loading = true;
        String orderType = titleAdapter.getSelectedKey();
        int orderState = titleAdapter.getSelectedState();
        presenter.loadFundData(fundCategory, orderType, orderState == 1 ? "1" : "");
    }

    @Override
    protected void initData() {
        // Every touch listener goes to onTouch, which records which list the user is dragging.
        // Only the empty view gets a click listener, so onClick always means retry.
        refreshLayout.setOnRefreshListener(this);
        nameRecycler.setOnTouchListener(this);
        characterRecycler.setOnTouchListener(this);
        contentScroll.setOnTouchListener(this);
        emptyView.setOnClickListener(this);
        titleRecycler.setOnTouchListener(this);
        // Each adapter gets this fragment and its own list's id, which comes back as args[0] in
        // dispatchEvent.
        characterAdapter.setListener(this, characterRecycler.getId());
        nameAdapter.setListener(this, nameRecycler.getId());
        contentScroll.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int l, int t, int oldl, int oldt) {

            }
        });
        nameRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Armed only by a downward scroll (dy > 0) while no page is loading. An upward or
            // purely horizontal scroll, or any scroll during a load, disarms it, so coming to rest
            // after scrolling up never loads.
            boolean canLoadMore = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (canLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = manager.findLastVisibleItemPosition();
                    int lastPosition = manager.getItemCount();
                    // Loads when the last visible row is within two of the end. With 20 rows, a
                    // last visible position of 18 gives 20 <= 20, so the next page is fetched.
                    if (lastPosition <= position + 2) {
                        loadPage();
                        // The progress bar is considered only when the list holds more than a
                        // screenful, so a short first page never shows it.
                        if (position >= pageSize) {
                            updateProgressVisibility(recyclerView);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the touched list mirrors. scrollBy on the other list fires that list's
                // onScrolled, which does not mirror back because its flag is false.
                if (nameTouched) {
                    characterRecycler.scrollBy(dx, dy);
                }
                if (!loading && dy > 0) {
                    if (!canLoadMore) {
                        canLoadMore = true;
                    }
                } else if (canLoadMore) {
                    canLoadMore = false;
                }
                //上滑时隐藏ProgressBar
                if (dy < 0 && progressView.getVisibility() == View.VISIBLE) {
                    progressView.setVisibility(View.GONE);
                }
            }
        });
        // Same load-more logic as the name list, with mirroring in the other direction; unlike the
        // name list, this listener does not hide the progress bar on upward scrolls.
        characterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean canLoadMore = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (canLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = manager.findLastVisibleItemPosition();
                    int lastPosition = manager.getItemCount();
                    if (lastPosition <= position + 2) {
                        loadPage();
                        if (position >= pageSize) {
                            updateProgressVisibility(recyclerView);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (characterTouched) {
                    nameRecycler.scrollBy(dx, dy);
                }
                if (!loading && dy > 0) {
                    if (!canLoadMore) {
                        canLoadMore = true;
                    }
                } else if (canLoadMore) {
                    canLoadMore = false;
                }
            }
        });
    }

    //当RecyclerView滑动到底部时，显示加载更多的ProgressBar
    private void updateProgressVisibility(RecyclerView recycler) {
        // canScrollVertically with direction 1 is false only at the bottom edge, so the bar is
        // hidden whenever rows remain below.
        if (ViewCompat.canScrollVertically(recycler, 1)) {
            if (progressView.getVisibility() == View.VISIBLE) {
                progressView.setVisibility(View.GONE);
            }
        } else if (progressView.getVisibility() == View.GONE) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindViews(View view) {
        nameRecycler = (RecyclerView) view.findViewById(R.id.rv_funds_name);
        characterRecycler = (RecyclerView) view.findViewById(R.id.rv_funds_character);
        contentScroll = (MyHorizontalScrollView) view.findViewById(R.id.hsv_content);
        titleRecycler = (RecyclerView) view.findViewById(R.id.rv_title);
        emptyView = view.findViewById(R.id.tv_empty);
        progressView = view.findViewById(R.id.pb);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipe);
    }

    //处理同时滑动控件的滚动同步
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the views registered in initData reach here. A touch on either vertical list stops
        // the other list's fling, so a single list drives the shared offset.
        switch (view.getId()) {
            case R.id.rv_funds_character:
                nameTouched = false;
                characterTouched = true;
                break;
            case R.id.rv_funds_name:
                nameTouched = true;
                characterTouched = false;
                break;
            case R.id.hsv_content:
                contentTouched = true;
                titleTouched = false;
                //按下右侧数据时停止左侧名称列表的滑动惯性
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && nameRecycler.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    nameRecycler.stopScroll();
                }
                break;
            case R.id.rv_title:
                titleTouched = true;
                contentTouched = false;
                break;
        }
        if (characterTouched) {
            nameRecycler.stopScroll();
        }
        if (nameTouched) {
            characterRecycler.stopScroll();
        }
        // Returning false leaves the event to the view's own scrolling and click handling.
        return false;
    }

    @Override
    public void dispatchEvent(int position, Object[] args) {
        // args[0] is the list id registered in initData and args[1] is the clicked view. Both
        // lists look the row up in nameAdapter, which works because showFundData appends the same
        // list to both adapters and their positions match.
        switch ((int) args[0]) {
            case R.id.rv_funds_character:
            case R.id.rv_funds_name:
                FundVO fund = nameAdapter.getItem(position);
                if (fund != null) {
                    ActivityLauncher.startFundMainByDetails(getContext(), fund.getFund_code(), fundType, "0");
                    CommonUtils.trackViewClickSafe((Context) getActivity(), (View) args[1], source + "_" + fund.getFund_code());
                }
                break;
        }
    }

    @Override
    public void showFundData(FundDataResp resp) {
        // A response without data appends nothing, but it still ends the load, updates the empty
        // view and stops the refresh indicator.
        FundDataVO result = resp.getData();
        if (result != null) {
            List<FundVO> list = result.getFundList();
            nameAdapter.addItems(list);
            characterAdapter.addFunds(list);
        }
        loading = false;
        updateEmptyView();
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshing(false);
        // The initial horizontal jump is scrollPosition × 100 dp, so 2 gives 200 dp. It is posted
        // with a 10 ms delay, and scrolledToPosition restricts it to the first page that arrives.
        if (scrollPosition > 0 && !scrolledToPosition) {
            contentScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (contentScroll != null) {
                        contentScroll.scrollTo(CommonUtils.dpToPx(scrollPosition * 100), 0);
                    }
                }
            }, 10);
            scrolledToPosition = true;
        }
        dataLoaded = true;
    }

    private void updateEmptyView() {
        // Visibility follows the name adapter's count; the state checks skip redundant
        // setVisibility calls.
        if (nameAdapter.getItemCount() > 0) {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMessage(String error) {
        ToastUtil.show(getContext(), (CharSequence) error);
    }

    @Override
    public void showEmpty(Object data) {
        // Ends a load that produced nothing new. Rows already shown stay, so the empty view
        // appears only if the list was already empty.
        loading = false;
        updateEmptyView();
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Both adapters are cleared together so their row positions stay aligned.
        nameAdapter.clearItems();
        characterAdapter.clear();
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter is released and nulled before the base class tears down the views, so
            // later loadPage calls from listeners or posted runnables return early.
            presenter.execute();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund_list;
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onItemStateChanged(int position, int postOrder) {
        // A new sort choice resets the presenter before loadPage reads the new key and state from
        // the title adapter.
        if (presenter != null) {
            presenter.reset();
        }
        loadPage();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reached only from the empty view, so tapping it retries the current query.
        loadPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets the presenter first, the same way a change of sort order does.
        if (presenter != null) {
            presenter.reset();
        }
        loadPage();
    }

    @Override
    protected void loadData() {
        //如果页面还没加载，更新一下数据请求条件，视图可见时再去加载
        if (presenter != null && !needLoad) {
            presenter.reset();
        }
        // afterViewCreated still schedules a load only if none has been scheduled yet.
        afterViewCreated();
    }

    public void onHidden() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies the initial horizontal scroll when the page becomes visible, but only after a
        // page has loaded, and under the same run-once flag that showFundData uses.
        if (isVisibleToUser && dataLoaded && scrollPosition > 0 && !scrolledToPosition) {
            contentScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (contentScroll != null) {
                        contentScroll.scrollTo(CommonUtils.dpToPx(scrollPosition * 100), 0);
                    }
                }
            }, 10);
            scrolledToPosition = true;
        }
    }
}
