/*
 * Verifies a phone number by SMS code before opening an account. The two click handlers check the
 * form and pass it on to a VerifyCodePresenter, created in createPresenter, while the activity
 * itself serves as the OpenAccountContract.IView. The disable, countdown and enable methods drive
 * how the send-code button looks. onAccountOpened stores the new account status, reports success
 * to the caller and closes the screen. Views and clicks are wired by the generated
 * AccountBigPayUI42_ViewBinding.
 */
package com.jalvotro.android.v42.ui;

import android.text.TextUtils;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountMaskUtils;
import unnamed.AccountOpenedEvent;
import unnamed.AccountStatusSaver;
import unnamed.AnalyticsHelper;
import unnamed.OpenAccountContract;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.VerifyCodePresenter;

public class AccountBigPayUI42 extends BaseBkCompatActivity implements OpenAccountContract.IView {
	
	@BindView(com.luck.picture.lib.R.id.toolbar)
	Toolbar toolbar;
	@BindView(android.support.v4.R.id.title)
	TextView title;
	@BindView(R.id.et_username)
	ClearEditText etUsername;
	@BindView(R.id.et_identify)
	ClearEditText etIdentify;
	@BindView(R.id.btn_send_indentify)
	TextView btnSendIndentify;
	@BindView(R.id.btn_next)
	Button btnNext;
	@BindView(R.id.msg_identity_container)
	LinearLayout msgIdentityContainer;
	
	@Override
	protected int getLayoutId() {
		return R.layout.open_account_msg_indentity;
	}

	@Override
	protected ViewContract createView() {
		return getViewContract();
	}

	@Override
	protected BasePresenter createPresenter() {
		return newModel();
	}

	@Override
	public void initViews() {
		ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
		title.setText(R.string.title_activity_account_big_pay_ui);
	}
	
    @OnClick(R.id.btn_send_indentify)
    public void setBtnSendIndentify(View view) {
        String phone = etUsername.getText().toString();
        // A number passes once it is at least 11 characters long. For example, a 10-character
        // entry gets a toast and no code is requested. Longer entries are not checked further
        // here.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            showToast("请输入正确格式的手机号");
            return;
        }

        // The cast holds only while createPresenter returns newModel(). A ViewNotAttachedException
        // is printed and the tap is otherwise ignored.
        try {
            ((VerifyCodePresenter) getPresenter()).sendCode(phone);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
    
    @OnClick(R.id.btn_next)
    public void setBtnNext(View view) {
        String phone = etUsername.getText().toString();
        String code = etIdentify.getText().toString();
        // Uses the same phone rule as the send-code button. The code is only checked for being
        // non-empty; whether it is correct is left to verifyCode.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
        	showToast("请输入正确格式的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
        	showToast("请输入短信验证码");
            return;
        }
        
        try {
            ((VerifyCodePresenter) getPresenter()).verifyCode(phone, code);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }
	
    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }
    
    /**
     * A subclass can override these factories to swap the presenter or the view contract. The
     * click handlers still cast getPresenter() to VerifyCodePresenter.
     */
    protected VerifyCodePresenter newModel() {
        return new VerifyCodePresenter();
    }

    protected OpenAccountContract.IView getViewContract() {
        return this;
    }

    @Override
    public void disableSendCode() {
        btnSendIndentify.setBackgroundResource(R.drawable.btn_disabled);
        btnSendIndentify.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));

        // Turning off clickability, not just changing the style, is what stops repeated send
        // requests while the countdown runs.
        btnSendIndentify.setClickable(false);
    }

    @Override
    public void updateCountdown(Long countdown) {
        // The countdown is inserted into the seconds_occupy format string, so that resource needs
        // one placeholder that accepts a Long.
        btnSendIndentify.setText(String.format(getString(R.string.seconds_occupy), countdown));
    }

    @Override
    public void enableSendCode() {
        btnSendIndentify.setBackgroundResource(R.drawable.btn_white);
        btnSendIndentify.setTextColor(getResources().getColor(R.color.red));
        btnSendIndentify.setText("重新发送验证码");

        btnSendIndentify.setClickable(true);
    }
    
    @Override
    public void onAccountOpened(TranAccountResp tranAcResp) {
        TranAccount tranAccount = tranAcResp.getTranAccount();
        // The status is saved and the event recorded first. Then the caller gets RESULT_OK with
        // userid 1 and isOpenAccount true, AccountOpenedEvent is posted, and the screen finishes.
        AccountStatusSaver.saveStatus(tranAccount.getIsVailcard(), tranAccount.isSign, tranAccount.isactive);
        AnalyticsHelper.recordEvent(this, "BIND_CARD");
        ToastUtil.show(this, "恭喜您，开户成功");
        setResult(Activity.RESULT_OK, new Intent().putExtra("userid",1).putExtra("isOpenAccount",true));
        EventBus.getDefault().post(new AccountOpenedEvent());
        finish();
    }
	
}
