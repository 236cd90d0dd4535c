/*
 * ViewPager that asks its parent not to intercept touches on ACTION_DOWN and ACTION_MOVE, but only
 * while it has more than one child. The down position is recorded in lastTouchPoint. Every event
 * still goes to ViewPager's own handling.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    /**
     * Coordinates of the most recent ACTION_DOWN, overwritten on each new gesture.
     */
    PointF lastTouchPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // with more than one page, keep the parent from taking over the touch stream
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
                // With zero or one child, the parent keeps its normal right to intercept the
                // gesture.
                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The pager's own paging runs for every action, whether or not the parent was blocked.
        return super.onTouchEvent(event);
    }
}
