/*
 * Supplies rows to an Android list from an in-memory list, using the view-holder pattern. getView
 * inflates the layout named by getLayoutId only when no recycled view is offered. It asks
 * newViewHolder for a holder and keeps it as the row's tag, then passes row, holder and position
 * to bindViewHolder.
 */
package com.jalvotro.android.fund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

public abstract class BaseListAdapter<T> extends ArrayAdapter<T> {

    protected List<T> items = new ArrayList<>();
    protected Context context;
    private final LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        // The resource id 0 is never used for inflation, because getView is overridden and
        // inflates getLayoutId itself.
        super(context, 0);
        this.context = context;
        this.items = ListUtils.from(items);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given reference as is, null included; getCount treats null as zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        bindViewHolder(convertView, holder, position);
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract ListItemHolder newViewHolder(View view);

    protected abstract void bindViewHolder(View convertView, ListItemHolder holder, int position);

    public void clearItems() {

        // Empties the list in place without calling notifyDataSetChanged, so a visible list keeps
        // its old rows until the caller refreshes it.
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }
}
