/*
 * Builds a title bar from an inflated layout holding a back button, a close button, a title, a
 * right-hand text and a divider line, then applies optional XML attributes to those children. Each
 * clickable child gets its own HeadButtonClickListener carrying one of the BUTTON_ constants.
 * Every click is forwarded to the single OnHeadButtonClickListener set through setOnClickListener,
 * if one is set. The close button also finishes the hosting Activity before that callback runs.
 * The setters below only touch child views, which exist once the constructor has run initView.
 */
package com.jalvotro.android.expire.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class ExHeadView extends FrameLayout {

    /**
     * Ids handed to onHeadButtonClick, one per clickable child, so a single callback can tell
     * which one was pressed.
     */
    public static final int BUTTON_BACK = 82603;

    public static final int BUTTON_CLOSE = 82611;

    public static final int BUTTON_OTHER = 82605;

    private ImageView backButton;

    private ImageView lineView;

    private ImageView closeButton;

    private TextView titleView;

    private TextView rightTextView;

    /**
     * Kept so the close click can cast it to Activity, so the view must be created with an
     * Activity context or that click throws ClassCastException.
     */
    private Context context = null;

    private OnHeadButtonClickListener headButtonClickListener = null;

    public interface OnHeadButtonClickListener{
        void onHeadButtonClick(int id,View v);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setRightMess(String message) {
        this.rightTextView.setText(message);
    }
    public  String getRightMess(){
        return   this.rightTextView.getText().toString().trim();
    }

    public void setRightGone() {
        this.rightTextView.setVisibility(View.GONE);
    }

    public void setRightVisible() {
        this.rightTextView.setVisibility(View.VISIBLE);
    }

    public void setCloseBtnVisibility(int visibility){
        this.closeButton.setVisibility(visibility);
    }


    public ExHeadView(Context context) {
        this(context,null);
    }

    public ExHeadView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ExHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context,attrs,defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr){
        // Inflating with this as the root attaches the layout to the FrameLayout, so contentView
        // is this view and the lookups below search its new children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_ex_headview,this);
        backButton = (ImageView) contentView.findViewById(R.id.btn_back);
        closeButton= (ImageView) contentView.findViewById(R.id.btn_close);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        rightTextView = (TextView) contentView.findViewById(R.id.tv_other);
        lineView = (ImageView) contentView.findViewById(R.id.iv_line);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExHeadView, defStyleAttr, 0);
        // getIndexCount covers only the attributes actually present, so any attribute left unset
        // keeps the layout's own default.
        final int cnt = ta.getIndexCount();
        for (int i = 0; i < cnt; i++) {
            int attr = ta.getIndex(i);
            // indices into the ExHeadView styleable
            switch (attr){
                case 1:
                    String title = ta.getString(attr);
                    this.titleView.setText(title);
                    break;
                case 4:
                    int textColor = ta.getColor(attr,0);
                    this.rightTextView.setTextColor(textColor);
                    break;
                case 3:
                    String otherText = ta.getString(attr);
                    this.rightTextView.setText(otherText);
                    break;
                case 2:
                    Drawable drawable = ta.getDrawable(attr);
                    this.rightTextView.setBackground(drawable);
                    break;
                case 0:
                    // Shows the divider line when the flag is true or absent, and removes it with
                    // GONE when the flag is false.
                    this.lineView.setVisibility(ta.getBoolean(attr, true)?View.VISIBLE:View.GONE);
                    break;
            }
        }
        // The TypedArray must be recycled once it has been read and must not be used afterwards.
        ta.recycle();


        backButton.setOnClickListener(new HeadButtonClickListener(BUTTON_BACK));
       closeButton.setOnClickListener(new HeadButtonClickListener(BUTTON_CLOSE));
        rightTextView.setOnClickListener(new HeadButtonClickListener(BUTTON_OTHER));
    }

    /**
     * Overloads rather than overrides View.setOnClickListener: it stores a callback for the head
     * buttons and leaves clicks on the bar itself untouched. Passing null stops the forwarding.
     */
    public void setOnClickListener(OnHeadButtonClickListener listener){
        this.headButtonClickListener = listener;
    }

    private class HeadButtonClickListener implements View.OnClickListener{

        private int buttonId = -1;

        private HeadButtonClickListener(int id) {
            this.buttonId = id;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            int buttonNum=buttonId;
            // Finishing happens before the callback, so a listener receives BUTTON_CLOSE while the
            // Activity is already finishing.
            if(buttonNum==ExHeadView.BUTTON_CLOSE){
                ((Activity)context).finish();
            }
            if(headButtonClickListener != null){
                headButtonClickListener.onHeadButtonClick(buttonId,v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
