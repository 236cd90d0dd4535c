/*
 * A bordered TextView that acts as a sort toggle: each click moves its state and swaps the arrow
 * drawable on its right side. The border comes from the BorderTextView attribute set, and the
 * constructor installs the click handler and the initial neutral arrow. Clicks go STATE_NONE,
 * STATE_UP, STATE_DOWN, STATE_UP and so on, so STATE_NONE comes back only through setState. An
 * OnTextStateChangeListener hears of each move before the field changes.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;

public class BorderOrderTextView extends TextView {

    public static final int STATE_NONE = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_DOWN = 2;
    private boolean showTopBorder = true;
    private boolean showRightBorder = true;
    private boolean showLeftBorder = true;
    private boolean showBottomBorder = true;
    private OnTextStateChangeListener stateListener;
    private int borderColor;
    private int borderWidth;
    /**
     * Package-private and read by the click handler to pick the next state; the handler covers
     * only the three STATE_ constants.
     */
    int state = 0;

    public BorderOrderTextView(Context context) {
        this(context, null);
    }

    public BorderOrderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderOrderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public BorderOrderTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            }
        }
        typedArray.recycle();
        // This is the view's own click listener, so a later setOnClickListener call from outside
        // replaces the sort toggling.
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A value other than the three constants matches no case, so such a click changes
                // nothing but is still tracked.
                switch (state) {
                    case STATE_NONE:
                        // The listener runs before the state field is updated, so getState()
                        // inside the callback still returns the old value, e.g. STATE_NONE while
                        // the state passed in is STATE_UP.
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, STATE_UP);
                        }
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_up, 0);
                        state = STATE_UP;
                        break;
                    case STATE_UP:
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, STATE_DOWN);
                        }
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_down, 0);
                        state = STATE_DOWN;
                        break;
                    // From STATE_DOWN the next click goes back to STATE_UP, not STATE_NONE, so
                    // after the first click the view alternates between up and down.
                    case STATE_DOWN:
                        if (stateListener != null) {
                            stateListener.onStateChanged(v, STATE_UP);
                        }
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_up, 0);
                        state = STATE_UP;
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Set after the attribute loop whatever the state, so the view starts with the neutral
        // arrow and state 0.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_none, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new Paint is built on each draw from the stored color and width; super then draws the
        // text and drawables over the lines.
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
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

    public void setOnStateChangeListener(OnTextStateChangeListener onStateChangeListener) {
        this.stateListener = onStateChangeListener;
    }

    public int getState() {
        return state;
    }

    /**
     * Changes only the field and leaves the arrow drawable and the listener alone. For example,
     * setState(STATE_DOWN) from STATE_NONE keeps the neutral arrow until the next click, which
     * then shows the up arrow.
     */
    public void setState(int state) {
        this.state = state;
    }

    public interface OnTextStateChangeListener {

        /**
         * @param state BorderOrderTextView.STATE_NONE
         *              BorderOrderTextView.STATE_UP
         *              BorderOrderTextView.STATE_DOWN
         */
        void onStateChanged(View target, int state);
    }


}
