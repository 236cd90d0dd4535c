/*
 * Lists reports in a RecyclerView and opens ProfitStatementActivity for the tapped one. initView
 * sets up the toolbar, the list with a transparent divider and the adapter, registers the activity
 * as the adapter's position listener, and then asks ReportListPresenter to load. The presenter
 * delivers results through onReportsLoaded, which appends them to the adapter.
 */
package com.jalvotro.android.account.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvotro.android.account.adapter.ReportAdapter;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.comm.PositionListener;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkLoadingCompatActivity;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import unnamed.ReportListContract;
import unnamed.ReportListPresenter;
import unnamed.ToolbarHelper;

public class ReportListActivity extends BaseBkLoadingCompatActivity implements PositionListener, ReportListContract.ReportListView {

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;

    /**
     * Created in initView; onReportsLoaded checks it for null, so results that arrive before
     * initView are dropped.
     */
    private ReportAdapter reportAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newReportListPresenter();
    }

    protected ReportListPresenter newReportListPresenter() {
        return new ReportListPresenter();
    }

    @Override
    protected ViewContract createView() {
        return getPresenterView();
    }

    protected ReportListContract.ReportListView getPresenterView() {
        return this;
    }

    @Override
    public void initView() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.last_report);
        rvReport.setLayoutManager(new LinearLayoutManager(this));
        rvReport.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_1dp,
                ContextCompat.getColor(this, R.color.transparent)));
        reportAdapter = new ReportAdapter(this);
        rvReport.setAdapter(reportAdapter);
        // Taps on rows reach this activity through onPositionChanged.
        reportAdapter.bindListener(this, 0);

        // Loading starts only after the adapter exists, so the first results have somewhere to go.
        try {
            ((ReportListPresenter) getPresenter()).loadReportList();
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void onReportsLoaded(List<InvestAnalysisResp.ReportBean> data) {
        if (reportAdapter != null) {
            reportAdapter.addReports(data);
        }
    }

    @Override
    public void onPositionChanged(int position, int which) {
        // getReport can return null for a position it does not hold, in which case nothing opens;
        // otherwise the report travels as the "reportBean" extra.
        InvestAnalysisResp.ReportBean reportBean = reportAdapter.getReport(position);
        if (reportBean != null) {
            Intent intent = new Intent(this, ProfitStatementActivity.class);
            intent.putExtra("reportBean", reportBean);
            startActivity(intent);
        }
    }
}
