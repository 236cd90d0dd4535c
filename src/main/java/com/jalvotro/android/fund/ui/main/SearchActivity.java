/*
 * Runs the fund search screen in two modes chosen by the input box. While the box is empty, the
 * hot-rank area (scroll, with the rank grid and the tag flow) is shown. Once it has text, the
 * result list replaces that area. Each edit goes to SearchPresenter.searchFund, and the presenter
 * answers through the SearchConvertableView callbacks, which check the current input before
 * changing the screen. Taps on either list come back through onPositionChanged with that list's
 * view id, and taps on a tag come through the flow layout's listener; each opens the fund page by
 * its code.
 */
package com.jalvotro.android.fund.ui.main;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.GridSpacingDecoration;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.RankAdapter;
import com.jalvotro.android.fund.adapter.SearchFundAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.vo.FundRankVO;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.SearchConvertableContract;
import unnamed.SearchPresenter;
import unnamed.ToastUtil;

public class SearchActivity extends BaseBkCompatActivity implements SearchConvertableContract.SearchConvertableView, LoadMoreScrollListener.OnLoadMoreListener, PositionListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.inputcet)
    EditText inputcet;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Fills rvRank. It is bound in initViews with rvRank's id, so its taps reach onPositionChanged
     * marked as coming from the rank list.
     */
    private RankAdapter rankAdapter;
    /**
     * Fills rvResult with search hits. It is cleared on every non-empty edit and refilled only by
     * showConvertableFunds.
     */
    private SearchFundAdapter searchAdapter;
    private LoadMoreScrollListener scrollListener;

    @Override
    protected ViewContract createView() {
        // Both the view contract here and the presenter's view come from getView, so a subclass
        // that overrides getView or createSearchPresenter changes what is wired together.
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    protected SearchPresenter createSearchPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initViews() {

        // Each adapter gets the id of its own list, which onPositionChanged uses to pick the
        // adapter that holds the tapped item.
        searchAdapter = new SearchFundAdapter(this, new ArrayList<>());
        searchAdapter.bindListener(this, rvResult.getId());
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(searchAdapter);

        // Vertical scrolling is switched off in the two-column grid's layout manager, so the grid
        // itself never scrolls vertically.
        rvRank.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The spacing decoration takes its two offsets from dimension resources and is given 2,
        // the same column count as the layout manager above.
        rvRank.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.x2_5dp), 2, getResources().getDimensionPixelOffset(R.dimen.x2_14dp)));
        rankAdapter = new RankAdapter(this, new ArrayList<>());
        rankAdapter.bindListener(this, rvRank.getId());
        rvRank.setAdapter(rankAdapter);

        // Clears the presenter's loading flag before the first search. If no view is attached, the
        // exception is only printed and setup carries on.
        try {
            ((SearchPresenter) getPresenter()).setSearchLoading(false);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel does not search; it closes the screen, just like the back arrow.
     */
    @OnClick(R.id.tv_cancel)
    public void search(View view) {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @Override
    public void initListeners() {

        scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnLoadMoreListener(this);
        rvResult.addOnScrollListener(scrollListener);

        inputcet.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Empty text returns to the hot-rank view, without the no-data text of the last
                // search. The lists' visibility is changed only when it differs from the target state.
                if (TextUtils.isEmpty(s1)) {
                    tvNoData.setVisibility(View.GONE);
                    if (rvResult.getVisibility() == View.VISIBLE) {
                        rvResult.setVisibility(View.GONE);
                    }
                    if (scroll.getVisibility() == View.GONE) {
                        scroll.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty box is handled above, so searchFund only receives non-empty text
                    // here. If no view is attached, the exception is only printed and the switch
                    // to the result list below still runs.
                    try {
                        ((SearchPresenter) getPresenter()).searchFund(s1);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                    if (rvResult.getVisibility() == View.GONE) {
                        rvResult.setVisibility(View.VISIBLE);
                    }
                    if (scroll.getVisibility() == View.VISIBLE) {
                        scroll.setVisibility(View.GONE);
                    }
                    // Clearing here drops the hits for the previous text. Replies to older queries
                    // are also ignored later in showConvertableFunds: typing "a" then "ab" sends
                    // two searches, and a reply for "a" that arrives while the box reads "ab" is
                    // discarded.
                    searchAdapter.clearFunds();
                }
            }
        });
    }

    @Override
    public void onPositionChanged(int position, int viewId) {
        // code stays null for an unknown view id or a null item, and then nothing is launched.
        String code = null;
        if (viewId == R.id.rv_rank) {
            FundRankVO item = rankAdapter.getItem(position);
            if (item != null) {
                code = item.getFundcode();
            }
        } else if (viewId == R.id.rv_result) {
            SearchConvertableFundVo fund = searchAdapter.getFund(position);
            if (fund != null) {
                code = fund.getFund_code();
            }
        }
        if (code != null) {
            ActivityLauncher.startFundMainByCode(this, code);
        }
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages show no toast; showToast goes through the same check.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(this, message);
        }
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showHotRank(List<FundRankVO> funds) {
        // Hot-rank data that arrives while text is typed is dropped, not stored, so the grid keeps
        // its previous items.
        if (TextUtils.isEmpty(inputcet.getText().toString())) {
            rankAdapter.setItems(funds);
        }
    }

    @Override
    public void hideEmpty() {
        // Shows the no-data text only in search mode, that is when scroll is hidden, and hides the
        // result list in both modes.
        if (scroll.getVisibility() == View.GONE) {
            tvNoData.setVisibility(View.VISIBLE);
        }
        rvResult.setVisibility(View.GONE);
    }

    @Override
    public void showConvertableFunds(String text, List<SearchConvertableFundVo> funds) {
        // tvNoData is hidden only in search mode. The results list is made visible only with
        // data that is kept below.
        if (scroll.getVisibility() == View.GONE) {
            tvNoData.setVisibility(View.GONE);
        }
        // Exact match against the current input. A reply whose query differs from the box is
        // ignored, although tvNoData may already have been hidden above.
        if (inputcet.getText().toString().equals(text)) {
            rvResult.setVisibility(View.VISIBLE);
            searchAdapter.setData(text, funds);
        }
    }

    @Override
    public void showSearchRank(final List<FundRankVO> fundRanks) {
        // Replaces the tag adapter on each call. Every tag is a TextView inflated from
        // item_fund_recommend that shows the fund's name.
        final LayoutInflater mInflater = LayoutInflater.from(this);
        idFlowlayout.setAdapter(new TagAdapter<FundRankVO>(fundRanks) {
            @Override
            public View getView(FlowLayout parent, int position, FundRankVO fundInfo) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_fund_recommend, parent, false);
                tv.setText(fundInfo.getName());
                return tv;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same list that was given to the adapter. A null entry or
                // null code makes the tap do nothing, but returning true still marks the tap as
                // handled.
                FundRankVO vo = fundRanks.get(position);
                if (vo != null && vo.getFundcode() != null) {
                    ActivityLauncher.startFundMainByCode(SearchActivity.this, vo.getFundcode());
                }
                return true;
            }
        });
    }

    @Override
    public void finish() {
        // The transition override runs right after super.finish, so it applies to this screen
        // closing. The back arrow and cancel both end here.
        super.finish();
        overridePendingTransition(-1, -1);
    }

    /**
     * Returns this activity, which createView hands to the base class as the view contract.
     */
    protected SearchConvertableContract.SearchConvertableView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
