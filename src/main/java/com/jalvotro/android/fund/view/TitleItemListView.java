/*
 * A row view that inflates a layout holding a background container, left and right icons, a title
 * and a right-side message, and adds it as a child of this layout. Every constructor runs
 * initView, so the child views exist before any setter is called. setItem fills the whole row, and
 * its shorter overloads default to a visible right icon and the top background. The other setters
 * change the texts or the message color afterwards.
 */
package com.jalvotro.android.fund.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvotro.android.fund.R;

/**
 * 头布局列表展示的itemview
 * 左侧图标，标题，右侧文字，右侧图标
 */
public class TitleItemListView extends RelativeLayout{
	private Context context = null;
	
	private OnClickListener defaultClickListener = null;
	private RelativeLayout bgLayout;
	private ImageView leftIcon;
	private ImageView rightIcon;
	private TextView titleView;
	private TextView messView;
    
	Paint paint;
	public TitleItemListView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public TitleItemListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public TitleItemListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(context);
	}
	
	/**
	 * 设置左icon，标题
	 * @param leftIconId	左icon
	 * @param titleId	标题文字
	 * @param messId	右侧文字
	 */
	public void setItem(int leftIconId,String titleId,String messId){
		// Defaults showRightIcon to true; the next overload then defaults showTopBg to true.
		setItem(leftIconId, titleId, messId, true);
	}
	
	public void setItem(int leftIconId,String titleText,String messText,boolean showRightIcon){
		setItem(leftIconId, titleText, messText, showRightIcon, true);
	}
	
	public void setItem(int leftIconId,String titleText,String messText,boolean showRightIcon,boolean showTopBg){
		// leftIconId is a drawable resource id, resolved through the context saved by the
		// constructor.
		leftIcon.setImageDrawable(context.getResources().getDrawable(leftIconId));
		// A null title or message leaves the text the view already shows, so a caller can refresh
		// only the icon or the background.
		if(titleText != null){
			titleView.setText(titleText);
		}
		if(messText != null){
			messView.setText(messText);
		}
		// INVISIBLE rather than GONE keeps the icon's space in the layout.
		if(!showRightIcon)
			rightIcon.setVisibility(View.INVISIBLE);
		else rightIcon.setVisibility(View.VISIBLE);
		
		// Each call sets the background one way or the other: a plain white color when false, the
		// bg_top drawable when true.
		if(!showTopBg){
			bgLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		else bgLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_top));
	}
	
	/**
	 * 设置右侧文字
	 * @param mess
	 */
	public void setRightMess(CharSequence mess){
		messView.setText(mess);
	}
	
	/**
	 * 设置标题文字
	 * @param mess
	 */
	public void setLeftMess(CharSequence mess){
		titleView.setText(mess);
	}

	/**
	 * 设置右侧文字颜色
	 */
	public void setRightMessColor(int colorId){
		// colorId is a color resource id, not an ARGB value, and is resolved here.
		messView.setTextColor(context.getResources().getColor(colorId));
	}
	
	private OnClickListener itemClickListener;
	
	private void initView(Context context) {
		// Inflated without a parent, so the XML root's layout params are ignored; the tree is
		// attached to this view by the addView below.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_title_item, null);

		bgLayout = (RelativeLayout) view.findViewById(R.id.bg_line);
		leftIcon = (ImageView) view.findViewById(R.id.left_icon);
		rightIcon = (ImageView) view.findViewById(R.id.right_icon);
		titleView = (TextView) view.findViewById(R.id.title);
		messView = (TextView) view.findViewById(R.id.mess);
		addView(view);
	}
	
	/**
	 * Returns the message text as last set by either setItem or setRightMess.
	 */
	public CharSequence getRightText(){
		return messView.getText();
	}
	
}
