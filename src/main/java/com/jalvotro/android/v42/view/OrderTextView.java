/*
 * Shows a sort state on a TextView with a right-side icon for none, up or down, and colors the
 * text to match. The icon starts in the none state; setState then swaps the icon, and it changes
 * the color only when moving into or out of the none state.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalvotro.android.fund.R;

public class OrderTextView extends TextView {

    /**
     * Sort states passed to setState.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_DOWN = 2;

    public OrderTextView(Context context) {
        this(context, null);
    }

    public OrderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable(context, attrs, defStyleAttr, 0);
    }

    private void initDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_none, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawable(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * oldState decides only whether the color changes: up to down or down to up keeps the current
     * color and swaps just the icon. An unknown newState leaves the view unchanged.
     */
    public void setState(int oldState, int newState) {

        switch (newState) {
            case STATE_NONE:
                // Leaving a sorted state turns the text gray, while none to none keeps its color.
                if (oldState == STATE_DOWN || oldState == STATE_UP) {
                    setTextColor(ContextCompat.getColor(getContext(), com.android.jalvotro.core.R.color.gray));
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_none, 0);
                break;
            case STATE_UP:
                if (oldState == STATE_NONE) {
                    setTextColor(ContextCompat.getColor(getContext(), R.color.blue_order_text));
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_up, 0);
                break;
            case STATE_DOWN:
                if (oldState == STATE_NONE) {
                    setTextColor(ContextCompat.getColor(getContext(), R.color.blue_order_text));
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_down, 0);
                break;
            default:
                break;
        }
    }
}
