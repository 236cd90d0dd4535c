/*
 * LineChart subclass that claims each touch gesture. Pressing down forbids the parent from
 * intercepting and lifting up allows it again; every event then goes on to the chart's normal
 * handling.
 */
package com.jalvotro.android.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

public class ScrollBlockLineChart extends LineChart {

    public ScrollBlockLineChart(Context context) {
        super(context);
    }

    public ScrollBlockLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBlockLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without this, a scrolling parent could take over a drag that starts on the
                // chart.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(event);
    }
}
