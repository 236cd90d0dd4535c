/*
 * Shows a list of strings in a RecyclerView, one row per item, each row inflated from
 * item_buying_list. RecyclerView calls onCreateViewHolder, which hands off to createHolder; the
 * holder's constructor binds its TextView through ButterKnife. onBindViewHolder casts the holder
 * and hands off to bindHolder, which writes items.get(position) into that TextView. The adapter
 * keeps a reference to the caller's list rather than a copy, so getItemCount reads its current
 * size on every call.
 */
package com.jalvotro.android;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;

import java.util.ArrayList;

public class BuyingListAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final ArrayList<String> items;
  private final LayoutInflater inflater;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because createHolder is the only place this adapter makes holders.
    bindHolder((BuyingListHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public BuyingListAdapter(Context context, ArrayList<String> items) {
    this.context = context;
    this.items = items;
    this.inflater = LayoutInflater.from(context);
  }


  public BuyingListHolder createHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the row's layout params are built for it.
    return new BuyingListHolder(inflater.inflate(R.layout.item_buying_list, parent, false));
  }


  public void bindHolder(BuyingListHolder holder, final int position) {
    // position comes from RecyclerView and stays within 0 to getItemCount() - 1, so get does not
    // go out of range.
    holder.tvBuying.setText(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class BuyingListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_buying)
    TextView tvBuying;

    public BuyingListHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
