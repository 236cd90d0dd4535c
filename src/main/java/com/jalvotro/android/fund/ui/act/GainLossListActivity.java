/*
 * Shows the list of gain and loss reminders passed in the starting intent and opens a holding's
 * detail page when a row is picked. initView reads the list and closes the screen at once if the
 * list is empty. Otherwise it sets up a divided vertical list whose adapter reports taps back
 * through onPositionChanged.
 */
package com.jalvotro.android.fund.ui.act;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.GainLossTipAdapter;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.ToolbarHelper;

/**
 * 收益/亏损 提醒列表页
 */
public class GainLossListActivity extends BaseBkLoadingCompatActivity implements PositionListener {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_gain_loss)
    RecyclerView rvGainLoss;

    private GainLossTipAdapter adapter;

    /**
     * Returns null: this screen builds no view contract, and no presenter is created below.
     */
    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gain_loss_list;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

        // The reminders come from the "glList" extra as parcelable RemindBean items; callers must
        // put them under exactly that key.
        ArrayList<MyWealthVO.RemindBean> gainLossList = getIntent().getParcelableArrayListExtra("glList");
        // With nothing to show, the activity finishes and returns before the adapter is created,
        // so adapter stays null.
        if (CollectionUtils.isEmpty(gainLossList)) {
            finish();
            return;
        }

        title.setText(R.string.gl_list_title);

        rvGainLoss.setLayoutManager(new LinearLayoutManager(this));
        rvGainLoss.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_1dp, ContextCompat.getColor(this, R.color.gray_f5)));

        adapter = new GainLossTipAdapter(this, gainLossList);
        // Registers this activity as the adapter's position listener, passing 0 as the second
        // argument.
        adapter.bindListener(this, 0);
        rvGainLoss.setAdapter(adapter);
    }

    @Override
    public void onPositionChanged(int pos, int target) {
        if (null != adapter) {
            MyWealthVO.RemindBean bean = adapter.getReminder(pos);
            Intent intent = new Intent(this, UserHoldingFundDetailActivity.class);
            intent.putExtra("id", bean.getFundcode());
            startActivity(intent);
        }
    }

}
