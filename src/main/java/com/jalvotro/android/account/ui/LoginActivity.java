/*
 * Runs the sign-in screen: it prefills a remembered user name, checks the name and password with
 * CommonUtils, and sends them to LoginPresenter.login2 from either the login button or the
 * keyboard's done action. The presenter answers through UserAccountView: showLoading posts a
 * LoginEvent and closes, showError opens LoginExceptionActivity for a result, showAccount caches
 * the account for that result, and showMessage goes to registration. A global layout listener
 * infers the keyboard's visibility and height, which scrollToLoginButton uses to bring the login
 * button above the keyboard while the password field has focus. The watchCancel intent flag
 * decides whether leaving posts a LoginCancelEvent and is forwarded to registration.
 */
package com.jalvotro.android.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.user.LoginExceptionActivity;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.ui.FindLoginPswdActivity42;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONObject;

import unnamed.ActivityTracker;
import unnamed.LoginCancelEvent;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.TipToast;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;
import unnamed.UserAccountView;

/**
 * 登录页面
 */

public class LoginActivity extends BaseBkCompatActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener, UserAccountView {

    /**
     * Request code for LoginExceptionActivity; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_LOGIN_EXCEPTION = 1118;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_uname)
    EditText etUname;
    @BindView(R.id.iv_clear_uname)
    ImageView ivClearUname;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox cbShowPwd;
    @BindView(R.id.cb_remember_username)
    CheckBox cbRememberUsername;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_direct_login)
    TextView tvDirectLogin;
    @BindView(R.id.okl_tip)
    TextView oklTip;
    @BindView(R.id.tv_service_call)
    TextView tvServiceCall;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Display height divided by three with integer division; scrollToLoginButton multiplies it
     * back by 3, for example 1920 gives 640 and back 1920, while 1000 gives 333 and back 999.
     */
    private int thirdScreenHeight;
    /**
     * Secure-stored user name loaded in initViews.
     */
    private String savedUsername;
    /**
     * From the "watch_cancel" extra; when true, back and home post LoginCancelEvent, and the flag
     * is passed on to RegisterActivity.
     */
    private boolean watchCancel;
    /**
     * Set by showAccount and saved to the application only in onActivityResult, and only if it is
     * still non-null there.
     */
    private UserAccountResp userAccount;

    @Override
    protected ViewContract createView() {
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    protected UserAccountView getView() {
        return this;
    }

    @Override
    public void initViews() {
        // The remember box is checked whenever the key exists, even if the stored name is empty
        // and the field is left blank.
        if(PreferenceStore.getPreferences().contains(PreferenceStore.username)){
            savedUsername = PreferenceStore.getSecureString(PreferenceStore.username);
            if(!TextUtils.isEmpty(savedUsername)){
                etUname.setText(savedUsername);
                ivClearUname.setVisibility(View.VISIBLE);
            }
            cbRememberUsername.setChecked(true);
        }

        // The password starts hidden, matching the password input type set a few lines below.
        cbShowPwd.setChecked(false);
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.fetch_return);
        title.setText(R.string.title_activity_login);
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        watchCancel = getIntent().getBooleanExtra("watch_cancel", false);
    }

