/*
 * Collects a user's name, ID number, bank, card number and the province and city where the card
 * was opened, then asks BankCardPresenter to bind the card. At creation it requests provinces, the
 * bank list and account defaults. Those results come back through showProvinces, showBankList and
 * showAddCardDefault, and the lists are handed to picker screens started under requests 256, 257
 * and 258. The confirm button runs validateInput and then bindCard. After onTransferSuccess a card
 * check screen may open under request 1222, and its success finishes the page, first opening trade
 * password setup when the stored flag is not "1".
 */
package com.jalvotro.android.v42.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.view.ClearEditText;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.view.ActionBarView;
import com.jalvotro.android.v42.view.MyBrowerActivityV42;
import com.jalvotro.android.v42.vo.AddCardDefaultVO;
import com.jalvotro.android.v42.vo.AreaV42;
import com.jalvotro.android.v42.vo.BankForCheckV42;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountMaskUtils;
import unnamed.AreaContract;
import unnamed.AreaPresenter;
import unnamed.BankCardPresenter;
import unnamed.BankCardContract;
import unnamed.FundCardBoundEvent;
import unnamed.IdCardValidator;
import unnamed.PreferenceStore;
import unnamed.SpanTextUtil;
import unnamed.TipToast;
import unnamed.ToastUtil;

