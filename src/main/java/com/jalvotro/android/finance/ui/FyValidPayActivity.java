/*
 * Lets the user request a payment SMS code and submit it for an order whose id comes from the "id"
 * intent extra, with a FyPayPresenter built from the "path" extra doing the work. initViews
 * requests a code straight away. The send button repeats that request and is disabled while the
 * presenter's countdown runs, and the confirm button submits a six-character code. When the id is
 * missing, both actions go to onPayFailed with TYPE_SEND or TYPE_VERIFY instead. finishPay closes
 * the screen and posts a ValidPayEvent on the default EventBus.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;

import unnamed.CountDownContract;
import unnamed.FyPayContract;
import unnamed.FyPayPresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.ValidPayEvent;

/**
 * 发送并校验支付短信验证码
 */
public class FyValidPayActivity extends BaseBkCompatActivity implements FyPayContract.View2, CountDownContract.ValidCodeView {

    @BindView(android.support.v4.R.id.title) TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.et_code) EditText etCode;
    @BindView(R.id.tv_send_code) TextView tvSendCode;
    @BindView(R.id.tv_sure) TextView tvSure;

    private String orderId;
    /**
     * Passed to onPayFailed to say which action was attempted without an order id.
     */
    public static final int TYPE_SEND = 1;
    public static final int TYPE_VERIFY = 2;
    /**
     * Set in initViews from the "id" extra; it sends every later action to onPayFailed.
     */
    private boolean idMissing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fy_valid_pay;
    }

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected, so a subclass can override it to build a different presenter; the presenter's
     * path comes from the "path" extra.
     */
    protected FyPayPresenter newPresenter() {
        Intent intent = getIntent();
        return new FyPayPresenter(this, intent.getStringExtra("path"));
    }

    protected FyPayContract.View2 getView() {
        return this;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_fy_valid_pay);
        orderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(orderId)) {
            idMissing = true;
        }
        // A ViewNotAttachedException from the presenter is only printed, and the screen stays
        // open.
        try {
            if (!idMissing) {
                ((FyPayPresenter) getPresenter()).onPayMessage(orderId);
            } else {
                ((FyPayPresenter) getPresenter()).onPayFailed(TYPE_SEND, null);
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCountdownStart() {
        tvSendCode.setEnabled(false);
    }

    @Override
    public void onCountdownTick(Long times) {
        // The remaining count is shown through the seconds_occupy format string.
        tvSendCode.setText(String.format(getString(R.string.seconds_occupy), String.valueOf(times)));
    }

    @Override
    public void onCountdownFinish() {
        tvSendCode.setEnabled(true);
        tvSendCode.setText(R.string.send_again);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void onMessage(String error) {
        ToastUtil.show((Context) this, (CharSequence) error);
    }

    @Override
    public void finishPay() {
        // Posting the event after finish() lets subscribers react once this screen is closing.
        finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValidPayEvent());
    }

    @OnClick(R.id.tv_send_code)
    public void sendCode(View view) {
        try {
            if (!idMissing) {
                ((FyPayPresenter) getPresenter()).onPayMessage(orderId);
            } else {
                ((FyPayPresenter) getPresenter()).onPayFailed(TYPE_SEND, null);
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(View view) {
        String code = etCode.getText().toString();
        // Only a code of exactly six characters is accepted. An empty code or any other length
        // shows a toast, and the presenter is not called.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            showToast(R.string.please_input_valid_code);
            return;
        }
        try {
            if (!idMissing) {
                ((FyPayPresenter) getPresenter()).onPayResult(code, orderId);
            } else {
                ((FyPayPresenter) getPresenter()).onPayFailed(TYPE_VERIFY, code);
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
}