    @Override
    public void initListeners() {
        root.setOnClickListener(this);
        container.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvDirectLogin.setOnClickListener(this);
        tvServiceCall.setOnClickListener(this);
        ivClearUname.setOnClickListener(this);
        ivClearPwd.setOnClickListener(this);
        cbShowPwd.setOnCheckedChangeListener(this);
        cbRememberUsername.setOnCheckedChangeListener(this);
        etUname.setOnFocusChangeListener(new ClearFocusListener(ivClearUname));
        etPwd.setOnFocusChangeListener(new ClearFocusListener(ivClearPwd));
        // Must be set before the layout listener below can call scrollToLoginButton, which reads
        // it.
        thirdScreenHeight = getWindowManager().getDefaultDisplay().getHeight() / 3;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height difference is the root view's height minus the visible frame; for example
                // 1920 minus a visible 1100 gives 820, above 500, so the keyboard counts as shown
                // with a height of 820. The listener runs on every layout pass, so these fields
                // are refreshed continually.
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                keyboardVisible = heightDifference > 500;
                if (keyboardVisible) {
                    keyboardHeight = heightDifference;
                    scrollToLoginButton();
                }
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles between VISIBLE and GONE; an icon that is INVISIBLE is left alone.
                if (s == null || s.length() <= 0) {
                    if (ivClearPwd.getVisibility() == View.VISIBLE) {
                        ivClearPwd.setVisibility(View.GONE);
                    }
                } else {
                    if (ivClearPwd.getVisibility() == View.GONE) {
                        ivClearPwd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etUname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same show or hide rule as the password field, applied to the user name clear
                // icon.
                if (s == null || s.length() <= 0) {
                    if (ivClearUname.getVisibility() == View.VISIBLE) {
                        ivClearUname.setVisibility(View.GONE);
                    }
                } else {
                    if (ivClearUname.getVisibility() == View.GONE) {
                        ivClearUname.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only when a login was sent, so any other editor action is left to
                // the default handling.
                boolean ret = false;
                try {
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            && CommonUtils.validateUsername(etUname.getText().toString())
                            && CommonUtils.validatePasswordFormat(etPwd.getText().toString())) {
                        ((LoginPresenter) getPresenter()).login2(LoginActivity.this, etUname.getText().toString(), etPwd.getText().toString(), null);
                        ret = true;
                    }
                } catch (Exception e) {
                    // Any exception from validation or login2 is shown as an error toast with its
                    // message.
                    TipToast.make(LoginActivity.this, e.getMessage(), TipToast.STYLE_ERROR).show();
                }
                return ret;
            }
        });
    }

    /**
     * Written by the global layout listener and read by scrollToLoginButton, onClick and
     * onCheckedChanged.
     */
    private boolean keyboardVisible;
    private int keyboardHeight;

    /**
     * On gaining focus, shows the clear icon only if the field has text; on losing focus, always
     * hides it. It casts the view to EditText, so it must only be attached to EditTexts.
     */
    class ClearFocusListener implements View.OnFocusChangeListener {
        private final View clearView;

