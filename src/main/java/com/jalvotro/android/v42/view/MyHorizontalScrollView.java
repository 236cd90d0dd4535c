/*
 * Adds a scroll-position callback and an on/off switch for scrolling to HorizontalScrollView.
 * onScrollChanged forwards each change to the listener after the base class handles it. While
 * scrolling is disabled, the intercept and touch overrides return false, so the view neither takes
 * touches from its children nor consumes its own, leaving them to other views.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives the new and old scroll x and y, in onScrollChanged's argument order.
     */
    public interface OnScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    private boolean scrollEnabled = true;
    private boolean interceptEnabled = true;


    private OnScrollListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        // Disabled scrolling also stops hover interception.
        if (isEnableScrolling()) {
            return super.onInterceptHoverEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the view does not claim the gesture, so later events of that
        // gesture are not sent here.
        if (isEnableScrolling()) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public boolean isEnableScrolling() {
        return scrollEnabled;
    }

    /**
     * Sets the flag read by every intercept and touch override.
     */
    public void setEnableScrolling(boolean enable) {
        this.scrollEnabled = enable;
    }

}
