/*
 * Timer task that plays out a fling on a LoopView. Each run shifts totalScrollY by the velocity
 * scaled down, reduces the speed by 20 and posts message 1000 to the view's handler. Once the
 * speed is 20 or less, it cancels the view's future and posts 2000 instead.
 */
package com.jalvotro.android.v42.view;

import java.util.TimerTask;

final class InertiaTask extends TimerTask {
    final float initialVelocity;
    float velocity;
    final LoopView loopView;

    InertiaTask(LoopView loopview, float flingVelocity) {
        loopView = loopview;
        initialVelocity = flingVelocity;
        // Sentinel that run checks to spot its first call, when the real velocity is taken from
        // initialVelocity.
        velocity = 2.1474836E09F;
    }

    @Override
    public final void run() {
        // First run: take the fling velocity, clamped to ±2000
        if (velocity == 2.1474836E09F) {
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }

        // For example, velocity 2000 gives 20, 150 gives 1 and 90 gives 0 after truncation;
        // totalScrollY moves against the sign of velocity.
        int i = (int) ((velocity * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;

        if (!loopView.isLoop) {

            float itemHeight = loopView.lineSpacing * loopView.maxTextHeight;
            // At either edge the scroll is clamped and velocity set to ±40; this run's step of 20
            // leaves ±20, so the next run stops.
            if (loopView.totalScrollY <= (int) ((-loopView.initPosition) * itemHeight)) {
                velocity = 40F;
                loopView.totalScrollY = (int) ((-loopView.initPosition) * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight)) {
                loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight);
                velocity = -40F;
            }

        }

        if (velocity < 0.0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
