/*
 * A two-tab header with left and right text tabs and an indicator image underneath that slides
 * below the selected tab. init measures the indicator from a drawable and computes an offset that
 * centers it in half the display width. It then inflates the layout into this view and selects
 * LEFT. A tab click goes through TabClickListener to setSelect, which restyles both tabs and
 * animates the indicator, and then the TabSelectListener is notified. firstSelect and currentTab
 * carry the indicator's position between calls, so each slide starts where the previous one ended.
 */
package com.jalvotro.android.fund.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

/**
 * 左右布局TextView的组合
 */
public class TwoTabView extends RelativeLayout {
	
    /**
     * Values passed to setSelect and reported to TabSelectListener.
     */
    public static final int LEFT = 0;// tab标记，左
    public static final int RIGHT = 1;// tab标记，右
    
    private Context context = null;
    private TextView leftTab;// 左侧
    private TextView rightTab;// 右侧
    private ImageView bottomLine;// tab下方的标记图片
    
    private TabSelectListener tabListener = null;
    private Animation slideAnimation = null;// 滑动的动画
    /**
     * Style resource ids applied with setTextAppearance.
     */
    private int selectedStyle = R.style.text_mid_red;// 选中tab的样式
    private int normalStyle = R.style.text_mid_black;// 正常tab的样式
    
    /**
     * Left margin that centers the indicator in the left half; the right position is offsetX * 3 +
     * tabWidth.
     */
    int offsetX = 0;// 指示器偏移量
    int tabWidth = 0;// tab宽度（下方浮动标志的宽度）
    
    /**
     * The first LEFT slide starts from 0, where the untranslated indicator sits. The
     * setSelect(LEFT) in init uses this up, so later LEFT selections start from currentTab's
     * position.
     */
    boolean firstSelect = true;// 是否第一次使用
    int currentTab = LEFT;// 当前指示器所在的tab
    
	public TwoTabView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public TwoTabView(Context context, AttributeSet attrs) {
		super(context, attrs);		
		this.context = context;
		init();
	}

	public TwoTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
		this.context = context;
		init();
	}
	/**
	 * 选项卡点击的监听
	 * 
	 */
	public interface TabSelectListener{
		/**
		 * 点击了tab
		 * @param postion LEFT或者RIGHT
		 * @param current 点击的view
		 */
		public void onTabClick(int postion,View current);
	}
	
	/**
	 * Overloads View's method but attaches nothing to this view; it only stores the listener that
	 * TabClickListener calls.
	 */
	public void setOnClickListener(TabSelectListener listener){
		this.tabListener = listener;
	}
	
    /*
     * 初始化
     */
	private void init(){
		firstSelect = true;
        // Worked example: a 1080 px display and a 200 px image give offsetX = (540 - 200) / 2 =
        // 170, so the right position is 170 * 3 + 200 = 710, which is 540 + 170. The full display
        // width is used, not this view's own width.
        tabWidth = BitmapFactory.decodeResource(getResources(), 
        		R.drawable.jijinjingxuan_tab).getWidth();// 获取图片宽度
        offsetX = (((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - tabWidth) / 2;// 计算偏移量
        
       // Inflated with this as the parent, so the tab views become children and the findViewById
       // calls below can find them.
       LayoutInflater.from(context).inflate(R.layout.layout_two_tab, this);
	   leftTab = (TextView) findViewById(R.id.tab_left);
	   rightTab = (TextView) findViewById(R.id.tab_right);
	   bottomLine = (ImageView) findViewById(R.id.iv_bottom_line);
	   
	   leftTab.setOnClickListener(new TabClickListener(LEFT));
	   rightTab.setOnClickListener(new TabClickListener(RIGHT));
	   
	   // Must come after the lookups, because setSelect uses both tabs and the indicator.
	   setSelect(LEFT);// 默认选中
	}
	
	public void setTitle(String left,String right){
		leftTab.setText(left);
		rightTab.setText(right);
	}
    
	/**
	 * 设置当前选中的tab，用于默认进入时选择
	 * @param postion LEFT或者RIGHT
	 */
    public void setSelect(int postion){
    	// 首先重置样式
    	resetTabStyles();
    	// 根据选项设置高亮tab
    	if(postion == LEFT){
    		leftTab.setTextAppearance(context, selectedStyle);
    	}else if(RIGHT == postion){
    		rightTab.setTextAppearance(context, selectedStyle);
    	}
    	// 指示器滑动
    	slideIndicator(postion);
    }
   
	/**
	 * Both tabs are reset first so that only the chosen tab ends up highlighted.
	 */
	private void resetTabStyles(){
		leftTab.setTextAppearance(context, normalStyle);
		rightTab.setTextAppearance(context, normalStyle);
	}
	/**
	 * 将tab下方的指示器移动到选中的tab
	 */
    private void slideIndicator(int postion){
    	Animation animation;
    	switch (postion) {
		case LEFT:// 左侧
			if (firstSelect) {// 是否第一次使用
				animation = new TranslateAnimation(0, offsetX, 0, 0);
				firstSelect = false;
			} else {
				// 从当前位置滑回左侧
				animation = new TranslateAnimation(currentTab == LEFT ? offsetX
						: offsetX * 3 + tabWidth, offsetX, 0, 0);
			}
			break;
		case RIGHT:// 右侧点击，指示器向右移动到offsetX*3 + tabWidth
			// Reselecting RIGHT starts and ends at the same x, so the indicator stays still.
			animation = new TranslateAnimation(currentTab == RIGHT ? offsetX * 3
					+ tabWidth : offsetX, offsetX * 3 + tabWidth, 0, 0);
			break;
		default:
			animation = null;
			break;
		}
		// TranslateAnimation moves only the drawing, not the layout position, so without
		// fill-after the indicator would jump back to x 0.
		animation.setFillAfter(true);// 动画结束后保持位置
		animation.setDuration(300);// 动画时间
		bottomLine.startAnimation(animation);// 指示器下标
		// Recorded after the animation starts, so the next slide knows its starting x.
		currentTab = postion;
    }
    
    
    /**
     * 监听单个的tab
     */
	private class TabClickListener implements OnClickListener{
		private int position = -1;	
		private TabClickListener(int position){
			this.position = position;
		}

		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {
			if(position != LEFT){
				int current = position;
			}
			// The selection and indicator update happen before the listener runs, so it sees
			// currentTab already changed.
			setSelect(position);
			if(tabListener != null){
				tabListener.onTabClick(position,v);
			}
			// Reports the click to the Sensors Data analytics SDK after the tab has been handled.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	
}
