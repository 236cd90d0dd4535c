/*
 * Shows a screen where the user enters the current password before binding a new phone number. The
 * activity is its own view: it implements RefreshView and returns itself from createView, and it
 * pairs with a LoginPasswordPresenter. A click on the next button reads the password box and
 * passes it to verifyPassword. refresh() opens AddNewPhoneActivity. The activity registers on
 * EventBus in initViews so that a later PhoneBoundEvent can close it, and it unregisters in
 * onDestroy.
 */
package com.jalvotro.android.account.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PhoneBoundEvent;
import unnamed.LoginPasswordPresenter;
import unnamed.RefreshView;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class ChangeBindPhoneActivity extends BaseBkCompatActivity implements View.OnClickListener, RefreshView {

    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_valid_code)
    ClearEditText etValidCode;
    @BindView(R.id.tv_send_codes)
    TextView tvSendCodes;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Holds the text read from the password box at the latest next click.
     */
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    protected ViewContract createView() {
        // The activity itself serves as the view contract, through its showToast, onMessage and
        // refresh methods.
        return createPresenter_();
    }

    protected RefreshView createPresenter_() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Each call builds a new LoginPasswordPresenter.
        return createModel();
    }

    protected LoginPasswordPresenter createModel() {
        return new LoginPasswordPresenter();
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_change_bind_phone);
        // This registration is what lets onEvent receive PhoneBoundEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
        tvNext.setOnClickListener(this);
        // Both buttons route to onClick, but only tv_next has a case there, so a send-codes click
        // reaches only the tracking call.
        tvSendCodes.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // An empty box yields "", which is still passed to verifyPassword.
                password = etPwd.getText().toString();
                try {
                    ((LoginPasswordPresenter) getPresenter()).verifyPassword(this, password);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs after the switch for every click, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow closes the screen, but super is still called, and the result
                // returned is the base class's answer.
                finish();
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public void showToast(int resId) {
        // Turns the resource id into text so both message paths end in the same toast.
        onMessage(getString(resId));
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show((Context) this, (CharSequence) msg);
    }

    @Override
    public void refresh() {
        // This screen stays on the back stack while the new one runs, until a PhoneBoundEvent
        // finishes it.
        Intent intent = new Intent(this, AddNewPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering an object that initViews never registered.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(PhoneBoundEvent phoneBoundEvent) {
        // A bound phone ends this step, so the screen closes.
        finish();
    }
}
