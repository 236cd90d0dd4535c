package com.jalvotro.android.v42.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the scroll tasks' requests on the UI thread: 1000 redraws, 2000 snaps to the nearest
 * item, 3000 reports the selection.
 */
final class LoopHandler extends Handler {
    private final LoopView loopView;

    LoopHandler(LoopView loopView) {
        super(Looper.getMainLooper());
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loopView.invalidate();
        } else if (msg.what == 2000) {
            loopView.startScroll(LoopView.ActionType.FLING);
        } else if (msg.what == 3000) {
            loopView.notifySelected();
        }
    }
}
