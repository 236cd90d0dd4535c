/*
 * Pull-to-refresh container that lets sideways gestures pass to its children and decides whether
 * the refresh pull may start from a RecyclerView given through setRecycler.
 */
package com.jalvotro.android.v42.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private RecyclerView recycler;
    private final int touchSlop;
    private float downX; // X coordinate of the last ACTION_DOWN

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);

        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = MotionEvent.obtain(event).getX();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // A move more than touchSlop sideways from the down X is not intercepted, for
                // example with a slop of 16 a 20 px horizontal drift returns false; smaller moves
                // fall through to the normal refresh check.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override public boolean canChildScrollUp() {
        // Without a recycler the child counts as scrollable, so the pull to refresh never starts.
        if (recycler == null) return true;

        // Below API 14 a positive scrollY also counts as not being at the top.
        if (Build.VERSION.SDK_INT < 14) {
            return ViewCompat.canScrollVertically(recycler, -1) || recycler.getScrollY() > 0;
        } else {
            return ViewCompat.canScrollVertically(recycler, -1);
        }
    }

    public void setRecycler(RecyclerView recycler) {
        this.recycler = recycler;
    }
}
