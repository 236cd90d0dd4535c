/*
 * Bottom bar for a detail screen with one image and three buttons, each mapped to an ACTION_
 * constant. Only the tou button is visible at first; the other three are shown by their visibility
 * setters. Each view's click goes through a ButtonClickListener that forwards its action id to the
 * single OnButtonClickListener, if one is set.
 */
package com.jalvotro.android.fund.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class DetailButtomButtonLayout extends RelativeLayout {

	public static final int ACTION_JISUAN = 0;
	public static final int ACTION_TOU = 1;
	public static final int ACTION_DINGTOU = 2;
	public static final int ACTION_SHUHUI = 3;
	
	/**
	 * Kept only for the inflater used in initViews.
	 */
	private Context context = null;
	private OnButtonClickListener clickListener = null;
	
	private ImageView jisuanqiView = null;
	private Button touButton = null;
	private Button dingtouButton = null;
	private Button shuhuiButton = null;

	public DetailButtomButtonLayout(Context context) {
		super(context);
		this.context = context;
		this.initViews();
	}
	
	public DetailButtomButtonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initViews();
	}
	
	public DetailButtomButtonLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.initViews();
	}
	
	private void initViews() {
		final LayoutInflater inflater = LayoutInflater.from(this.context);
		// Inflates straight into this layout, so the bar's children become children of this
		// RelativeLayout.
		inflater.inflate(R.layout.layout_detail_bottom_button, this);
		
		this.jisuanqiView = (ImageView)findViewById(R.id.detail_bottom_jisuan);
		this.touButton = (Button)findViewById(R.id.detail_bottom_tou);
		this.dingtouButton = (Button)findViewById(R.id.detail_bottom_dingtou);
		this.shuhuiButton = (Button)findViewById(R.id.detail_bottom_shuhui);
		
		// These three stay hidden until their setters are called; this class has no call that
		// hides them again.
		this.jisuanqiView.setVisibility(View.GONE);
		this.dingtouButton.setVisibility(View.GONE);
		this.shuhuiButton.setVisibility(View.GONE);
		
		
		// Each listener reads clickListener at click time, so a listener set after construction
		// still receives these clicks.
		this.jisuanqiView.setOnClickListener(new ButtonClickListener(ACTION_JISUAN));
		this.touButton.setOnClickListener(new ButtonClickListener(ACTION_TOU));
		this.dingtouButton.setOnClickListener(new ButtonClickListener(ACTION_DINGTOU));
		this.shuhuiButton.setOnClickListener(new ButtonClickListener(ACTION_SHUHUI));
	}
	
	public void setShuhuiVisibility() {
		this.shuhuiButton.setVisibility(View.VISIBLE);
	}
	
	
	public void setDingtouVisibility() {
		this.dingtouButton.setVisibility(View.VISIBLE);
	}
	
	
	public void setJisuanqiVisibility() {
		this.jisuanqiView.setVisibility(View.VISIBLE);
	}
	
	
	public void setTouText(String str) {
		this.touButton.setText(str);
	}
	
	/**
	 * Exposes the tou button for changes beyond its text.
	 */
	public Button getTOU(){
		return touButton;
	}
	
	
	
	
	
	/**
	 * An overload of View.setOnClickListener taking a different type: it does not replace the
	 * layout's own click listener, it only sets the receiver for the four buttons.
	 */
	public void setOnClickListener(OnButtonClickListener listener) {
		this.clickListener = listener;
	}
	
	
	/**
	 * id is one of the ACTION_ constants, from 0 to 3, and view is the view that was tapped.
	 */
	public static interface OnButtonClickListener {
		
		public void onButtonClick(final int id, final View view);
		
	}
	
	private class ButtonClickListener implements View.OnClickListener {
		
		private int buttonId = -1;

		private ButtonClickListener(int id) {
			this.buttonId = id;
		}
		@Override
		@SensorsDataInstrumented
		public void onClick(View v) {
			// With no listener set, the tap is only passed to click tracking.
			if (DetailButtomButtonLayout.this.clickListener != null) {
				DetailButtomButtonLayout.this.clickListener.onButtonClick(this.buttonId, v);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
		
	}
	
	
}
