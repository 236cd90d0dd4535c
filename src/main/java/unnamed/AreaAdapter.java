/*
 * Shows a list of AreaV42 in an AdapterView, one row per area. Each row reuses the bank-picker
 * layout with the icon and description hidden, so only the area name is visible. getCount treats a
 * null list as empty, while getItem and getArea index the list directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.vo.AreaV42;

import java.util.List;

public class AreaAdapter extends BaseAdapter{

    private Context context;
    private List<AreaV42> areas;

    /**
     * The raw List is assigned unchecked, so callers must pass AreaV42 elements, and the adapter
     * keeps the caller's list itself.
     */
    public AreaAdapter(Context context, List areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas != null ? areas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getArea(position);
    }

    public AreaV42 getArea(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is ignored; nothing in this class
        // reads the tag holder back.
        AreaViewHolder areaViewHolder = new AreaViewHolder();
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_check_bank_v42,null);
        areaViewHolder.areaIcon = (ImageView) v.findViewById(R.id.bank_icon);
        areaViewHolder.areaName = (TextView) v.findViewById(R.id.bank_name);
        areaViewHolder.areaDesc = (TextView) v.findViewById(R.id.bank_des);
        v.setTag(areaViewHolder);

        AreaV42 area = getArea(position);
        areaViewHolder.areaIcon.setVisibility(View.GONE);
        areaViewHolder.areaDesc.setVisibility(View.GONE);
        areaViewHolder.areaName.setText(area.getAreaname());
        return v;
    }
    static class AreaViewHolder {
        ImageView areaIcon;
        TextView areaName;
        TextView areaDesc;
    }
}
