/*
 * Passes only the vertical fling velocity to loopView.flingScroll and returns true, so the fling
 * counts as handled.
 */
package com.jalvotro.android.v42.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final LoopView loopView;

    GestureFlingListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                 float velocityX, float velocityY) {
        loopView.flingScroll(velocityY);
        return true;
    }
}
