/*
 * Screen that hosts a tabbed pager of broker product lists, with a toolbar menu entry that opens
 * the trade record list. initViews sets up the toolbar and title, builds a pager adapter whose
 * page titles come from a string array, and links the tab layout to the pager. Both factory
 * methods return null, so this screen supplies no presenter or view contract of its own.
 */
package com.jalvotro.android.finance.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.finance.adapter.BrokerProductAdapter;
import com.jalvotro.android.finance.adapter.BrokerProductPagerAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.BrokerListContract;
import unnamed.BrokerListPresenter;
import unnamed.ToolbarHelper;

public class BrokerProductListActivity extends BaseBkCompatActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.jalvotro.android.fund.R.id.tl_state)
    TabLayout tlState;
    @BindView(com.jalvotro.android.fund.R.id.vp_product)
    ViewPager vpProduct;

    private boolean hasLoaded;
    private BrokerProductAdapter productAdapter;

  @Override
  protected BasePresenter createPresenter() {
    return providePresenter();
  }

  @Override
  protected ViewContract createView() {
    return provideView();
  }

  @Override
  protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.activity_broker_product_list;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(com.jalvotro.android.fund.R.string.broker_product);
        // Page titles are read from a string array resource and handed to the adapter together
        // with the fragment manager.
        vpProduct.setAdapter(new BrokerProductPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(com.jalvotro.android.fund.R.array.broker_product_list_title)));
        // Called after setAdapter so the tabs are built from the pager's pages and titles.
        tlState.setupWithViewPager(vpProduct);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.jalvotro.android.fund.R.menu.menu_broker_product_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the trade record item is handled here. Every item, this one included, still goes to
        // super and to tracking.
        if(item.getItemId() == com.jalvotro.android.fund.R.id.trade_record){
            startActivity(new Intent(this, BrokerRecordListActivity.class));
        }
        boolean result = super.onOptionsItemSelected(item);
        // Reports the selection to the Sensors analytics helper after normal handling; super's
        // result is returned unchanged.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    /**
     * Returns null, so createView hands the base class no view contract.
     */
    protected BrokerListContract.View2 provideView() {
        return null;
    }

    protected BrokerListPresenter providePresenter() {
        return null;
    }
}
