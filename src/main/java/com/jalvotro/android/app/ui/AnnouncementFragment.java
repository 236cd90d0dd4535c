/*
 * Lists the announcements of one category in a RecyclerView and opens the detail screen when a row
 * is tapped. newInstance stores the category and an extra string as arguments, which onCreate
 * reads back. initViews builds the list, a load-more scroll listener and an AnnouncePresenterImpl,
 * then requests the first load. The presenter answers through showAnnounce, appendAnnounce,
 * showLoadingMore and onLoadFinished. These append or replace rows, toggle the loading child
 * fragment and unlock the scroll listener, which is locked again before every request.
 */
package com.jalvotro.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.app.adapter.AnnouncementAdapter;
import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnounceContract;
import unnamed.AnnouncePresenterImpl;

/**
 * 公告列表页面.
 */

public class AnnouncementFragment extends BaseBKFragment implements LoadMoreScrollListener.OnLoadMoreListener,
        PositionListener, AnnounceContract.AnnounceView {
    /**
     * Argument keys: the first holds the category passed to every load, and the second is read
     * into extra.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String category;
    private String extra;

    public AnnouncementFragment() {
    }

    @BindView(R.id.rv_announcement)
    RecyclerView rvAnnouncement;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private AnnouncementAdapter announcementAdapter;

    private AnnounceContract.AnnouncePresenter presenter;
    private LoadMoreScrollListener scrollListener;

    /**
     * AnnouncementPagerAdapter calls this with the tab's category and an empty second argument.
     */
    public static AnnouncementFragment newInstance(String param1, String param2) {
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, category stays null and is passed to the presenter unchanged.
        if (getArguments() != null) {
            category = getArguments().getString(ARG_PARAM1);
            extra = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvAnnouncement.setLayoutManager(manager);
        rvAnnouncement.addItemDecoration(CommonUtils.createDividerWithPadding(getContext()
                , R.dimen.x2_2px
                , ContextCompat.getColor(getContext(), R.color.gray_efeff4)));
        announcementAdapter = new AnnouncementAdapter(getContext(), new ArrayList<AnnounceVo>());
        rvAnnouncement.setAdapter(announcementAdapter);
        scrollListener = new LoadMoreScrollListener();
        scrollListener.setOnLoadMoreListener(this);
        rvAnnouncement.addOnScrollListener(scrollListener);
        // Locked until the first answer arrives, so scrolling cannot start a second load while the
        // initial one runs.
        scrollListener.setLocked(true);
        // Disabled so the empty view cannot trigger a reload until onLoadFinished enables it.
        tvNoData.setEnabled(false);
        presenter = new AnnouncePresenterImpl(this);
        presenter.loadAnnounce(category, true);
        // Holders copy the listener when they are created, so this must run before the list lays
        // out its first rows.
        announcementAdapter.bindListener(this, 0);
    }


    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_announcement;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onMessage(String action) {

    }

    @Override
    public void showToast(int res) {

    }

    @Override
    public void onDestroy() {
        // The presenter is released through execute and dropped before the fragment is destroyed,
        // so any later onLoadMore does nothing.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_no_data)
    public void setTvNoData(View view) {
        onLoadMore();
    }

    /**
     * 展示公告
     *
     * @param datas 公告数据
     */

    @Override
    public void showAnnounce(List<AnnounceVo> datas) {
        // Rows are appended with duplicates skipped. The empty view is hidden once the list has
        // items and is never shown again by this method.
        announcementAdapter.addData(datas);
        if (scrollListener != null) {
            scrollListener.setLocked(false);
        }
        if (announcementAdapter.getItemCount() > 0) {
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新公告,用于刷新数据
     *
     * @param datas 公告数据
     */

    @Override
    public void appendAnnounce(List<AnnounceVo> datas) {
        // Replaces the whole list with datas; later appends add to that same list object.
        announcementAdapter.setData(datas);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void onLoadFinished() {
        if (scrollListener != null) {
            scrollListener.setLocked(false);
        }
        // Only a visible empty view is made tappable, which lets the user retry after a load that
        // brought nothing.
        if (tvNoData.getVisibility() == View.VISIBLE) {
            tvNoData.setEnabled(true);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 展示更多和刷新的加载框
     */
    @Override
    public void showLoadingMore() {
        // Works as a toggle: a loading fragment already present is removed, otherwise one is added
        // under the tag that onLoadFinished removes.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("tag_loading");
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(android.support.design.R.id.container, LoadingFragment.newInstance("", ""), "tag_loading")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            // Locked first, so the scroll listener does not fire again before the presenter
            // answers.
            scrollListener.setLocked(true);
            presenter.loadAnnounce(category, true);
        }
    }

    @Override
    public void onPositionChanged(int outerPosition, int innerPosition) {
        // outerPosition is the adapter position from the row click; the adapter always sends 0 as
        // innerPosition, and it is ignored here.
        AnnounceVo announce = announcementAdapter.getItem(outerPosition);
        if (announce != null) {
            // The announcement is sent as a Parcelable under "announce", the key that
            // AnnouncementDetailActivity reads.
            Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
            intent.putExtra("announce", announce);
            startActivity(intent);
        }
    }


}
