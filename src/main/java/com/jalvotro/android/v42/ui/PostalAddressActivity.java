/*
 * Lists the user's postal addresses with pull-to-refresh, add, delete and update, driven by
 * PostalAddressPresenter2. The presenter loads data and calls back through AddressEvents.View.
 * showAddresses fills the adapter and takes the entry with status 1 as the default address,
 * posting an AddressChangedEvent when it differs from the one passed in through the intent. Two
 * SwipeRefreshLayouts take turns, one wrapping the list and one the empty state, and setHasAddress
 * decides which is visible. An AddressRefreshEvent on the EventBus also triggers a reload;
 * registration happens in parseIntent and is undone in onDestroy.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AddressChangedEvent;
import unnamed.AddressEvents;
import unnamed.AddressListAdapter;
import unnamed.AddressRefreshEvent;
import unnamed.PostalAddressPresenter2;
import unnamed.ToastUtil;

public class PostalAddressActivity extends BaseCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener, AddressEvents.View {

    private Toolbar toolbar;
    private TextView titleView;
    private SwipeRefreshLayout addressRefreshLayout;
    private SwipeRefreshLayout emptyRefreshLayout;

    private RecyclerView addressList;
    private AddressListAdapter addressAdapter;

    private AddressEvents.AddressListener presenter;
    public String defaultAddress;


    @Override
    public void parseIntent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_postal_address);

        // Sets the layout, starts the first load and registers for events; the registration is
        // balanced by the unregister in onDestroy.
        presenter = new PostalAddressPresenter2(this);
        presenter.loadAddresses(false);
        EventBus.getDefault().register(this);

        // Null or empty when the caller passes no extra; showAddresses then adopts the first
        // status-1 entry as the default.
        defaultAddress = getIntent().getStringExtra("default_address");
    }

    @Override
    public void bindPresenter() {
        addressRefreshLayout.setOnRefreshListener(this);
        emptyRefreshLayout.setOnRefreshListener(this);

        // Posted to the view's queue so the spinner is switched on after the layout is attached,
        // while the first load is in progress.
        addressRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                addressRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void initListeners() {
        toolbar.setNavigationIcon(R.drawable.ic_top_return);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        titleView.setText(R.string.title_activity_postal_address);

        addressList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is given the presenter so item actions can call it
        // directly.
        addressAdapter = new AddressListAdapter(this, new ArrayList<PostalAddressBean>(), presenter);
        addressList.setAdapter(addressAdapter);

        addressAdapter.setRecyclerView(addressList);

        addressList.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .a(0)
                .e(R.dimen.divider)
                .build());
    }

    @Override
    public void initViews() {
        toolbar = (Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar);
        titleView = (TextView) findViewById(android.support.v4.R.id.title);
        addressRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        addressList = (RecyclerView) findViewById(R.id.rv_address);
        emptyRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.no_address);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes false, while the update and event-driven reloads pass true.
        this.presenter.loadAddresses(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_postal_address, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Home finishes the screen; the item still goes to super and to analytics tracking
            // below.
            case android.R.id.home:
                finish();
                break;

            case R.id.action_add:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;

            default:
                break;
        }

        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }


    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showAddresses(List<PostalAddressBean> data) {
        addressAdapter.updateAddressList(data);
        // setHasAddress(true) runs only when data has at least one entry.
        for (PostalAddressBean bean : data) {
            setHasAddress(true);
            // Only the first entry with status 1 is handled, then the loop stops. If
            // defaultAddress already contains that entry's detail, nothing changes. For example,
            // defaultAddress "CityA 5 Road" with detail "5 Road" posts no event, while detail "9
            // Lane" replaces it with city plus detail and posts the change.
            if (bean.getStatus() == 1) {
                if (!TextUtils.isEmpty(defaultAddress)) {
                    if (!defaultAddress.contains(bean.getDetail())) {
                        defaultAddress = bean.getCity() + bean.getDetail();
                        //通知默认地址已变更
                        EventBus.getDefault().post(new AddressChangedEvent(defaultAddress));
                    }
                } else {
                    defaultAddress = bean.getCity() + bean.getDetail();
                    //通知默认地址已变更
                    EventBus.getDefault().post(new AddressChangedEvent(defaultAddress));
                }
                break;
            }
        }
    }

    @Override
    public void setHasAddress(boolean hasContent) {
        // Both spinners are stopped whichever layout ends up shown, and afterwards exactly one of
        // the two layouts is visible.
        if (addressRefreshLayout.isRefreshing()) {
            addressRefreshLayout.setRefreshing(false);
        }
        if (emptyRefreshLayout.isRefreshing()) {
            emptyRefreshLayout.setRefreshing(false);
        }

        emptyRefreshLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        addressRefreshLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddressDeleted(PostalAddressBean address) {
        // After the removal, an empty list switches to the empty-state layout.
        if (addressAdapter != null) {
            addressAdapter.removeAddress(address);
            setHasAddress(addressAdapter.getItemCount() > 0);
        }
    }


    @Override
    public void onAddressUpdated(PostalAddressBean data) {
        // The presenter is null after onDestroy, so a late callback skips the reload.
        if (presenter != null) {
            presenter.loadAddresses(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed and nulled below; the null checks in onAddressUpdated and
        // onEvent rely on this.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AddressRefreshEvent event) {
        if (presenter != null) {
            presenter.loadAddresses(true);
        }
    }
}
