/*
 * Lists the user's push messages in a RecyclerView with pull-to-refresh and scroll-triggered
 * loading of more items. A MessagePresenter fetches messages by the JPush registration id and
 * calls back into this activity to fill the adapter, show the empty view, or toast a message. The
 * setup steps depend on one another: parseIntent sets the layout, initViews finds the views,
 * initListeners creates the presenter, adapter and load-more listener and starts the first load,
 * and bindPresenter attaches the listeners. The menu offers marking all messages read after a
 * confirmation.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.jalvotro.android.comm.LoadMoreScrollListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.HeadView;
import com.jalvotro.android.msg.MsgAdapter;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ConfirmDialog;

import java.util.ArrayList;

import unnamed.MessagePresenter;
import unnamed.PushMessageContract;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class MsgUI extends BaseCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreScrollListener.OnLoadMoreListener, PushMessageContract.PushMessageView {
    HeadView headView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private Toolbar toolbar;
    private TextView titleView;
    private MsgAdapter adapter;
    private PushMessageContract.PushMessagePresenter presenter;
    private LoadMoreScrollListener loadMoreListener;

    @Override
    public void parseIntent(Bundle intent) {
        // The layout is set here, so it must happen before initViews runs findViewById.
        setContentView(R.layout.msg);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_msg);
        headView = (HeadView) findViewById(R.id.headview);
        emptyView = (TextView) findViewById(R.id.empty_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
    }

    @Override
    public void initListeners() {
        setSupportActionBar(toolbar);
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        titleView.setText("我的消息");
        presenter = new MessagePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_3dp, ContextCompat.getColor(this, R.color.background)));
        adapter = new MsgAdapter(this, presenter);
        recyclerView.setAdapter(adapter);

        loadMoreListener = new LoadMoreScrollListener();
        // The refresh flag is true only for pull-to-refresh. The first load and load-more pass
        // false.
        presenter.loadMessages(JPushInterface.getRegistrationID(this), false);

    }

    @Override
    public void bindPresenter() {
        refreshLayout.setOnRefreshListener(this);
        loadMoreListener.setOnLoadMoreListener(this);
        // loadMoreListener is created in initListeners, so this must run after it.
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_all) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, getString(R.string.warm_tip), getString(R.string.sure_to_sign_all_read), new BuyEventHandler() {
                @Override
                public void dispatchEvent(int eventWhat, Object... eventData) {
                    // Only the confirm button triggers the request. Any other button value just
                    // closes the dialog path.
                    if ((int) eventData[0] == ConfirmDialog.BUTTON_CONFIRM) {
                        presenter.readMessage(JPushInterface.getRegistrationID(MsgUI.this));
                    }
                }
            });
            confirmDialog.show();
        }
        // Every item also goes to the superclass, including home after finish.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        presenter.loadMessages(JPushInterface.getRegistrationID(this), true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            presenter.loadMessages(JPushInterface.getRegistrationID(this), false);
        }
    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showMessages(int pageNum, ArrayList<PushMessage> messages) {
        // The page number is passed on to the adapter together with the items.
        adapter.setItems(pageNum, messages);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            // Stops the pull-to-refresh spinner when this result answers a refresh.
            refreshLayout.setRefreshing(false);
        }
        // Unlocks the load-more listener once a page has arrived.
        loadMoreListener.setLocked(false);
    }

    @Override
    public void appendMessages(int pageNum, ArrayList<PushMessage> msgs) {
        adapter.setItems(pageNum, msgs);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        loadMoreListener.setLocked(false);
    }

    @Override
    public void showLoading() {
        // Empties the list, shows the empty view and toasts the all-read success text.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        showEmpty();
        onMessage(getString(R.string.all_read_success));
    }

    @Override
    public void showEmpty() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        loadMoreListener.setLocked(false);

        // The empty view is shown only when the adapter holds no items, so an empty later page
        // keeps the existing list.
        if (adapter.getItemCount() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Only redraws the list. There is no separate progress indicator to hide.
        adapter.notifyDataSetChanged();
    }
}
