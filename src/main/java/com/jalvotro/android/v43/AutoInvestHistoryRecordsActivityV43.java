/*
 * Displays a list of auto-invest history records supplied by a presenter, acting as the view half
 * of a contract. onCreate inflates the layout, hides both the list and the empty view, gives the
 * adapter an empty list and then asks the presenter to load. The presenter answers through
 * showHistory, showEmpty, onMessage or showToast. The empty view doubles as a retry button, and
 * onDestroy hands the presenter its cleanup call once before dropping it.
 */
package com.jalvotro.android.v43;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;

import java.util.ArrayList;

import unnamed.AutoInvestHistoryAdapter;
import unnamed.AutoInvestHistoryContract;
import unnamed.AutoInvestHistoryPresenterImpl;
import unnamed.ToastUtil;

public class AutoInvestHistoryRecordsActivityV43 extends BaseActivityV43 implements AutoInvestHistoryContract.AutoInvestHistoryView {

    private ListView listView;
    private TextView emptyView;

    private AutoInvestHistoryAdapter adapter;

    private AutoInvestHistoryContract.AutoInvestHistoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_invest_history_records_activity_v43);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.empty);

        // Both stay hidden until the presenter reports either records or an empty result, so
        // neither shows before the first answer.
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // Tapping the empty view calls loadHistory again, so it works as a retry; the presenter
        // field is assigned further down in onCreate, before any tap can arrive.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                presenter.loadHistory();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The adapter starts empty, and showEmpty relies on its count staying zero until
        // showHistory feeds it records.
        adapter = new AutoInvestHistoryAdapter(this, new ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO>());
        listView.setAdapter(adapter);

        presenter = new AutoInvestHistoryPresenterImpl(this);
        presenter.loadHistory();
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show((Context) this, (CharSequence) message);
        }
    }

    @Override
    public void showToast(int resId) {
        // Resolves the resource to text and routes it through onMessage so the same empty check
        // applies.
        onMessage(getString(resId));
    }

    @Override
    public void showHistory(ArrayList<AutoInvestHistoryResp.AutoInvestHistoryVO> list) {
        // Switches from the empty view to the list and hands the records to the adapter through
        // addRecords.
        listView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.addRecords(list);
    }

    // Shows the empty view only when nothing has been loaded yet
    @Override
    public void showEmpty() {
        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared after execute, so this activity never reaches the presenter again.
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
        super.onDestroy();
    }
}
