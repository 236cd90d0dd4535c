package com.jalvotro.android.v42.view;

import java.util.TimerTask;

/**
 * Scrolls the LoopView by offset pixels, a tenth of what is left on each run, then reports the
 * selection.
 */
final class FlingTask extends TimerTask {
    private int remaining;
    private final LoopView loopView;

    FlingTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        remaining = offset;
    }

    @Override
    public final void run() {
        if (remaining == 0) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
            return;
        }
        int step = (int) (remaining * 0.1F);
        if (step == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        loopView.totalScrollY = loopView.totalScrollY + step;
        remaining = remaining - step;
        loopView.handler.sendEmptyMessage(1000);
    }
}
