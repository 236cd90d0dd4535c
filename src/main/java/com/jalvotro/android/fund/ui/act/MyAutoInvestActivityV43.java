/*
 * Shows the user's automatic investment plans in a RecyclerView, or an empty view instead when
 * there is nothing to list. The presenter built in createPresenter drives the screen by calling
 * back showEmpty, showAutoInvestList, showError and showLoading. Every reload goes through
 * loadData, which calls onCancelDone on the presenter. Reloads are also triggered by tapping the
 * empty view and by AutoInvestChangedEvent or BuyFundEvent on the default EventBus, which the
 * activity joins in initViews and leaves in onDestroy. Tapping a row reaches dispatchEvent, which
 * opens AIPActivity with that plan's fields as extras.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.MyAIPAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;
import com.jalvotro.android.v43.AutoInvestHistoryRecordsActivityV43;
import com.jalvotro.android.web.ui.act.SecureWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AutoInvestChangedEvent;
import unnamed.AutoInvestContract2;
import unnamed.AutoInvestPresenterImpl;
import unnamed.BuyFundEvent;
import unnamed.CollectionUtils;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class MyAutoInvestActivityV43 extends BaseBkCompatActivity implements AutoInvestContract2.AutoInvestView, EventDispatcher {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.tv_aip_page)
    TextView tvAipPage;

    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Set only by showError; when non-empty, tapping tvAipPage opens it in SecureWebActivity.
     */
    private String url;
    /**
     * Read from the launching intent's "adinfo" extra; it is null when the caller passed none.
     */
    private AdInfoVO adInfo;


    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createModel();
    }

    /**
     * Separate from createPresenter so a subclass can supply a different AutoInvestPresenterImpl;
     * the casts elsewhere in this class expect that type.
     */
    protected AutoInvestPresenterImpl createModel() {
        return new AutoInvestPresenterImpl();
    }

    /**
     * Returns this activity as the view the base class pairs with the presenter; a subclass may
     * return another view.
     */
    protected AutoInvestContract2.AutoInvestView getView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_auto_invest_activity_v43;
    }

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;


    /**
     * Created in initViews with an empty list and filled by showAutoInvestList; dispatchEvent
     * reads its items to find the tapped row.
     */
    private MyAIPAdapter adapter;

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_my_auto_invest_activity);
        // The list and the empty view both start hidden, so neither shows until the presenter
        // reports a result.
        rvRecord.setVisibility(View.GONE);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(CommonUtils.createDividerWithSize(this, R.dimen.x2_1dp));
        empty.setVisibility(View.GONE);
        try {
            // The adapter gets the presenter cast to the AutoInvestPresenter contract; if
            // getPresenter throws ViewNotAttachedException, the stack trace is printed and adapter
            // is left unassigned.
            adapter = new MyAIPAdapter(this, new ArrayList<>(), (AutoInvestContract2.AutoInvestPresenter) getPresenter());
        } catch (ViewNotAttachedException ignored) {
            ignored.printStackTrace();
        }
        // Row taps are routed back to this activity's dispatchEvent.
        adapter.setOnItemClickListener(this, 0);
        rvRecord.setAdapter(adapter);
        adInfo = (AdInfoVO) getIntent().getSerializableExtra("adinfo");
        // Starts the first load; this is the same call that loadData makes.
        try {
            ((AutoInvestPresenterImpl) getPresenter()).onCancelDone();
        } catch (ViewNotAttachedException ignored) {
            ignored.printStackTrace();
        }
        SpannableString content = new SpannableString(getString(R.string.look_which_fund_aip));
        // The underline spans the whole string, from 0 to its length, so the text reads as a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAipPage.setText(content);
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the activity lives.
        EventBus.getDefault().register(this);

    }

    /**
     * Tapping the empty view retries the load.
     */
    @OnClick(R.id.empty)
    public void setEmpty(View view) {
        try {
            ((AutoInvestPresenterImpl) getPresenter()).onCancelDone();
        } catch (ViewNotAttachedException ignored) {
            ignored.printStackTrace();
        }
    }

    @OnClick(R.id.tv_aip_page)
    public void setTvAipPage(View v) {
        // The two checks are independent: if adInfo has a bgimglink and url is also non-empty,
        // DetailBannerActivity and then SecureWebActivity are both started, with the second on
        // top.
        if (adInfo != null) {
            if (adInfo.getBgimglink() != null) {
                Intent intent = new Intent(this, DetailBannerActivity.class);
                intent.putExtra("adinfo", adInfo);
                startActivity(intent);
            }
        }

        // url is only set by showError, so the web page opens only after the presenter has passed
        // one through it.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, SecureWebActivity.class);
            intent.putExtra("title", getString(R.string.my_automatic_investment_plan));//定投
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared reload entry point, used by showLoading and both event handlers. A
     * ViewNotAttachedException is printed and otherwise ignored, so a reload attempted without a
     * presenter does nothing further.
     */
    public void loadData() {
        try {
            ((AutoInvestPresenterImpl) getPresenter()).onCancelDone();
        } catch (ViewNotAttachedException ignored) {
            ignored.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_auto_invest, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the record item is handled here: it logs a click event with three element
        // properties and then opens the history screen. super is still called for every item.
        if (item.getItemId() == R.id.action_record) {
            CommonUtils.trackEvent(getString(R.string.click_event), CommonUtils.buildElementProperties(getString(R.string.sc_my_aip_record), getString(R.string.sc_my_aip), getString(R.string.sc_aip_record)));
            Intent intent = new Intent(this, AutoInvestHistoryRecordsActivityV43.class);
            startActivity(intent);
        }
        boolean result = super.onOptionsItemSelected(item);
        // Tracking runs after super, so the returned result is the one the base class gave.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    public void onMessage(String message) {
        // An empty or null message produces no toast.
        if (!TextUtils.isEmpty(message))
            ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int message) {
        onMessage(getString(message));
    }

    /**
     * The reverse of showAutoInvestList: the list is hidden and the empty view is shown.
     */
    @Override
    public void showEmpty() {
        rvRecord.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAutoInvestList(List<MyAutoInvestResp.MyAutoInvestVO> autoInvestList) {
        rvRecord.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        adapter.setItems(autoInvestList);
    }

    @Override
    public void showError(String message) {
        // The presenter's string is not shown to the user; it is kept as the url that the
        // tvAipPage tap opens.
        this.url = message;
    }

    @Override
    public void showLoading() {
        // Requests another load and redraws the rows the adapter already holds.
        loadData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dispatchEvent(int event, Object... values) {
        // event is used as the row index into the adapter's items, and values[0] must be the
        // clicked View for tracking. With an empty list nothing happens; with three plans, event 2
        // opens the third plan's details.
        List<MyAutoInvestResp.MyAutoInvestVO> list = adapter.getItems();
        if (!CollectionUtils.isEmpty(list)) {
            MyAutoInvestResp.MyAutoInvestVO myAutoInvestVO = list.get(event);
            // The tracking label joins a fixed prefix and the fund code, so code 000001 gives
            // 定投计划_000001.
            CommonUtils.trackViewClickSafe(this, (View) values[0], String.format("定投计划_%1$s", myAutoInvestVO.getFundcode()));//定投计划
            Intent intent = new Intent(this, AIPActivity.class);//定投详情
            intent.putExtra("fundcode", myAutoInvestVO.getFundcode());
            intent.putExtra("fundname", myAutoInvestVO.getFundname());
            intent.putExtra("opttype", myAutoInvestVO.getOptype());
            // autoamount and investamount both carry the first investment amount.
            intent.putExtra("autoamount", myAutoInvestVO.getFirstinvestamount());
            intent.putExtra("saveplanno", myAutoInvestVO.getSaveplanno());
            intent.putExtra("startdate", myAutoInvestVO.getFirstinvestdateForShow());
            intent.putExtra("investamount", myAutoInvestVO.getFirstinvestamount());
            intent.putExtra("investdate", myAutoInvestVO.getInvestday());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both event types reload the list through loadData.
     */
    @Subscribe
    public void onEvent(AutoInvestChangedEvent event) {
        loadData();
    }

    @Subscribe
    public void onEvent(BuyFundEvent event) {
        loadData();
    }
}
