/*
 * Shows a dialog whose title and message come from newInstance, with views bound by annotation,
 * and acts as the view for a StatusPresenter. newInstance stores both strings in the arguments
 * bundle, onCreate reads them back, and initViews puts them on screen and attaches a new
 * presenter. The cancel button dials a fixed number and the go-on button reports result 2 to the
 * presenter, and both then close through showIdResult. The close icon just dismisses. onDestroy
 * detaches and drops the presenter.
 */
package com.jalvotro.android.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.IdQueryContract;
import unnamed.StatusPresenter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PreferTipDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PreferTipDialogFragment extends BaseDialogFragment implements IdQueryContract.IdQueryView {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance and onCreate; the two must match for the title and message
     * to arrive.
     */
    private static final String ARG_PARAM2 = "param2";


    private String title;
    private String message;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.go_on)
    TextView goOn;

    private StatusPresenter presenter;

    /**
     * Arguments are kept by the fragment framework when it re-creates the fragment, so title and
     * message survive that re-creation.
     */
    public static PreferTipDialogFragment newInstance(String title, String message) {
        PreferTipDialogFragment fragment = new PreferTipDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, message);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, title and message stay null and initViews sets null text on both
        // labels.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            message = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initViews() {
        tvTitle.setText(title);
        tvMsg.setText(message);
        // The presenter exists only from initViews until onDestroy; clicks rely on this window.
        presenter = new StatusPresenter();
        presenter.attachView(this);
    }

    /**
     * Dials the number, then closes the dialog through the same path as go-on.
     */
    @OnClick(R.id.cancle)
    public void cancel(View view) {
        //点击取消按钮后的事件
        CommonUtils.dialPhone(getActivity(), "400-000-0000");
        showIdResult();
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {

        //点击X号关闭
        dismiss();
    }

    @OnClick(R.id.go_on)
    public void goOn(View view) {
        // If initViews has not run or onDestroy has already cleared it, the presenter is skipped
        // and the dialog still closes.
        if (presenter != null) {
            presenter.onIdResult(2);
        }
        showIdResult();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching before dropping the reference stops the presenter from holding on to this
        // fragment after destruction.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prefer_tip_dialog;
    }


    /**
     * Contract callback that this dialog leaves empty; messages from the presenter are not shown.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Also left empty, so toast requests from the presenter produce nothing.
     */
    @Override
    public void showToast(int resId) {

    }


    /**
     * Used by both buttons here, and as an IdQueryView method it can also be called by whoever
     * holds this view.
     */
    @Override
    public void showIdResult() {
        //操作结束关闭
        dismiss();

    }



}
