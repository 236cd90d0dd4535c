/*
 * Device-verification screen: it shows the registered phone number passed in by the launching
 * intent, takes a code the user types or that arrives through onCodeReceived, and sends it with
 * the phone number to the presenter. CommentPresenter's loadProduct is called with the phone
 * number as soon as the views are set up, and again on each tap of the resend view. The presenter
 * reports back through the ProductView callbacks: countdown ticks lock and unlock the resend view,
 * and refresh ends the screen with RESULT_OK. The presenter is always reached by casting
 * getPresenter(), and a ViewNotAttachedException only prints a stack trace.
 */
package com.jalvotro.android.fund.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.view.ClearEditText;

import unnamed.SmsAddressListener;
import unnamed.ToolbarHelper;
import unnamed.ToastUtil;
import unnamed.ProductContract;
import unnamed.CommentPresenter;

public class LoginExceptionActivity extends BaseBkCompatActivity implements SmsAddressListener, ProductContract.ProductView {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ex_login_phone)
    TextView phoneNumTV;

    @BindView(R.id.ex_login_identify)
    ClearEditText indentifyCET;

    @BindView(R.id.ex_login_send_indentify)
    TextView sendIndentifyTV;

    @BindView(R.id.ex_login_indentify_layout)
    RelativeLayout exLoginIndentifyLayout;

    @BindView(R.id.btn_register_register)
    Button confirm;

    /**
     * Both are read from the launching intent in initViews; userId is not used here except to be
     * handed back unchanged in refresh's result.
     */
    String phoneNumber;
    int userId;

    /**
     * Returns the activity itself through getView, which a subclass can override to supply a
     * different view.
     */
    @Override
    protected ViewContract createView() {
        return getView();
    }

    protected ProductContract.ProductView getView() {
        return this;
    }

    /**
     * The casts to CommentPresenter in initViews and the click listeners depend on the presenter
     * built here.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected CommentPresenter buildPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);

        title.setText("设备验证");

        Intent intent = getIntent();
        // A missing "phonenumber" extra gives null, which the label below shows as the text
        // "null"; a missing "userid" gives 0.
        phoneNumber = intent.getStringExtra("phonenumber");
        userId = intent.getIntExtra("userid", 0);

        phoneNumTV.setText("注册手机号：" + phoneNumber);

        // Listeners are attached before the first loadProduct call, so the resend and confirm
        // views respond as soon as the screen opens.
        initListeners();
        // If the view is not attached, the stack trace is printed and nothing is requested; the
        // screen stays open.
        try {
            ((CommentPresenter) getPresenter()).loadProduct(phoneNumber);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showToast(int res) {
        onMessage(getString(res));
    }

    /**
     * Greys out the resend view and blocks taps for the whole countdown; only onCountdownFinish
     * makes it clickable again.
     */
    @Override
    public void onCountdownStart() {
        sendIndentifyTV.setBackgroundResource(R.drawable.btn_disabled);
        sendIndentifyTV.setTextColor(getResources().getColor(R.color.white));
        sendIndentifyTV.setClickable(false);
    }

    @Override
    public void onCountdownTick(Long second) {
        // The seconds_occupy string is a format pattern that receives the remaining seconds, e.g.
        // 59 on the first tick.
        sendIndentifyTV.setText(String.format(getString(R.string.seconds_occupy), second));
    }

    @Override
    public void onCountdownFinish() {
        sendIndentifyTV.setBackgroundResource(R.drawable.btn_white);
        sendIndentifyTV.setTextColor(getResources().getColor(R.color.red));
        sendIndentifyTV.setText("重新发送验证码");
        sendIndentifyTV.setClickable(true);
    }

    /**
     * Hands the caller RESULT_OK with the same userid the intent carried, then closes the screen.
     */
    @Override
    public void refresh() {

        Intent intent = new Intent();
        intent.putExtra("userid", userId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initListeners() {
        sendIndentifyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Same request as the one made when the screen opens, repeated on each tap while
                // the view is clickable.
                try {
                    ((CommentPresenter) getPresenter()).loadProduct(phoneNumber);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // An empty field shows an inline error on the input and sends nothing to the
                // presenter.
                String identify = indentifyCET.getText().toString();
                if (!TextUtils.isEmpty(identify)) {
                    try {
                        ((CommentPresenter) getPresenter()).loadProductDetail(phoneNumber, identify);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                } else {
                    indentifyCET.setError("请输入验证码");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Only fills the input field; the code is not submitted until the user taps confirm.
     */
    @Override
    public void onCodeReceived(String code) {
        indentifyCET.setText(code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_exception;
    }
}
