/*
 * Runs the phone-number registration screen as the view half of a presenter pair. Button clicks
 * read the form fields and pass them to RegisterPresenter, which calls back through the
 * RegisterView methods to show messages, dialogs, the resend countdown and success. The
 * "watch_cancel" extra, read in initViews, decides whether leaving the screen by the toolbar home
 * item or the back key posts a WatchCancelEvent, and the flag is passed on when switching to
 * login. On success the user is stored on the application object, the analytics SDK logs in with
 * the user id, an UpdateEvent is posted and the screen finishes.
 */
package com.jalvotro.android.account.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.vo.UserIdVO;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.ActivityLauncher;
import unnamed.PreferenceStore;
import unnamed.RegisterContract;
import unnamed.RegisterPresenter;
import unnamed.TipToast;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.UpdateEvent;
import unnamed.WatchCancelEvent;

public class RegisterActivity extends BaseBkCompatActivity implements RegisterContract.RegisterView {

    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.et_pwd_again)
    ClearEditText etPwdAgain;
    @BindView(R.id.et_recommond)
    ClearEditText etRecommond;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;

    /**
     * Countdown label format, loaded in initViews; onCountdownStart and updateCountdown fill it
     * with the seconds left, so it must be set before the first countdown callback.
     */
    private String resendFormat;
    private boolean watchCancel; //返回时是否发送取消事件

    /**
     * Delegates to newRegisterPresenter so a subclass can supply its own; every click handler
     * casts getPresenter() to RegisterPresenter, so an override must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newRegisterPresenter();
    }

    protected RegisterPresenter newRegisterPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected ViewContract createView() {
        return getViewInterface();
    }

    /**
     * Returning this makes the activity the view the presenter calls back into.
     */
    protected RegisterContract.RegisterView getViewInterface() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_register);
        resendFormat = getString(R.string.seconds_occupy);
        // A non-empty "name" extra prefills the phone field; a missing or empty one leaves it
        // blank.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            etPhone.setText(name);
        }
        // Defaults to false, so no cancel event is posted unless the launcher asks for it.
        watchCancel = getIntent().getBooleanExtra("watch_cancel", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.register, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // After the optional event and the tracking call, the break leads to
                // super.onOptionsItemSelected below, so the home item is still passed on to the
                // superclass.
                if (watchCancel) {
                    EventBus.getDefault().post(new WatchCancelEvent());
                }
                CommonUtils.trackEvent(getString(R.string.click_event),
                        CommonUtils.buildElementProperties(getString(R.string.register_back),
                                getString(R.string.sc_register),
                                ""));
                break;
            case R.id.action_login:
                CommonUtils.trackMenuItemClick(this, item, 0, "注册_登录");
                // The watch_cancel flag goes on to the login screen, and finish() takes this
                // screen off the back stack, so back from login does not return here.
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("watch_cancel", watchCancel);
                startActivity(loginIntent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_send_tip)
    public void setTvSendTip(View view) {
        CommonUtils.trackViewClickSafe((Context) this,view,"注册_收不到验证码");
        // The checked ViewNotAttachedException is caught and only printed, so a failed presenter
        // call leaves the screen unchanged; the same pattern repeats in each handler.
        try {
            ((RegisterPresenter) getPresenter()).requestVoiceCall(etPhone.getText().toString());
        } catch (ViewNotAttachedException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.tv_send_code)
    public void setTvSendCode(View view) {
        CommonUtils.trackViewClickSafe((Context) this,view,"注册_发送短信验证码");
        try {
            ((RegisterPresenter) getPresenter()).sendRegisterSms(etPhone.getText().toString());
        } catch (ViewNotAttachedException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.tv_next_step)
    public void setTvNextStep(View view) {
        CommonUtils.trackViewClickSafe((Context) this,view,"注册_下一步");
        // All five fields go to the presenter as raw strings; no checks are made here.
        try {
            ((RegisterPresenter) getPresenter()).register(etPhone.getText().toString(), etCode.getText().toString(),
                    etPwd.getText().toString(), etPwdAgain.getText().toString(), etRecommond.getText().toString());
        } catch (ViewNotAttachedException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.tv_service_agreement)
    public void setTvServiceAgreement(View view) {
        CommonUtils.trackViewClickSafe((Context) this,view,"注册_服务协议");
        ActivityLauncher.startExplorer(this, "http://a.company.example/html/protocol1.html",
                getString(R.string.service_clause_no));
    }

    @Override
    public void onMessage(String msg) {
        // Null or empty text shows nothing, so showToast with a string resource that resolves to
        // "" is silent.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show((Context) this, (CharSequence) msg);
        }
    }

    @Override
    public void showToast(int strId) {
        onMessage(getString(strId));
    }

    /**
     * Errors use TipToast in hint style, unlike plain messages, which use ToastUtil.
     */
    @Override
    public void showError(String msg) {
        TipToast.make(this, msg, TipToast.STYLE_HINT).show();
    }

    @Override
    public void showErrorToast(int strId) {
        TipToast.make(this, getText(strId), TipToast.STYLE_HINT).show();
    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCountdownStart() {
        // The voice-code tip is shown on the first countdown and then stays visible, since nothing
        // here hides it again.
        if (tvSendTip.getVisibility() == View.INVISIBLE) {
            tvSendTip.setVisibility(View.VISIBLE);
        }
        // The width is read before the text changes and then set back, so the button keeps its
        // size when its label switches to the countdown text; clicks stay off until
        // onCountdownEnd.
        int width = tvSendCode.getWidth();
        // 倒计时从90秒开始
        tvSendCode.setText(String.format(resendFormat, 90));
        tvSendCode.setClickable(false);
        tvSendCode.setWidth(width);
    }

    @Override
    public void updateCountdown(Long countdown) {
        // Called for each tick with the seconds left, e.g. 42 gives the format filled with 42; the
        // button remains unclickable meanwhile.
        tvSendCode.setText(String.format(resendFormat, countdown));
    }

    @Override
    public void onCountdownEnd() {
        tvSendCode.setText(R.string.resend_valid_code);
        tvSendCode.setClickable(true);
    }

    @Override
    public void showVoiceCallMessage(int title, String phone) {
        // params[0] carries the button code; only BUTTON_CONFIRM calls dialVoiceCode with the
        // phone given to this method, and other codes do nothing here.
        ConfirmDialog dialog = new ConfirmDialog(this, getString(title), new BuyEventHandler() {
            @Override
            public void dispatchEvent(int eventType, Object... params) {
                switch ((int) params[0]) {
                    case ConfirmDialog.BUTTON_CONFIRM:
                        try {
                            ((RegisterPresenter) getPresenter()).dialVoiceCode(phone);
                        } catch (ViewNotAttachedException ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }
        });
        // Touching outside and pressing back are both disabled, so the dialog closes only through
        // its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showTip(int content) {
        // One-button notice: no title, an empty cancel label that is then hidden, and a "known"
        // confirm label; its handler takes no action.
        ConfirmDialog dialog = new ConfirmDialog(this, null, getString(content), "",
                getString(R.string.known), new BuyEventHandler() {
            @Override
            public void dispatchEvent(int eventType, Object... params) {
                ((Integer) params[0]).intValue();
            }
        });
        dialog.setCancelButtonVisibility(View.GONE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public JSONObject getRequestParams() {
        // An empty object means this view adds no extra request parameters.
        return new JSONObject();
    }

    @Override
    public void showRegisterSuccess(UserIdVO user, String phone) {
        // The session flag and the stored user are set before analytics login and the UpdateEvent,
        // so subscribers reacting to the event see the new user; channelName is reset before the
        // screen finishes.
        YLCFApplicationLike.getInstance().setSessionCleared(false);
        YLCFApplicationLike.getInstance().saveUser(user.getUser());
        SensorsDataAPI.sharedInstance(this).login(String.valueOf(user.getUserId()));
        PreferenceStore.putBoolean2("not_show_act", false);
        YLCFApplicationLike.channelName = null;
        EventBus.getDefault().post(new UpdateEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs first, and the cancel event is posted afterwards, only
        // when the flag is set.
        super.onBackPressed();
        if (watchCancel) {
            EventBus.getDefault().post(new WatchCancelEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
