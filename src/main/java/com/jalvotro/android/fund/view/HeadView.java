/*
 * Title bar that inflates its own layout, shows a back icon, title, home icon and a text or icon
 * on the right, and reports taps as ACTION_ ids to one OnHeadClickListener. The back icon finishes
 * the hosting activity by default; setHome makes it a home action instead, and the setters for the
 * right-hand view choose which action it reports, the last call winning. It must be built with an
 * Activity context, since the constructors cast it.
 */
package com.jalvotro.android.fund.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class HeadView extends FrameLayout {

	/**
	 * Action ids passed to onHeadClick; only ACTION_BACK also has a built-in effect.
	 */
	public static final int ACTION_BACK = 1000;
	public static final int ACTION_SEARCH = 2000;
	public static final int ACTION_HOME = 3000;
	public static final int ACTION_MORE = 4000;
	public static final int ACTION_DETAIL = 5000;
	
	private Activity activity = null;
	private OnHeadClickListener clickListener = null;
	
	private ImageView backView = null;
	private ImageView homeView = null;
	private TextView titleView = null;
	private TextView moreView = null;
	
	public HeadView(Context context) {
		super(context);
		// Throws ClassCastException if the context is not an Activity, e.g. a theme wrapper.
		this.activity = (Activity)context;
		this.initViews(context);
	}
	
	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.activity = (Activity)context;
		this.initViews(context);
	}
	
	public HeadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.activity = (Activity)context;
		this.initViews(context);
	}
	
	
	private void initViews(Context context) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the layout root's layout_ attributes are not applied;
		// addView then adds it with this FrameLayout's default layout params.
		final View view = inflater.inflate(R.layout.layout_headview, null);
		this.backView = (ImageView)view.findViewById(R.id.iv_headview_back);
		this.titleView = (TextView)view.findViewById(R.id.tv_headview_title);
		this.homeView = (ImageView)view.findViewById(R.id.tv_headview_title_home);
		this.moreView = (TextView)view.findViewById(R.id.iv_headview_search);
		
		this.addView(view);
		
		// Only the back icon gets a listener here; the right-hand view reacts to taps only after
		// one of its setters runs.
		this.backView.setOnClickListener(new HeadClickListener(ACTION_BACK));
		
	}
	
	
	public void setTitle(String title) {
		this.titleView.setText(title);
	}
	
	public String getTitle(){
		return this.titleView.getText().toString();
	}
	
	public void setHome() {
		this.backView.setImageDrawable(getResources().getDrawable(R.drawable.ic_top_install));
		this.moreView.setVisibility(View.VISIBLE);
		this.homeView.setVisibility(View.VISIBLE);
		this.titleView.setVisibility(View.GONE);
		// Replaces the back listener, so the icon stops finishing the activity and reports
		// ACTION_HOME instead.
		this.backView.setOnClickListener(new HeadClickListener(ACTION_HOME));
		this.moreView.setOnClickListener(new HeadClickListener(ACTION_SEARCH));
		
	}
	
	
	
	public void setDetailWithMore(){
		// Both this and setMyfundDetail reassign the right-hand view's listener; whichever is
		// called last decides the reported action.
		this.moreView.setBackgroundDrawable(getResources().getDrawable(R.drawable.fund_detail_more));
		this.moreView.setVisibility(View.VISIBLE);
		this.moreView.setOnClickListener(new HeadClickListener(ACTION_MORE));
	}
	
	public void setMyfundDetail() {
		this.moreView.setText("详情    ");
		this.moreView.setBackgroundDrawable(null);
		this.moreView.setVisibility(View.VISIBLE);
		this.moreView.setOnClickListener(new HeadClickListener(ACTION_DETAIL));
	}
	

	/**
	 * An overload with a different parameter type, so View's own click listener is left as it was.
	 */
	public void setOnClickListener(OnHeadClickListener listener) {
		this.clickListener = listener;
	}
	
	
	
	
	
	
	public static interface OnHeadClickListener {
		
		public void onHeadClick(final int id, final View view);
		
	}
	
	private class HeadClickListener implements View.OnClickListener {
		
		private int actionId = -1;

		private HeadClickListener(int id) {
			actionId = id;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(View v) {
			// The activity finishes before the listener runs, so onHeadClick for ACTION_BACK is
			// called after finish() has been requested.
			if(actionId==ACTION_BACK){
				activity.finish();
			}
			if (HeadView.this.clickListener != null) {
				HeadView.this.clickListener.onHeadClick(actionId, v);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
		
	}
	
}
