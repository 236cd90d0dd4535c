/*
 * Spinner adapter that shows each String item in one TextView. The closed spinner goes through the
 * base list adapter's holder hooks and the drop-down list through getDropDownView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.jalvotro.core.R;
import com.jalvotro.android.fund.adapter.BaseListAdapter;
import com.jalvotro.android.fund.adapter.ListItemHolder;

import java.util.List;

/**
 * 描述: 基金交易（理财和基金）选择spinnner 的Adapter
 */

public class FundSpinnerAdapter extends BaseListAdapter<String> {
    /**
     * Kept for inflating drop-down rows, which getDropDownView builds without the base class's
     * holder hooks.
     */
    private  Context context2;
    public FundSpinnerAdapter(Context context, List<String> data) {
        super(context, data);
        this.context2 = context;
    }


    @Override
    protected int getLayoutId() {
        return com.jalvotro.android.fund.R.layout.adapter_invest_spinner_item;
    }

    @Override
    protected void bindViewHolder(View convertView, ListItemHolder viewHolder1, int position) {
        ViewHolder viewHolder = (ViewHolder) viewHolder1;
        String item = getItem(position);
        viewHolder.textView.setText(item);
    }

    @Override
    protected ListItemHolder newViewHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.textView = (TextView) convertView.findViewById(R.id.text1);
        return holder;
    }

    static class ViewHolder implements ListItemHolder {
        TextView textView;

    }

    /**
     * Reuses convertView when given, otherwise inflates the same row layout with no parent; the
     * TextView is looked up on each call because drop-down rows carry no holder.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final View result;
        if (convertView == null) {
            result = LayoutInflater.from(context2).inflate(com.jalvotro.android.fund.R.layout.adapter_invest_spinner_item, null);

        } else {
            result = convertView;
        }

        TextView textView = (TextView) result.findViewById(R.id.text1);
        textView.setText(getItem(position));
        return result;
    }
}
