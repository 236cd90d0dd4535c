/*
 * Shows a screen where the user types a phone number and submits it, together with a boolean read
 * from the launching intent, to an InvitePhonePresenter. createView and createPresenter give the
 * base class this activity as the DataView and the presenter from newPresenter. The presenter
 * answers through the DataView callbacks: showData closes the screen, onMessage and showToast show
 * a toast, and showEmpty hides the soft keyboard. The submit button and the toolbar home item are
 * the two user entry points, and both report the click to the SensorsData analytics helper.
 */
package com.jalvotro.android.account.ui;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.fund.view.ClearEditText;

import unnamed.DataView;
import unnamed.InvitePhonePresenter;
import unnamed.ToastUtil;
import unnamed.ToolbarHelper;

public class InvitedMeActivity extends BaseBkCompatActivity implements View.OnClickListener, DataView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_invite_phone)
    ClearEditText etInvitePhone;
    @BindView(R.id.cv_submit)
    CardView cvSubmit;
    /**
     * Read once in initViews from the "add" extra (false when the extra is absent) and passed
     * unchanged with every submit.
     */
    private boolean addFlag;

    @Override
    protected ViewContract createView() {
        // Goes through getView so a subclass can supply a different DataView; by default the
        // activity is its own view.
        return getView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Hook used by createPresenter; onClick casts getPresenter() to InvitePhonePresenter, so an
     * override must still return that type or a subclass.
     */
    protected InvitePhonePresenter newPresenter() {
        return new InvitePhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invited_me;
    }

    protected DataView getView() {
        return this;
    }

    @Override
    public void initViews() {
        ToolbarHelper.initToolbarWithReturnIcon(toolbar, this);
        title.setText(R.string.title_activity_invited_me);
        // A launch intent without the "add" extra yields false.
        addFlag = getIntent().getBooleanExtra("add", false);
    }

    @Override
    public void initListeners() {
        cvSubmit.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The raw field text goes to the presenter with no check here; a ViewNotAttachedException
        // is only printed, so the click then has no visible effect.
        try {
            ((InvitePhonePresenter) getPresenter()).submit(this, etInvitePhone.getText().toString(), addFlag);
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }
        // Runs after submit whether or not the presenter threw, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showData(ApiResult apiResult) {
        // Any ApiResult closes the screen; its content is not inspected here.
        finish();
    }

    @Override
    public void onMessage(String s) {
        ToastUtil.show(this, s);
    }

    @Override
    public void showObject(Object o) {

    }

    @Override
    public void showEmpty() {
        // Only the currently focused view's window token can dismiss the keyboard, so with no
        // focused view nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar return icon hides the keyboard before finishing; the item is still passed to
        // super and tracked afterwards.
        if (item.getItemId() == android.R.id.home) {
            showEmpty();
            finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }
}
