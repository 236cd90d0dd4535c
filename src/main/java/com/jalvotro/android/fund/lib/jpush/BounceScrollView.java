/*
 * Gives a ScrollView an elastic overscroll. While the view is scrolled to its top or bottom, a
 * finger drag moves the single child by half the drag distance. On release, the child slides back
 * to where it started. The child's starting bounds are saved in originalRect when a stretch
 * begins, and an empty originalRect means no stretch is pending. The bounce handling runs before
 * the normal ScrollView touch handling, so ordinary scrolling still happens.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    private View contentView;
    private float lastY;
    private Rect originalRect = new Rect();
    /**
     * Starts false so that the first MOVE does not use a lastY left over from an earlier gesture.
     * It is reset only when a bounce animation runs on ACTION_UP.
     */
    private boolean moved = false;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            // Only the first child is tracked. With no child, contentView stays null and
            // onTouchEvent skips the bounce handling.
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView != null) {
            commOnTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    public void commOnTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (isNeedAnimation()) {
                    animation();
                    moved = false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = event.getY();
                int deltaY = (int) (lastY - nowY);

                if (!moved) {
                    // On the first move, lastY may come from an earlier gesture, so this step adds
                    // no shift.
                    deltaY = 0;
                }

                lastY = nowY;
                if (isNeedMove()) {
                    // The bounds are captured once per stretch, so they hold the un-stretched
                    // position for the later reset.
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }

                    // Moves the child by half the finger travel. For lastY 100 and nowY 140,
                    // deltaY is -40, so the child moves down 20 pixels.
                    contentView.layout(contentView.getLeft(), contentView.getTop() - deltaY / 2, contentView.getRight(), contentView.getBottom() - deltaY / 2);

                }
                moved = true;
                break;
        }
    }

    public void animation() {
        // Passes the current top and the saved top as the start and end Y values of a 200 ms
        // translation. The layout call below then puts the child back in its saved bounds at once.
        TranslateAnimation tranAnim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        tranAnim.setDuration(200);
        contentView.startAnimation(tranAnim);

        contentView.layout(this.originalRect.left, this.originalRect.top, this.originalRect.right, this.originalRect.bottom);

        // Emptying the rect makes isNeedAnimation false until the next stretch captures new
        // bounds.
        this.originalRect.setEmpty();
    }

    public boolean isNeedAnimation() {
        return !this.originalRect.isEmpty();
    }

    public boolean isNeedMove() {
        int offset = contentView.getMeasuredHeight() - this.getHeight();
        int scrollY = this.getScrollY();

        // At an edge when scrollY is 0, or when it equals child height minus view height. For a
        // 1500 px child in a 1000 px view, the bottom is at scrollY 500.
        return scrollY == 0 || scrollY == offset;
    }
}
