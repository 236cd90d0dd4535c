/*
 * Lists auto-investment records in a ListView, one row per record with fund name and code, amount,
 * date and deduction status. Rows reuse convertView and keep a ViewHolder in its tag, and
 * addRecords appends more records to the same list and then refreshes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:定投记录
 */

public class AutoInvestHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<AutoInvestHistoryVO> records;
    private ListView listView;

    public AutoInvestHistoryAdapter(Context context, List<AutoInvestHistoryVO> records) {
        this.context = context;
        // Kept by reference, so addRecords also grows the caller's list; it must be non-null for
        // addRecords, even though getCount accepts null.
        this.records = records;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows.
        return records == null || records.size() <= 0 ? 0 : records.size();
    }

    public AutoInvestHistoryVO getRecord(int i) {
        return records.get(i);
    }

    @Override
    public Object getItem(int i) {
        return getRecord(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflated without a parent, so the layout params on the row's XML root are not
            // applied against the ListView.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_autoinvest_records_item, null);
            viewHolder = new ViewHolder();
            viewHolder.fundNameView = (TextView) view.findViewById(R.id.fund_name);
            viewHolder.amountView = (TextView) view.findViewById(R.id.amount);
            viewHolder.dateView = (TextView) view.findViewById(R.id.date);
            viewHolder.stateView = (TextView) view.findViewById(R.id.state);
            view.setTag(viewHolder);
        } else {
            LogHelper.logTagged("MyAutoInvestAdapter", "getView  convertView != null  position:" + i);
            viewHolder = (ViewHolder) view.getTag();
        }
        AutoInvestHistoryVO record = getRecord(i);
        // Name followed by code in parentheses, e.g. name "A" and code "001" give "A(001)".
        viewHolder.fundNameView.setText(record.getFundname() + "(" + record.getFundcode() + ")");
        viewHolder.amountView.setText(record.getApplicationamount());
        viewHolder.dateView.setText(record.getShowTransactiondate());
        viewHolder.stateView.setText("扣款状态：" + record.getApplystname());
        return view;
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addRecords(ArrayList<AutoInvestHistoryVO> resultVOs) {
        records.addAll(resultVOs);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private TextView fundNameView;
        private TextView amountView;
        private TextView dateView;
        private TextView stateView;
    }
}
