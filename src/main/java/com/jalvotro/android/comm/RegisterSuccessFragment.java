/*
 * Dialog fragment shown after registration with two buttons. Each button posts a CountHolder event
 * on the default EventBus, records a click-tracking label and then dismisses the dialog.
 * newInstance stores two strings in the argument Bundle, and onCreate() copies them back into
 * fields. Views and clicks are wired through ButterKnife annotations, and the matching binding
 * class calls setTvFinish and detail.
 */
package com.jalvotro.android.comm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.CountHolder;

/**
 * 注册成功页面
 */
@Deprecated
public class RegisterSuccessFragment extends BaseDialogFragment {

    /**
     * Both values are put into a Bundle under these keys by newInstance and read back under the
     * same keys in onCreate().
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private String param1;
    private String param2;


    /**
     * Going through setArguments lets the system restore both strings if it recreates the
     * fragment. A null param is stored and read back as null.
     */
    public static RegisterSuccessFragment newInstance(String param1, String param2) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and the fields then stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_success;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @OnClick(R.id.tv_finish)
    public void setTvFinish(View view) {
        // The value 1 tells this button apart from detail(), which posts 2 on the same bus.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(1));

        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "注册_注册成功_完成注册");
        dismiss();
    }

    @OnClick(R.id.tv_detail)
    public void detail(View view) {
        // Same order as setTvFinish: post the event, record the click, then dismiss.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(2));

        CommonUtils.trackViewClickSafe((Context) getActivity(), view, "注册_注册成功_查看详情");
        dismiss();
    }
}
