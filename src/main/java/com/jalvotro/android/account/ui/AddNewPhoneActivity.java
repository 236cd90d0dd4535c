/*
 * Screen where the user enters a new phone number, an image captcha code and an SMS code to change
 * the bound phone. Input flows from onClick to an SmsCodePresenter, and results come back through
 * the ImageUploadView callbacks. showImage paints the captcha, the countdown methods lock the send
 * button, and showUploading signals success by posting a PhoneBoundEvent on the default EventBus
 * and closing the screen. Presenter calls are wrapped because getPresenter can throw
 * ViewNotAttachedException; the error is only printed and the action is dropped.
 */
package com.jalvotro.android.account.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jalvotro.android.v42.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToolbarHelper;
import unnamed.ToastUtil;
import unnamed.SmsCodePresenter;
import unnamed.ImageUploadView;
import unnamed.PhoneBoundEvent;

public class AddNewPhoneActivity extends BaseBkCompatActivity implements View.OnClickListener, ImageUploadView {

    /**
     * Format string with one placeholder, read once in initViews and filled with the remaining
     * count on each countdown tick.
     */
    private String countDownText;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(android.support.v4.R.id.title)
    TextView title;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;

    @BindView(R.id.et_img_code)
    ClearEditText etImgCode;

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.et_valid_code)
    ClearEditText etValidCode;

    @BindView(R.id.tv_send_codes)
    TextView tvSendCodes;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected ViewContract createView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_phone;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_add_new_phone);

        countDownText = getString(R.string.count_down_occupy);

        // The captcha image is 25dp high and 2.7 times as wide; if dpToPx yields 50 px, the width
        // is (int)(50 * 2.7) = 135 px. The existing LayoutParams object is changed in place.
        int height = CommonUtils.dpToPx(25.0F);
        ViewGroup.LayoutParams params = ivCode.getLayoutParams();
        params.width = (int) (height * 2.7);
        params.height = height;
        // Loads the first captcha as soon as the views are set up.
        requestCaptcha();
    }


    // 请求验证码图片
    public void requestCaptcha() {
        try {
            ((SmsCodePresenter) getPresenter()).loadCaptcha((Context) this);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        tvSure.setOnClickListener(this);
        tvSendCodes.setOnClickListener(this);
        ivCode.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Send-code passes the phone and captcha text; confirm passes the phone, SMS code and
        // captcha text; tapping the image fetches a new captcha.
        switch (v.getId()) {
            case R.id.tv_send_codes:
                try {
                    ((SmsCodePresenter) getPresenter()).sendSmsCode(this, etPhone.getText().toString(), etImgCode.getText().toString());
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_sure:
                try {
                    ((SmsCodePresenter) getPresenter()).sendChangePhoneCode(this, etPhone.getText().toString(), etValidCode.getText().toString(), etImgCode.getText().toString());
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_code:
                requestCaptcha();
                break;
        }
        // Tracked for every click, whether or not a case above matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the item still goes to super and is tracked.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public void showUploading() {
        // The presenter's success callback: EventBus subscribers to PhoneBoundEvent are notified
        // before this screen closes.
        EventBus.getDefault().post(new PhoneBoundEvent());
        finish();
    }

    @Override
    public void showImage(byte[] dataBytes) {
        // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
        // empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length);
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }


    @Override
    public void onCountdownStart() {
        // Stays disabled until onCountdownFinish, so no new code can be requested during the
        // countdown.
        tvSendCodes.setEnabled(false);
    }

    @Override
    public void onCountdownTick(Long aLong) {
        tvSendCodes.setText(String.format(countDownText, aLong));
    }

    @Override
    public void onCountdownFinish() {
        tvSendCodes.setText(R.string.resend);
        tvSendCodes.setEnabled(true);
    }

    @Override
    public void hideUploading() {

    }
}
