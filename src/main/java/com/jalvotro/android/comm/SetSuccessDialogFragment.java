/*
 * Confirmation dialog that shows its first argument string as tip text. When confirmed, it
 * dismisses itself, records a click-tracking label and finishes the hosting activity. The two
 * strings come from the argument Bundle set by newInstance and are copied into fields in
 * onCreate(), ahead of initViews() using param1.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

public class SetSuccessDialogFragment extends BaseBKDialogFragment {

    @BindView(R.id.tv_tip_channel)
    TextView tvTipChannel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;


    /**
     * A null param1 leaves the tip text empty, because TextView shows null as empty text.
     */
    public static SetSuccessDialogFragment newInstance(String param1, String param2) {
        SetSuccessDialogFragment fragment = new SetSuccessDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Reads param1, which has been filled in onCreate().
        tvTipChannel.setText(param1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_success_dialog;
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        dismiss();

        // Order: close the dialog, record the click, then finish the activity, so the click is
        // recorded before the screen goes away.
        CommonUtils.trackViewClickSafe(getContext(), view, "盈亏提醒设置_A_确定_设置成功知道了");

        // Whatever getActivity() returns is finished too, unless it is null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
