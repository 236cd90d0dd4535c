/*
 * LineChart subclass whose only change is how touches are routed, so a drag that starts on the
 * chart stays with the chart instead of moving an enclosing scroll container.
 */
package com.jalvotro.android.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 按下时阻止父布局拦截触摸事件，抬起时恢复
 */
public class BlockLineChart extends LineChart {
    public BlockLineChart(Context context) {
        super(context);
    }

    public BlockLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getParent must be non-null here, which holds while the view is attached.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Other actions pass through unchanged, and every event still reaches the chart's
                // own handling through super.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(event);
    }
}
