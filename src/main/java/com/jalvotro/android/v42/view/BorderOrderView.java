/*
 * A bordered LinearLayout that hosts an inflated OrderTextView and turns clicks on itself into
 * sort state changes. Its border flags, initial state and name come from the BorderTextView
 * attribute set. The name is shown in the child, and state changes are handed to the child as an
 * old/new pair. Clicks move 0 to 2, 1 to 2 and 2 to 1, update the child first and then report old
 * and new state to an OnOrderStateChangeListener. The Paint is built once, after the attributes
 * are read, and reused by every draw.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class BorderOrderView extends LinearLayout {

    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showLeftBorder = true;
    private boolean showBottomBorder = true;
    private String name;
    private OrderTextView orderTextView;
    private OnOrderStateChangeListener stateListener;
    private int borderColor;
    private int borderWidth;
    /**
     * The click handler covers 0, 1 and 2; the value comes from btv_state and is 0 when that is
     * unset.
     */
    private int state;
    private Paint paint;

    public BorderOrderView(Context context) {
        this(context, null);
    }

    public BorderOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public BorderOrderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BorderTextView, defStyleAttr, defStyleRes);
        int length = typedArray.length();
        for (int i = 0; i < length; i++) {
            int key = typedArray.getIndex(i);
            switch (key) {
                case R.styleable.BorderTextView_btv_border_color:
                    borderColor = typedArray.getColor(key, 0);
                    break;
                case R.styleable.BorderTextView_btv_border_width:
                    borderWidth = typedArray.getDimensionPixelSize(key, 1);
                    break;
                case R.styleable.BorderTextView_btv_show_bottom_border:
                    showBottomBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_left_border:
                    showLeftBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_right_border:
                    showRightBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_show_top_border:
                    showTopBorder = typedArray.getBoolean(key, true);
                    break;
                case R.styleable.BorderTextView_btv_state:
                    state = typedArray.getInt(key, 0);
                    break;
                case R.styleable.BorderTextView_btv_name:
                    name = typedArray.getString(key);
                    break;
            }
        }
        typedArray.recycle();
        // Inflated with attachToRoot false so the layout params from item_order_text are kept,
        // then added by hand; the cast needs the layout's root to be an OrderTextView.
        orderTextView = (OrderTextView) LayoutInflater.from(context).inflate(R.layout.item_order_text, this, false);
        this.addView(orderTextView);
        // The child gets 0 as the old state and the attribute value as the new one, e.g. btv_state
        // 2 yields setState(0, 2).
        orderTextView.setState(0, state);
        orderTextView.setText(name);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // States 0 and 1 both lead to 2, and 2 leads to 1, so after the first click the
                // view toggles between 2 and 1, e.g. 0 → 2 → 1 → 2. Other values change nothing.
                switch (state) {
                    case 0:
                        orderTextView.setState(0, 2);
                        state = 2;
                        // Unlike BorderOrderTextView, the listener runs after the field is set, so
                        // getState() inside the callback already returns the new state.
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, 0, 2);
                        }
                        break;
                    case 1:
                        orderTextView.setState(1, 2);
                        state = 2;
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, 1, 2);
                        }
                        break;
                    case 2:
                        orderTextView.setState(2, 1);
                        state = 1;
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, 2, 1);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Built once from the values read above, so onDraw needs no allocation and every draw
        // shares this one Paint.
        paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lines sit on the edges, so half of each stroke lies outside the view; the child is
        // drawn afterwards and covers them where it overlaps.
        if (showTopBorder) {
            canvas.drawLine(0, 0, getWidth(), 0, paint);
        }
        if (showLeftBorder) {
            canvas.drawLine(0, 0, 0, getHeight(), paint);
        }
        if (showRightBorder) {
            canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);
        }
        if (showBottomBorder) {
            canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
        }
        super.onDraw(canvas);
    }

    public void setOnStateChangeListener(OnOrderStateChangeListener onStateChangeListener) {
        this.stateListener = onStateChangeListener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Equal states are skipped so the child is not told of a change that did not happen.
        // Otherwise the child sees old and new, e.g. 1 to 2, and the field follows. The listener
        // is not notified here.
        if (this.state != state) {
            orderTextView.setState(this.state, state);
            this.state = state;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps the field and the child's text in step; the child is created in the constructor, so it
     * exists by the time this runs.
     */
    public void setName(String name) {
        this.name = name;
        orderTextView.setText(name);
    }

    public interface OnOrderStateChangeListener {

        /**
         * @param oldState 原状态
         * @param newState 新状态
         */
        void onStateChanged(View target, int oldState, int newState);
    }


}