public class AddBankCardActivity42 extends BaseActivity42 implements BankCardContract.View,AreaContract.AreaView {
    private TextView tvTips;
    private ClearEditText etUsername,etUserId,etCardId,etExtra,etIdentify;
    private Button btnConfirm;
    private ActionBarView actionBarView;
    private FrameLayout layoutCardBank,layoutCardProvince,layoutCardCity;
    private TextView tvCardBank,tvCardProvince,tvCardCity,btnSendIdentify,tvProtocol;
    /**
     * Filled by showBankList and passed whole to the bank picker; it stays null until that
     * callback runs.
     */
    private ArrayList<BankForCheckV42> bankList;
    private BankForCheckV42 selectedBank = null;
    private ArrayList<AreaV42> cityList,provinceList;
    private AreaContract.AreaPresenter areaPresenter;
    private AreaV42 selectedProvince = null;
    private AreaV42 selectedCity = null;
    /**
     * Set only when showAddCardDefault finds an existing account. While it is set it replaces the
     * ID field's text, which then holds a masked number.
     */
    private String fundUserId;
    /**
     * Pay type of the chosen bank. It is reset to -1 when the picker returns no bank, and
     * showMsgCheckCard acts only on 1 or 2.
     */
    private int payType = -1;
    private BankCardContract.Presenter bindPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // initTexts reads views assigned in findViews, so those fields must already be set when it
        // runs.
        initTexts();
        bindPresenter = new BankCardPresenter(this);
        areaPresenter = new AreaPresenter(this);
        // These three requests run once per creation. Their answers arrive through the view
        // callbacks and only fill fields, so a picker opened earlier receives whatever list is set
        // at that moment.
        areaPresenter.loadProvinces();
        bindPresenter.loadBankList();
        requestCardDefaults();
    }

    @Override
    public void findViews() {
        setContentView(R.layout.activity_add_bank_card_v42);
        tvTips = (TextView)findViewById(R.id.tv_tips);
        actionBarView = (ActionBarView)findViewById(R.id.actionBarView);
        etUsername = (ClearEditText)findViewById(R.id.et_username);
        etIdentify = (ClearEditText)findViewById(R.id.et_identify);
        etUserId = (ClearEditText)findViewById(R.id.et_userid);
        layoutCardBank = (FrameLayout)findViewById(R.id.layout_card_bank);
        tvCardBank = (TextView)findViewById(R.id.tv_card_bank);
        etCardId = (ClearEditText)findViewById(R.id.et_cardid);
        layoutCardProvince = (FrameLayout)findViewById(R.id.layout_card_province);
        tvCardProvince = (TextView)findViewById(R.id.tv_card_province);
        layoutCardCity = (FrameLayout)findViewById(R.id.layout_card_city);
        tvCardCity = (TextView)findViewById(R.id.tv_card_city);
        btnSendIdentify = (TextView)findViewById(R.id.btn_register_send_indentify);
        btnConfirm = (Button)findViewById(R.id.btn_confirm);
        tvProtocol= (TextView)findViewById(R.id.tv_protocol);
    }

    private void initTexts() {
        actionBarView.setContent("基金开户");
        tvTips.setText("请填写本人名下的储蓄卡用于投资基金");
        String text = "点击确定视为您同意《开户协议》";
        // The split index is the length of the leading clause, 9 characters, so in the
        // 15-character text the part from index 9 on, the bracketed agreement title, is styled
        // apart from the lead-in; one color is passed for each part.
        tvProtocol.setText(SpanTextUtil.highlightTail(this,
                text,"点击确定视为您同意".length(),com.android.jalvotro.core.R.color.gray, com.luck.picture.lib.R.color.blue));
    }

    @Override
    public void setListeners() {
        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe((Context) AddBankCardActivity42.this, v, "基金开户_开户协议");
                Intent intent = new Intent(AddBankCardActivity42.this, MyBrowerActivityV42.class);
                intent.putExtra("url", "http://open.fundapp.example/open/minisite/common/page/protocol.html");
                intent.putExtra("title", "基金开户协议");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutCardBank.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe((Context) AddBankCardActivity42.this, v, "基金开户_请选择银行");
                Intent intent = new Intent(AddBankCardActivity42.this, CheckBankActivity42.class);
                // Request 256: the picker receives the bank list and returns its choice as the
                // "selected" extra.
                intent.putExtra("bankList",bankList);
                startActivityForResult(intent, 256);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            });
        layoutCardProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe((Context) AddBankCardActivity42.this, v, "基金开户_开卡省/直辖市");
                Intent intent = new Intent(AddBankCardActivity42.this,CheckProvinceAndCityActivity42.class);
                intent.putExtra("areaList",provinceList);
                intent.putExtra("typeTag","province");
                startActivityForResult(intent, 257);
                // Cities depend on the province, so the old city is dropped here before any new
                // province comes back; otherwise a city from another province could still pass
                // validateInput.
                if (selectedCity != null){
                    selectedCity = null;
                }
                tvCardCity.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layoutCardCity.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe((Context) AddBankCardActivity42.this, v, "基金开户_开卡城市");
                // The city list is loaded only after a province is chosen (see request 257), so
                // without a province an error tip is shown instead of the picker.
                if (selectedProvince != null){
                    Intent intent = new Intent(AddBankCardActivity42.this,CheckProvinceAndCityActivity42.class);
                    intent.putExtra("areaList",cityList);
                    intent.putExtra("typeTag","city");
                    startActivityForResult(intent, 258);
                }else{
                    TipToast.make(activity,"请先选择省份/直辖市",TipToast.STYLE_ERROR).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.trackViewClickSafe((Context) AddBankCardActivity42.this, v, "基金开户_绑定");
                // bindCard dereferences the bank, province and city selections, so it runs only
                // after validateInput has confirmed each is non-null.
                if (validateInput()) {
                    bindCard();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released and nulled, so the null checks in requestCardDefaults,
        // bindCard and the province result make them do nothing after this point.
        if (areaPresenter!=null){
            areaPresenter.execute();
            areaPresenter = null;
        }
        if (bindPresenter!=null){
            bindPresenter.destroy();
            bindPresenter=null;
        }
    }

    private void requestCardDefaults(){
        if (bindPresenter!=null){
            bindPresenter.loadAddCardDefault();
        }
    }
    private void bindCard(){
        if (bindPresenter!=null){
            // With an existing account the ID field shows a masked number, so the unmasked
            // fundUserId is sent instead; otherwise the typed text is used. The bank number and
            // both area codes come from the picker selections.
            bindPresenter.transferAccount(fundUserId==null?etUserId.getText().toString():fundUserId,
                    etUsername.getText().toString(),
                    etCardId.getText().toString(),
                    selectedBank.getBankno(),
                    selectedProvince.getAreacode(),
                    selectedCity.getAreacode());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code: 256 bank, 257 province, 258 city, 1222 card check. A
        // result other than RESULT_OK leaves the current selection as it was.
        if (requestCode == 256){
            if (resultCode == RESULT_OK){
                if (data!=null){
                    selectedBank = (BankForCheckV42) data.getSerializableExtra("selected");
                    if (selectedBank!=null){
                        tvCardBank.setText(selectedBank.getBankname());
                        // Kept so that a later bind success knows which check screen, if any, to
                        // open.
                        payType  = selectedBank.getPaytype();
                    }else{
                        tvCardBank.setText("");
                        payType = -1;
                    }
                }
            }
        }else if (requestCode == 257){
            if (resultCode == RESULT_OK){
                // On a province result the city list for its area code is requested, and
                // showCities then replaces cityList.
                selectedProvince= (AreaV42) data.getSerializableExtra("selected");
                if (selectedProvince != null){
                    tvCardProvince.setText(selectedProvince.getAreaname());
                    if (areaPresenter!=null){
                        areaPresenter.loadCities(selectedProvince.getAreacode());
                    }
                }else{
                    tvCardProvince.setText("");
                }
            }
        }else if (requestCode == 258){
            if (resultCode == RESULT_OK){
                selectedCity= (AreaV42) data.getSerializableExtra("selected");
                if (selectedCity != null){
                    tvCardCity.setText(selectedCity.getAreaname());
                }else{
                    tvCardCity.setText("");
                }
            }
        }else if (requestCode == 1222){
            // The card check passed, so the caller receives RESULT_OK before this page closes.
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK);
                finishAfterBind();
            }
        }
    }
    private void openTradePassword() {
        Intent intent = new Intent(context, SettingTradePswdActivityV42.class);
        startActivity(intent);
    }
    /**
     * Checks run in form order and stop at the first failure, showing one tip for it. The ID check
     * uses the same fundUserId-or-typed-text choice as bindCard, and IdCardValidator rejects the
     * value when its error code is anything but 0.
     */
    private boolean validateInput() {
        if (AccountMaskUtils.isBlank(etUsername.getText().toString())) {
            TipToast.make(this, "请输入姓名", TipToast.STYLE_HINT).show();
            return false;
        }
        if (AccountMaskUtils.isBlank(fundUserId== null? etUserId.getText().toString():fundUserId)) {
            TipToast.make(this, "请输入身份证号", TipToast.STYLE_HINT).show();
            return false;
        }
        IdCardValidator idCardChecker = new IdCardValidator(fundUserId== null? etUserId.getText().toString():fundUserId);
        if (idCardChecker.getErrorCode() != 0) {
            TipToast.make(activity, idCardChecker.getErrorMessage(), TipToast.STYLE_ERROR).show();
            return false;
        }
        if (selectedBank==null) {
            TipToast.make(this, "请选择银行", TipToast.STYLE_HINT).show();
            return false;
        }
        if (AccountMaskUtils.isBlank(etCardId.getText().toString())) {
            TipToast.make(this, "请输入银行卡号", TipToast.STYLE_HINT).show();
            return false;
        }
        if (selectedProvince==null){
            TipToast.make(this, "请选择开卡省/直辖市", TipToast.STYLE_HINT).show();
            return false;
        }
        if (selectedCity == null){
            TipToast.make(this, "请选择开卡城市", TipToast.STYLE_HINT).show();
            return false;
        }
        return true;
    }
    private void finishAfterBind(){
        // The trade password screen opens only when the stored flag is not exactly "1", which
        // includes when it is absent; this page finishes either way.
        if (!"1".equals(PreferenceStore.getSecureString(PreferenceStore.hasTranPwd))) {
            openTradePassword();
        }
        finish();
    }

    private void showMsgCheckCard(){
        // Pay types 1 and 2 get a check screen whose result arrives as request 1222. For any other
        // value, including -1, nothing opens and the page stays up.
        if (payType == 1 || payType == 2){
            Intent intent = new Intent(this,MsgCheckCardActivityV42.class);
            intent.putExtra("checkType",payType);
            startActivityForResult(intent, 1222);
        }
    }

    @Override
    public void onMessage(String error) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.show((Context) this, (CharSequence) error);
        }
    }
    @Override
    public void showToast(int resId) {
        onMessage(getString(resId));
    }

    @Override
    public void showProvinces(List<AreaV42> provinces) {
        // The cast assumes the presenter hands over an ArrayList, which the field type needs so
        // the list can travel as a Serializable Intent extra.
        provinceList= (ArrayList) provinces;
    }

    @Override
    public void showCities(List<AreaV42> cities) {
        cityList = (ArrayList) cities;
    }

    @Override
    public void showBankList(List<BankForCheckV42> bankList) {
        this.bankList = (ArrayList<BankForCheckV42>) bankList;
    }

    @Override
    public void showAddCardDefault(AddCardDefaultVO vo) {
        // Only an account flag of exactly "1" prefills name and ID from the stored values and
        // locks both fields; any other value leaves the form editable.
        if ("1".equals(vo.getHasAccount())){
            etUsername.setText(PreferenceStore.getSecureString(PreferenceStore.realName));
            fundUserId = PreferenceStore.getSecureString(PreferenceStore.identityNo);
            etUserId.setText(CommonUtils.maskIdNumber(fundUserId));
            etUsername.setEnabled(false);
            etUserId.setEnabled(false);
            etUsername.setFocusable(false);
            etUserId.setFocusable(false);
        }
    }

    @Override
    public void onTransferSuccess(TranAccountResp resp) {
        // Opens the check screen first, then stores the bound flag and posts FundCardBoundEvent
        // for other subscribers.
        showMsgCheckCard();
        PreferenceStore.putBoolean2("bound_fund_card",true);
        EventBus.getDefault().post(new FundCardBoundEvent());
    }

    @Override
    public void onCountdownStart() {
        // Disables the send button while the countdown runs; onCountdownFinish restores it.
        btnSendIdentify.setBackgroundResource(R.drawable.btn_disabled);
        btnSendIdentify.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        btnSendIdentify.setClickable(false);
    }

    @Override
    public void onCountdownTick(Long seconds) {
        // Shows the remaining seconds through the seconds_occupy format string.
        btnSendIdentify.setText(String.format(getString(R.string.seconds_occupy), String.valueOf(seconds)));
    }

    @Override
    public void onCountdownFinish() {
        btnSendIdentify.setBackgroundResource(R.drawable.btn_white);
        btnSendIdentify.setTextColor(ContextCompat.getColor(this, R.color.red));
        btnSendIdentify.setText("重新发送验证码");
        btnSendIdentify.setClickable(true);
    }
}
