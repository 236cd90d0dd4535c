/*
 * Confirmation dialog with cancel and confirm buttons: confirm notifies an optional
 * OnExitConfirmListener, and both buttons close the dialog.
 */
package com.jalvotro.android.v42.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BaseDialogFragment;
import com.jalvotro.android.fund.R;

public class ExitChangeCardDialogFragment extends BaseDialogFragment {
    /**
     * Null until setListener is called; sure() checks it, so running without a listener is
     * allowed.
     */
    private OnExitConfirmListener listener;

    public static ExitChangeCardDialogFragment newInstance() {
        return new ExitChangeCardDialogFragment();
    }

    /**
     * Calls dismiss() without telling the listener.
     */
    @OnClick(R.id.tv_cancel)
    public void cancel(View view) {
        dismiss();
    }

    /**
     * The listener is told before dismiss() runs. With no listener, this only calls dismiss().
     */
    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    /**
     * A later call replaces the earlier listener; passing null stops notifications.
     */
    public void setListener(OnExitConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Filled by ExitChangeCardDialogFragment_ViewBinding, which also wires the clicks to cancel
     * and sure.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public interface OnExitConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exit_change_card_dialog;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initViews() {
    }
}
