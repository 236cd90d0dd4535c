/*
 * Shows the user's profile rows for bound phone, real-name certification, mailbox and postal
 * address, and opens the screen that changes each one. The rows start with empty values in
 * initListeners, where a MyInfoPresenter is created and asked to load the profile; showMyInfo then
 * fills the rows and keeps the user and address it received. Other screens report changes through
 * EventBus events, which update the rows and the kept fields without a reload, except a newly
 * bound phone, which reloads the profile. The activity registers with EventBus in parseIntent and
 * unregisters in onDestroy, after detaching the presenter.
 */
package com.jalvotro.android.v42.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.ChangeBindPhoneActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.BaseCompatActivity;
import com.jalvotro.android.fund.ui.buy.BuyEventHandler;
import com.jalvotro.android.fund.view.TitleItemListView;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.MyInfoResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityLauncher;
import unnamed.AccountMaskUtils;
import unnamed.AddressChangedEvent;
import unnamed.CertificationEvent;
import unnamed.MailBoundEvent;
import unnamed.MyInfoContract;
import unnamed.MyInfoPresenter;
import unnamed.PhoneBoundEvent;
import unnamed.ToastUtil;

/**
 * description: 我的信息页
 */
public class MyInfoActivity extends BaseCompatActivity implements View.OnClickListener ,MyInfoContract.View {

    Toolbar toolbar;
    TextView title;
    TitleItemListView bindPhoneItem;
    TitleItemListView certificationItem;
    TitleItemListView postalAddressItem;
    TitleItemListView mailboxBindingItem;

    /**
     * The last user from showMyInfo. It is null until the profile has loaded, and the mailbox
     * click reads it to choose between a confirm dialog and opening the binding screen directly.
     */
    private User user;
    /**
     * Set by showMyInfo and by AddressChangedEvent, passed to the address screen, and compared
     * against in the address event handler.
     */
    private String address;//邮寄地址
    private MyInfoContract.Presenter presenter;

    @Override
    public void parseIntent(Bundle intent) {
        setContentView(R.layout.activity_my_info);
        // Registered here along with the layout; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindPresenter() {
        // All four rows share this activity as their click listener, and onClick tells them apart
        // by view id.
        postalAddressItem.setOnClickListener(this);
        mailboxBindingItem.setOnClickListener(this);
        certificationItem.setOnClickListener(this);
        bindPhoneItem.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
        bindPhoneItem = (TitleItemListView) findViewById(R.id.ttl_bind_phone);
        certificationItem = (TitleItemListView) findViewById(R.id.ttl_certification);
        postalAddressItem = (TitleItemListView) findViewById(R.id.ttl_postal_address);
        mailboxBindingItem = (TitleItemListView) findViewById(R.id.ttl_mailbox_binding);
    }