        public ClearFocusListener(View clearView) {
            this.clearView = clearView;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                if (!TextUtils.isEmpty(((EditText) view).getText().toString())) {
                    clearView.setVisibility(View.VISIBLE);
                }
            } else {
                clearView.setVisibility(View.GONE);
            }
            // Called on both focus gain and loss, but scrollToLoginButton only acts when the
            // password field holds focus.
            scrollToLoginButton();
        }
    }

    public boolean isScrollEnabled() {
        return true;
    }

    private void scrollToLoginButton() {
        if (keyboardVisible && etPwd.isFocused()) {
            int height = keyboardHeight;
            int[] loc = new int[2];
            tvLogin.getLocationOnScreen(loc);
            // Offset is the keyboard height minus the space below the button, minus a 15dp margin;
            // with keyboard 820, full height 1920, button top 1300 and button height 120, the
            // space below is 500, giving 320 minus the margin (45 px at 3x density) = 275.
            final int scrollOffset = (height - (3 * thirdScreenHeight - loc[1] - tvLogin.getHeight())- CommonUtils.dpToPx(15.0F));
            if (scrollOffset > 0) {
                // The short delay lets the current layout pass finish; the null check covers the
                // view being cleared before the runnable runs.
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(scroll!=null){
                            scroll.smoothScrollTo(0,scrollOffset);
                        }
                    }
                }, 10);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Controls whether the keyboard is hidden after handling; clear icons and any view not
        // listed, such as root, container and direct login, leave it false.
        boolean trackLayout = true;
        switch (view.getId()) {
            case R.id.iv_clear_uname:
                etUname.setText("");
                trackLayout = false;
                break;
            case R.id.iv_clear_pwd:
                etPwd.setText("");
                trackLayout = false;
                break;
            case R.id.tv_login: {
                CommonUtils.trackViewClickSafe(this, view, "登录_登录");
                try {
                    boolean isUsernameValidate = CommonUtils.validateUsername(etUname.getText().toString());
                    // The password format is checked only when the user name passed.
                    boolean isPswdValidate = isUsernameValidate && CommonUtils.validatePasswordFormat(etPwd.getText().toString());
                    if (isUsernameValidate && isPswdValidate) {
                        ((LoginPresenter) getPresenter()).login2(this, etUname.getText().toString(), etPwd.getText().toString(), null);

                        // The "Login" event is tracked only if login2 returned without throwing.
                        CommonUtils.trackEvent("Login", (JSONObject)null);
                    }
                } catch (Exception e) {
                    TipToast.make(LoginActivity.this, e.getMessage(), TipToast.STYLE_ERROR).show();
                }
                break;
            }
            case R.id.tv_forget_pwd: {
                CommonUtils.trackViewClickSafe(this, view, "登录_忘记密码");
                startActivity(new Intent(this, FindLoginPswdActivity42.class));
                break;
            }
            case R.id.tv_service_call:
                // Dials whatever number the service call text view displays.
                CommonUtils.dialPhone(this, tvServiceCall.getText().toString());
                break;
            default: {
                trackLayout = false;
                break;
            }
        }
        // Hides the keyboard only when it is up and the click led to an action.
        if (keyboardVisible && trackLayout) {
            View focusView = getCurrentFocus();
            if (focusView != null) {
                ActivityTracker.hideSoftInput(this, focusView);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The remember box is only tracked here; nothing in this handler changes its stored value.
        int id = compoundButton.getId();
        switch (id) {
            case R.id.cb_remember_username:
                CommonUtils.trackViewClickSafe(this, compoundButton, "登录_记住手机号");
                break;
            case R.id.cb_show_pwd:
                CommonUtils.trackViewClickSafe(LoginActivity.this, compoundButton, "登录_隐藏");
                if (checked) {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // After the input type changes, the cursor is put back at the end of any typed
                // password.
                if(!TextUtils.isEmpty(etPwd.getText().toString())) {
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
                break;
        }
        // Any checkbox change while the keyboard is shown also hides it.
        if (keyboardVisible) {
            View focusView = getCurrentFocus();
            ActivityTracker.hideSoftInput(this, focusView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_login, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_register:
                CommonUtils.trackMenuItemClick(this, item, 0, "登录_注册");
                startRegisterActivity(null);
                break;
            case android.R.id.home:
                // Posts the cancel event before super handles the home item.
                if (watchCancel) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginCancelEvent());
                }
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public void onMessage(String s) {
        // Empty or null messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.show(this, s);
        }
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showLoading() {
        // Used as the success path, both by the presenter and after a resolved login exception:
        // posts LoginEvent, then closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void showError(int user_id, String mobile) {
        // Hands the user id and phone number to the exception screen, whose result comes back in
        // onActivityResult.
        Intent intent = new Intent(LoginActivity.this, LoginExceptionActivity.class);
        intent.putExtra("userid", user_id);
        intent.putExtra("phonenumber", mobile);
        startActivityForResult(intent, REQUEST_LOGIN_EXCEPTION);
    }

    @Override
    public void showAccount(UserAccountResp userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public void showMessage(String s) {
        startRegisterActivity(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an OK result with data for the login-exception request; a missing "userid"
        // extra reads as 0.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOGIN_EXCEPTION && data != null) {
            int userId = data.getIntExtra("userid", 0);
            saveUserId(userId);
            if(userAccount!=null) {
                YLCFApplicationLike.getInstance().saveUserAccount(userAccount);
            }
            Intent intent = new Intent();
            intent.putExtra("userid", userId);
            // Links analytics to the user id in its string form, for example 42 becomes "42".
            SensorsDataAPI.sharedInstance(this).login(String.valueOf(userId));
            PreferenceStore.putBoolean2("not_show_act", false);
            YLCFApplicationLike.channelName = null;
            // The caller receives RESULT_OK and the user id before showLoading finishes the
            // activity.
            setResult(Activity.RESULT_OK, intent);
            showLoading();
        }
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation to the caller and, when watchCancel is set, posts a
        // LoginCancelEvent.
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
        if (watchCancel) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginCancelEvent());
        }
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    private void saveUserId(int userId) {
        PreferenceStore.setUserId(userId);
    }

    /**
     * Name is null when registration comes from the menu and a presenter message when it comes
     * from showMessage; the login screen finishes so registration replaces it.
     */
    private void startRegisterActivity(String name) {
        Intent dispatchIntent = new Intent(this, RegisterActivity.class);
        CommonUtils.trackEvent("Click", CommonUtils.buildElementProperties(this.getString(R.string.sc_free_register), this.getString(R.string.sc_login), ""));
        dispatchIntent.putExtra("name", name);
        dispatchIntent.putExtra("watch_cancel", watchCancel);
        startActivity(dispatchIntent);
        finish();
    }
}
