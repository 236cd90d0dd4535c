/*
 * Lets the user drag the first child of this FrameLayout downward to close it, handing the gesture
 * to a ViewDragHelper only while scrollChild is already at its top. onInterceptTouchEvent records
 * the child's top and height and the pointer's starting Y on ACTION_DOWN, captures the child once
 * a downward move passes the touch slop, and reports onOpened on release after an upward move when
 * dismissEnabled is set. onTouchEvent then feeds the helper, DragCallback decides where the
 * released child settles, and computeScroll steps the settle animation. Once the child's top
 * reaches childHeight, SlideListener.onClosed is called.
 */
package com.jalvotro.android.v42.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;

class ClosableSlidingLayout extends FrameLayout {
    private static final int INVALID_POINTER = -1;
    /**
     * Release speed in px/s above which the child settles at the bottom; it is 400 dp/s, for
     * example 800 at density 2.
     */
    private final float flingThreshold;
    private ViewDragHelper dragHelper;
    /**
     * initialY is the pointer's Y at ACTION_DOWN; dragDelta is the latest Y minus it, positive for
     * a downward move.
     */
    private float initialY;
    private float dragDelta;
    private boolean dragging;
    private int pointerId;
    boolean enableDrag = true;
    private boolean dismissEnabled = false;
    View scrollChild;
    private SlideListener listener;
    /**
     * childHeight and childTop are sampled from child 0 on every ACTION_DOWN and bound both the
     * clamp and the settle targets in DragCallback.
     */
    private int childHeight;
    private int childTop;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ClosableSlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sensitivity 0.8 makes ViewDragHelper's own touch slop 1.25 times the system value, since
        // the helper divides its slop by the sensitivity.
        dragHelper = ViewDragHelper.create(this, 0.8f, new DragCallback());
        float density =
                getResources().getDisplayMetrics().density
                ;
        flingThreshold = 400 * density;
    }

    public ClosableSlidingLayout(Context context) {
        this(context, null);
    }

    public ClosableSlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        // While scrollChild can still scroll up the touch belongs to it, so nothing is intercepted
        // and no drag state is updated.
        if (!isEnabled() || canScrollUp()) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing pointerId makes any stray ACTION_MOVE before the next ACTION_DOWN
                // return early.
                pointerId = INVALID_POINTER;
                dragging = false;
                // dragDelta is negative after an upward move. Past dragHelper.getTouchSlop() it counts as an
                // upward release, and only when dismissEnabled.
                if (dismissEnabled && -dragDelta > dragHelper.getTouchSlop()) {
                    onFlingRelease(dragHelper.getCapturedView(), 0);
                }
                // cancel() drops the helper's capture and tracking so the next gesture starts
                // fresh.
                dragHelper.cancel();
                return false;
            case MotionEvent.ACTION_DOWN:
                // Child 0 must exist here; its current geometry is the reference for the whole
                // gesture.
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();
                pointerId = MotionEventCompat.getPointerId(event, 0);
                dragging = false;
                final float y1 = getPointerY(event, pointerId);
                // getPointerY returns -1 when the pointer is not in this event, and the gesture is
                // then left alone.
                if (y1 == -1) {
                    return false;
                }
                initialY = y1;
                dragDelta = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerId == INVALID_POINTER) {
                    return false;
                }
                final float y = getPointerY(event, pointerId);
                if (y == -1) {
                    return false;
                }
                // Example: initialY 200 and y 230 give dragDelta 30, a downward move; y 170 gives
                // -30, an upward one.
                dragDelta = y - initialY;
                // Dragging starts at most once per gesture, only for a downward move past
                // dragHelper.getTouchSlop(), and only when enableDrag is set.
                if (enableDrag && dragDelta > dragHelper.getTouchSlop() && !dragging) {
                    dragging = true;
                    dragHelper.captureChildView(getChildAt(0), 0);
                }
                break;
        }
        // The helper sees every intercepted event so its tracking stays current; the return value
        // makes this layout intercept only after the child has been captured.
        dragHelper.shouldInterceptTouchEvent(event);
        return dragging;
    }

    /**
     * Returns true if the scroll child isn't at the top of the list, therefore
     * the user can still scroll up.
     */
    private boolean canScrollUp() {
        // scrollChild is read without a null check, so it has to be assigned before touches
        // arrive. Below API 14 a list counts as scrolled when its first visible item is past index
        // 0 or its first child sits above the top padding; other views use getScrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (scrollChild instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) scrollChild;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView
                        .getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return scrollChild.getScrollY() > 0;
            }
        } else {
            // Direction -1 asks whether the content can still move toward its top.
            return ViewCompat.canScrollVertically(scrollChild, -1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed whenever the layout is enabled and scrollChild is at its top, even
        // with enableDrag false; exceptions from the helper are swallowed and the event still
        // counts as handled.
        if (isEnabled() && !canScrollUp()) {
            try {
                if (enableDrag) dragHelper.processTouchEvent(event);
            } catch (Exception ignored) {}
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Keeps requesting frames for as long as dragHelper.continueSettling(true) returns true.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Looks the pointer up by id, because its index can shift as other fingers go down or up.
     */
    private float getPointerY(MotionEvent event, int pointerId) {
        final int index = MotionEventCompat.findPointerIndex(event, pointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getY(event, index);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Ignored so that children cannot take the vertical drag away from this layout.
    }

    void setListener(SlideListener listener) {
        this.listener = listener;
    }

    void setDismissEnabled(boolean dismissEnabled) {
        this.dismissEnabled = dismissEnabled;
    }

    interface SlideListener {
        // Called when the child has been dragged down out of view.
        void onClosed();

        // Called when the child is released after an upward drag.
        void onOpened();
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Any child the helper asks about may be captured.
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The child can never move above the top it had at ACTION_DOWN, so an upward drag
            // stops there.
            return Math.max(top, childTop);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Example with childTop 100, childHeight 600 and density 2: a release at 900 px/s goes
            // to the bottom; when slower, a top of 350 (above the 400 midpoint) slides back to
            // 100, while 450 settles at 700.
            if (yvel > flingThreshold) {
                settleBottom(releasedChild, yvel);
            } else if (releasedChild.getTop() < childTop + childHeight / 2) {
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
                ViewCompat.postInvalidateOnAnimation(ClosableSlidingLayout.this);
            } else {
                settleBottom(releasedChild, yvel);
            }
        }

        @Override
        public void onViewPositionChanged(View capturedChild, int left, int top, int dx, int dy) {
            // Before API 11 the layout is redrawn by hand on each move.
            if (Build.VERSION.SDK_INT < 11) invalidate();
            // Fires once top is at least childHeight, for example top 600 with childHeight 600;
            // the helper is cancelled before the listener is told. With no listener nothing
            // happens.
            if (childHeight - top < 1 && listener != null) {
                dragHelper.cancel();
                listener.onClosed();
                dragHelper.smoothSlideViewTo(capturedChild, 0, top);
            }
        }
    }

    /**
     * Reports onOpened to the listener, if one is set.
     */
    private void onFlingRelease(View releasedChild, float yvel) {
        if (listener != null) listener.onOpened();
    }

    private void settleBottom(View releasedChild, float yvel) {
        // The target top is one child height below the starting top; posting an invalidate starts
        // the computeScroll loop that drives the slide.
        dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
        ViewCompat.postInvalidateOnAnimation(ClosableSlidingLayout.this);
    }
}
