/*
 * Runnable that passes the LoopView's current selected item to its listener when run.
 */
package com.jalvotro.android.v42.view;

final class NotifySelectTask implements Runnable {
    private final LoopView loopView;

    NotifySelectTask(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.listener.onItemSelected(loopView.getSelectedItem());
    }
}
