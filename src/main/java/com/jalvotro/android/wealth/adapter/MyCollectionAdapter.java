/*
 * Lists collected funds in a RecyclerView from pages of results held in a sparse array keyed by
 * page number. Positions are flattened across pages in key order 1, 2, 3 and so on, and both
 * getItemCount and getFundAt walk the pages the same way. Each row shows the fund's name and code,
 * its type, two figures whose labels depend on fund type, and a star that reflects the collection
 * flag. Tapping a row opens the fund detail screen. Tapping the star flips the flag locally, asks
 * the presenter to remove or add the fund, and redraws every row.
 */
package com.jalvotro.android.wealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.vo.MobileFund;

import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.CollectedFundContract.CollectedFundPresenter;
import unnamed.CollectionUtils;

public class MyCollectionAdapter extends RecyclerView.Adapter {


	/**
	 * Counting and lookup read only keys 1 to size(). If pages are stored under keys 1 and 3,
	 * size() is 2, so keys 1 and 2 are read and page 3's funds never show.
	 */
	private final SparseArray<List<MobileFund>> collectedGroups;

	private final LayoutInflater inflater;

	private final Context context;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((CollectionHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public MyCollectionAdapter(Context context,CollectedFundPresenter listener) {
		this.context = context;
		this.listener=listener;
		inflater = LayoutInflater.from(context);
    	collectedGroups = new SparseArray<List<MobileFund>>();
	}

	public CollectionHolder createHolder(ViewGroup parent, int viewType){
		return  new CollectionHolder(
				inflater.inflate(R.layout.adapter_mycollected, parent, false));
	}

	/**
	 * position must be below getItemCount(). Otherwise getFundAt returns null and the next lines
	 * throw.
	 */
	public void bindHolder(CollectionHolder holder, final int position) {
		final MobileFund fund=getFundAt(position);
		// The tag holds the fund last bound to this view, so the star's click handler acts on the
		// current row even after the view is recycled.
		holder.collect.setTag(fund);
		holder.fundname.setText(fund.getFundname()+"("+fund.getFund_code()+")");
		holder.fundtype.setText(fund.getInvst_type_mark());

		// Type "6" shows income per ten thousand units and a seven-day annualised rate; other
		// types show the latest net value and the one-year return. A null fund type throws here.
		if(fund.getFund_type().equals("6")){
			holder.lastValue.setText("万份收益："+fund.getUnit_net()+"元");
			holder.yearPro.setText("七日年化："+fund.getAccum_net()+"%");
		}else{
			holder.lastValue.setText("最新净值："+fund.getUnit_net()+"元");
			holder.yearPro.setText("近1年收益率："+fund.getUnit_net_chng_pct_1_year()+"%");
		}

		if(fund.getIsCollect()==1){
			holder.collect.setImageResource(R.drawable.ic_licaixiangqingi_yishoucang);
		}else{
			holder.collect.setImageResource(R.drawable.ic_licaixiangqingi_shoucang);
		}


		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入基金详情
				    YLCFApplicationLike.flag = "6";
					Intent intent = new Intent(MyCollectionAdapter.this.context, FundMainActivity.class);
					intent.putExtra("fundcode", fund.getFund_code());
					intent.putExtra("fundtype", fund.getFund_type());
					// A fund status of 4 is passed to the detail screen as isNewFund "1"; any
					// other status is passed as "0".
					if (4 == fund.getFund_status()) {
						intent.putExtra("isNewFund", "1");
					} else {
						intent.putExtra("isNewFund", "0");
					}
					ActivityLauncher.startActivityWithIntent(context, intent);
			}
		});

		holder.collect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobileFund fund=(MobileFund)v.getTag();
				// Only the local flag changes if no presenter was given.
				if(fund.getIsCollect()==1) {//已经是收藏的。点击之后就是取消收藏
					fund.setIsCollect(0);
					if(listener!=null){
						listener.removeCollected(fund.getFund_code());
					}
					
				}else{
					fund.setIsCollect(1);
					if(listener!=null){
						listener.loadCollectedFund(fund.getFund_code());
					}
				}
				// Rebinds every row so the star icon is redrawn from the flipped flag.
				MyCollectionAdapter.this.notifyDataSetChanged();
			}
		});
	}

    private final CollectedFundPresenter listener;

    public class  CollectionHolder extends RecyclerView.ViewHolder {
    	@BindView(R.id.fundname) TextView fundname;
		@BindView(R.id.fundtype) TextView fundtype;
		@BindView(R.id.last_value) TextView lastValue;
		@BindView(R.id.year_pro) TextView yearPro;
		@BindView(R.id.collect) ImageView collect;
		@BindView(R.id.layout) LinearLayout layout;

        public CollectionHolder(View v) {
            super(v);
			ButterKnife.bind(this, v);
        }
    }

	@Override
	public int getItemCount() {
		// Sums page sizes for keys 1 to size(), skipping null or empty pages. Pages of 10 and 4
		// give 14.
		int total=0;
		for(int i=0,count=collectedGroups.size();i<count;i++){
			int key=i+1;
			List<MobileFund> fundGroup= collectedGroups.get(key);
			if(!CollectionUtils.isEmpty(fundGroup)){
				total+=fundGroup.size();
			}
		}
		return total;
	}

	/**
	 * A null or empty list is ignored, so an empty page neither replaces a stored page nor
	 * triggers a redraw.
	 */
	public void addFundGroup(int page,List<MobileFund> collectedFunds) {
		if(!CollectionUtils.isEmpty(collectedFunds)){
			this.collectedGroups.put(page,collectedFunds);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Adds page sizes until the running total passes position, then subtracts the last page back
	 * off to get the index within that page. With pages of 10 and 4 and position 12, the total
	 * reaches 14, drops back to 10, and page 2's item 2 is returned.
	 */
	public MobileFund getFundAt(int position) {
		int offset=0;
		for(int i=0,count=this.collectedGroups.size();i<count;i++){
			int key=i+1;
			List<MobileFund> fundGroup= this.collectedGroups.get(key);
			if(!CollectionUtils.isEmpty(fundGroup)){
				offset+=(fundGroup.size());
				if(offset>=position+1){
					offset=offset-fundGroup.size();
					return fundGroup.get(position-offset);
				}
			}
		}
		return null;
	}

	/**
	 * 设置多页
	 * @param page 页码
	 * @param collectedFunds 当前页的基金集合
	 */
	public void setFundGroup(int page,List<MobileFund> collectedFunds) {
		// Unlike addFundGroup, this stores null or empty lists too, replacing any page already
		// under that key.
		this.collectedGroups.put(page,collectedFunds);
		notifyDataSetChanged();
	}

	/**
	 * Drops every page, leaving a count of zero, and redraws the list empty.
	 */
	public void clearGroups(){
		collectedGroups.clear();
		notifyDataSetChanged();
	}
}