    @Override
    public void initListeners() {
        toolbar.setNavigationIcon(R.drawable.ic_top_return);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText(R.string.title_activity_my_info);

        // Rows start with icons and titles but empty values; showMyInfo fills in the values once
        // the profile arrives.
        bindPhoneItem.setItem(R.drawable.my_info_phone, "绑定手机", "", true, false);
        mailboxBindingItem.setItem(R.drawable.bind_email, getString(R.string.mailbox_binding), "", true, false);
        postalAddressItem.setItem(R.drawable.post_address, getString(R.string.postal_address), "", true, false);
        certificationItem.setItem(R.drawable.my_info_credit, "实名认证", "", true, false);

        presenter = new MyInfoPresenter(this);
        // The first load passes false; a phone-bound event reloads with true.
        presenter.loadMyInfo(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ttl_bind_phone: {
                // When canChangeBindPhone says no, the user is sent to the prerequisite screen
                // instead. The click is tracked before this early return because the return skips
                // the tracking call at the end of the method.
                if (!CommonUtils.canChangeBindPhone()) {
                    ActivityLauncher.launchPrerequisite(MyInfoActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Only a confirmed dialog opens ChangeBindPhoneActivity; the first dispatched
                // argument holds the button that was pressed.
                ConfirmDialog dialog = new ConfirmDialog(MyInfoActivity.this, "", "确认更换手机号吗？", new BuyEventHandler() {
                    @Override
                    public void dispatchEvent(int action, Object... args) {
                        int eventType = (int) args[0];

                        if (ConfirmDialog.BUTTON_CONFIRM == eventType) {
                            Intent intent = new Intent(MyInfoActivity.this, ChangeBindPhoneActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                dialog.show();
                break;
            }
            // This dialog appears on every click of the row. After a CertificationEvent the row's
            // listener is removed, so it no longer appears.
            case R.id.ttl_certification: {
                //未认证，添加银行卡
                ConfirmDialog dialog = new ConfirmDialog(this, "提示", "您尚未认证身份信息，请添加银行卡进行身份验证", new BuyEventHandler() {
                    @Override
                    public void dispatchEvent(int action, Object... args) {
                        int eventType = (int) args[0];

                        if (ConfirmDialog.BUTTON_CONFIRM == eventType) {
                            Intent intent = new Intent(MyInfoActivity.this,BankCardManagerActivity42.class);
                            startActivity(intent);
                        }
                    }
                });
                dialog.show();
                break;
            }
            case R.id.ttl_mailbox_binding: {
                // A user who already has an email bound is asked to confirm the change first. With
                // no user loaded yet, or no email, BindMailBoxActivity opens at once.
                if (user != null && !TextUtils.isEmpty(user.getEmail())) {
                    ConfirmDialog dialog = new ConfirmDialog(this, "提示", "确认更换邮箱吗？", new BuyEventHandler() {
                        @Override
                        public void dispatchEvent(int action, Object... args) {
                            int eventType = (int) args[0];

                            if (ConfirmDialog.BUTTON_CONFIRM == eventType) {
                                Intent intent = new Intent(MyInfoActivity.this, BindMailBoxActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    Intent intent = new Intent(this, BindMailBoxActivity.class);
                    startActivity(intent);
                }

                break;
            }
            case R.id.ttl_postal_address: {
                Intent intent = new Intent(this, PostalAddressActivity.class);
                // Hands the current address to the address screen under the key default_address;
                // it is null before the profile loads.
                intent.putExtra("default_address",address);
                startActivity(intent);
                break;
            }
            default:break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and dropped before the activity is torn down.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only home, finishes the screen; the superclass still handles the
        // item, and it is then tracked.
        finish();
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Subscribe
    public void onEvent(MailBoundEvent event) {
        final String mailbox = event.getEmail();
        // Updating the kept user makes a later mailbox click offer the change dialog. An empty
        // email leaves the row unchanged.
        if (user != null) {
            user.setEmail(mailbox);
        }
        if (!TextUtils.isEmpty(mailbox)) {
            mailboxBindingItem.setItem(R.drawable.bind_email, getString(R.string.mailbox_binding), AccountMaskUtils.maskEmail(mailbox), false, false);
            // Gray comes from the core module's resources, while red elsewhere comes from this
            // module's R.
            mailboxBindingItem.setRightMessColor(com.android.jalvotro.core.R.color.gray);
        }
    }

    @Subscribe
    public void onEvent(AddressChangedEvent event) {
        // isEmpty means no address was held yet (null or empty).
        boolean isEmpty = TextUtils.isEmpty(address);

        final String addr = event.getAddress();
        address = addr;
        // For example, going from no address to a new one writes the text and turns it gray. Going
        // from one address to another only swaps the text and keeps its color.
        if (!TextUtils.isEmpty(addr)) {
            postalAddressItem.setRightMess(addr);
            if (isEmpty) {
                postalAddressItem.setRightMessColor(com.android.jalvotro.core.R.color.gray);
            }
        } else {
            // A cleared address shows not_add in red only if one was held before. Coming from
            // null or empty, the row is left as is.
            if (!isEmpty) {
                postalAddressItem.setRightMess(getString(R.string.not_add));
                postalAddressItem.setRightMessColor(R.color.red);
            }
        }
    }

    @Subscribe
    public void onEvent(CertificationEvent event) {
        // Marks the row as certified and removes its click listener, so the prompt to add a bank
        // card cannot be opened again.
        certificationItem.setItem(R.drawable.my_info_credit, "实名认证", "已认证", false, false);
        certificationItem.setRightMessColor(com.android.jalvotro.core.R.color.gray);

        certificationItem.setEnabled(false);
        certificationItem.setOnClickListener(null);
    }

    @Subscribe
    public void onEvent(PhoneBoundEvent event) {
        // Reloads the whole profile, passing true, rather than patching the phone row.
        presenter.loadMyInfo(true);
    }

    @Override
    public void onMessage(String msg) {
        ToastUtil.show(MyInfoActivity.this, msg);
    }

    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showMyInfo(MyInfoResp resp) {
        // A response without a user leaves every row as it was, and the address is taken only from
        // a response that carries a user.
        user = resp.getUser();
        if (user != null) {
            String realname = user.getRealname();
            String identityNo = user.getIdentityno();
            String phoneNo = user.getMobiletelno();
            String email = user.getEmail();

            // Certified needs status 1 plus a non-empty real name and identity number. For
            // example, status 1 with an empty identity number still shows 未认证 in red and keeps the
            // row enabled.
            if (1 != user.getStatus() || realname == null || realname.length() <= 0 || identityNo == null || identityNo.length() <= 0) {//未认证
                certificationItem.setItem(R.drawable.my_info_credit, "实名认证", "未认证", true, false);
                certificationItem.setRightMessColor(R.color.red);

                certificationItem.setEnabled(true);
            } else {//已认证
                certificationItem.setItem(R.drawable.my_info_credit, "实名认证", "已认证", false, false);
                certificationItem.setRightMessColor(com.android.jalvotro.core.R.color.gray);

                certificationItem.setEnabled(false);
            }

            // A missing phone number leaves the phone row as it was.
            if (phoneNo != null && phoneNo.length() > 0) {
                bindPhoneItem.setItem(R.drawable.my_info_phone, "绑定手机", AccountMaskUtils.maskPhone(phoneNo), true, false);
            }

            // A bound email is shown masked; otherwise the row shows not_bind in red.
            if (!TextUtils.isEmpty(email)) {
                mailboxBindingItem.setItem(R.drawable.bind_email, getString(R.string.mailbox_binding), AccountMaskUtils.maskEmail(email), true, false);
            } else {
                mailboxBindingItem.setItem(R.drawable.bind_email, getString(R.string.mailbox_binding), getString(R.string.not_bind), true, false);
                mailboxBindingItem.setRightMessColor(R.color.red);

                mailboxBindingItem.setEnabled(true);
            }

            // Stored before display, so onClick and AddressChangedEvent forward and compare the
            // same value that the row shows.
            address = resp.getAddress();
            if (!TextUtils.isEmpty(address)) {
                postalAddressItem.setItem(R.drawable.post_address, getString(R.string.postal_address), address, true, false);
            } else {
                postalAddressItem.setItem(R.drawable.post_address, getString(R.string.postal_address), getString(R.string.not_add), true, false);
                postalAddressItem.setRightMessColor(R.color.red);

                postalAddressItem.setEnabled(true);
            }
        }

    }
}
