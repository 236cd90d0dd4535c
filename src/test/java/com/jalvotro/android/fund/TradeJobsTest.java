package com.jalvotro.android.fund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jalvotro.android.FundRedeemSuccessActivity;
import com.jalvotro.android.finance.ui.BigAmountDetailActivity;
import com.jalvotro.android.finance.ui.BigAmountSuccessActivity;
import com.jalvotro.android.finance.ui.FyValidPayActivity;
import com.jalvotro.android.finance.ui.InvestBrokerProductActivity;
import com.jalvotro.android.finance.ui.OrderBrokerProductActivity;
import com.jalvotro.android.fund.ui.BuyFundSuccessActivity;
import com.jalvotro.android.fund.ui.act.AIPActivity;
import com.jalvotro.android.fund.ui.act.BuyFundActivity;
import com.jalvotro.android.fund.ui.act.ChangeDividendsStyleActivity;
import com.jalvotro.android.fund.ui.act.ConvertSuccessActivity;
import com.jalvotro.android.fund.ui.act.FundConvertConfirmActivity;
import com.jalvotro.android.fund.ui.act.FundConvertListActivity;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.fund.ui.act.MyAutoInvestActivityV43;
import com.jalvotro.android.fund.ui.frag.BuyFundNormalFragment;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;
import com.jalvotro.android.v43.AutoInvestHistoryRecordsActivityV43;
import com.jalvotro.android.v43.BuyFundSuccessActivityV43;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityLauncher;
import unnamed.CryptoUtil;
import unnamed.IntentRouter;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;

import static com.jalvotro.android.fund.TestSupport.await;
import static com.jalvotro.android.fund.TestSupport.backend;
import static com.jalvotro.android.fund.TestSupport.post;
import static com.jalvotro.android.fund.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 49-58: buy, large buy, payment SMS, auto-invest, redeem, convert, dividend method, fixed income, cancel. */
public class TradeJobsTest extends JobTestBase {

    /** A user with an opened account (trade password "258369", risk level 3) who holds 1000 yuan of fund 000001 if asked; returns the userid query. */
    static String investor(boolean holds) {
        TestSupport.openAccount(3);
        String q = "?userid=" + PreferenceStore.getUserId();
        if (holds) post("trade/crmBuy.do" + q, "fundcode", "000001", "amount", "1000", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.KEY, "258369"));
        return q;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The next screen the activity started, if it is of the given class. */
    static Intent started(Activity a, Class<?> c) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(c.getName()) ? i : null;
    }

    /** The trade password dialog, once it shows. */
    static boolean asksPassword() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.pass) != null;
    }

    static void pay(String pwd) {
        assertTrue(await(TradeJobsTest::asksPassword));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pass)).setText(pwd);
        d.findViewById(R.id.confirm).performClick();
    }

    /** The buy screen as the app's router opens it (aip: the plan tab), once it shows the fund. */
    static BuyFundActivity buyScreen(boolean aip) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentRouter.startBuyFundActivity(from, "000001", aip);
        BuyFundActivity buy = open(BuyFundActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(shows(buy.getWindow().getDecorView(), "示例成长股票"));
        return buy;
    }

    @Test
    public void buysAFundByCard() {
        String q = investor(false);
        BuyFundActivity buy = buyScreen(false);
        buyByCard(buy, "1000");
        assertTrue(await(() -> started(buy, BuyFundSuccessActivity.class) != null));
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"539.14\""));
    }

    /** The card buy up to the trade password, on the open buy screen. */
    static void buyByCard(BuyFundActivity buy, String amount) {
        buy.findViewById(R.id.rl_yhk).performClick();
        ((EditText) buy.findViewById(R.id.et_amount)).setText(amount);
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        pay("258369");
    }

    @Test
    public void verifiesAWithholdingCardPaymentBySms() {
        String q = investor(false), mobile = PreferenceStore.getSecureString(PreferenceStore.mobileTelNo);
        post("reg/p2pAccount/saveUserFundBankInfo.do" + q, "realname", "张三", "identityno", "11010519491231002X", "bankno", "003", "bankcardno", "6222020000001234");
        post("reg/fundAccount/fundQuickPaySendCode.do" + q, "mobiletelno", mobile);
        post("reg/fundAccount/fundQuickPayValiCode.do" + q, "mobiletelno", mobile, "code", backend().code(mobile));
        BuyFundActivity buy = buyScreen(false);
        buyByCard(buy, "100");
        assertTrue(await(() -> started(buy, FyValidPayActivity.class) != null));
        FyValidPayActivity valid = open(FyValidPayActivity.class, shadowOf(buy).getNextStartedActivity());
        assertTrue(await(() -> !valid.findViewById(R.id.tv_send_code).isEnabled() && backend().code(mobile) != null)); // the code is sent
        ((EditText) valid.findViewById(R.id.et_code)).setText("000000".equals(backend().code(mobile)) ? "000001" : "000000");
        valid.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) valid.findViewById(R.id.et_code)).setText(backend().code(mobile));
        valid.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(() -> valid.isFinishing() && started(buy, BuyFundSuccessActivity.class) != null));
    }

    @Test
    public void buysALargeAmountByBankTransfer() {
        String q = investor(false);
        BuyFundActivity buy = buyScreen(false);
        buy.findViewById(R.id.rl_yhk).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) buy.findViewById(R.id.et_amount)).setText("60000"); // above the card's limit: the form moves to bank transfer
        assertTrue(((CheckBox) buy.findViewById(R.id.cb_big_amout)).isChecked());
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && started(buy, BigAmountSuccessActivity.class) != null));
        BigAmountSuccessActivity done = open(BigAmountSuccessActivity.class, shadowOf(buy).getNextStartedActivity());
        assertTrue(shows(done.getWindow().getDecorView(), "1100 2000 3000 4000"));
        done.findViewById(R.id.tv_tip).performClick();
        BigAmountDetailActivity detail = open(BigAmountDetailActivity.class, shadowOf(done).getNextStartedActivity());
        assertTrue(shows(detail.getWindow().getDecorView(), "60000"));
        assertTrue(post("fund/history/going.do" + q).contains("大额买入"));
    }

    @Test
    public void createsAnAutoInvestPlan() {
        String q = investor(false);
        BuyFundActivity buy = buyScreen(true);
        ((EditText) buy.findViewById(R.id.et_amount)).setText("500");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        pay("258369");
        assertTrue(await(() -> started(buy, BuyFundSuccessActivityV43.class) != null));
        BuyFundSuccessActivityV43 done = open(BuyFundSuccessActivityV43.class, shadowOf(buy).getNextStartedActivity());
        assertTrue(shows(done.getWindow().getDecorView(), "每月定投金额：500.00元"));
        assertTrue(post("wealth/myAutoInvest.do" + q).contains("\"firstinvestamount\":\"500.00\""));
    }

    @Test
    public void pausesAPlanFromTheListAndShowsItsHistory() {
        String q = investor(false);
        post("trade/autoInvest/crmInvest.do" + q, "fundcode", "000001", "firstinvestamount", "500", "day", "05", "transpasswd", CryptoUtil.encrypt(ScreenUtil.KEY, "258369"));
        MyAutoInvestActivityV43 list = Robolectric.buildActivity(MyAutoInvestActivityV43.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_record);
        assertTrue(shows(rv, "示例成长股票"));
        rv.getChildAt(0).performClick();
        AIPActivity plan = open(AIPActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(plan.getWindow().getDecorView(), "定投开通"));
        plan.findViewById(R.id.tv_pause).performClick();
        pay("258369");
        assertTrue(await(plan::isFinishing));
        assertTrue(post("wealth/myAutoInvest.do" + q).contains("\"optype\":2"));
        shadowOf(list).clickMenuItem(R.id.action_record);
        AutoInvestHistoryRecordsActivityV43 history = open(AutoInvestHistoryRecordsActivityV43.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(history.getWindow().getDecorView(), "定投暂停"));
    }

    @Test
    public void redeemsSharesToTheCard() {
        String q = investor(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentRouter.startFundRedeemActivity(from, "000001", 22);
        FundRedeemActivity redeem = open(FundRedeemActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(shows(redeem.getWindow().getDecorView(), "539.14"));
        redeem.findViewById(R.id.rl_yhk).performClick();
        ((EditText) redeem.findViewById(R.id.et_amount)).setText("100");
        ShadowLooper.idleMainLooper();
        redeem.findViewById(R.id.tv_sure).performClick();
        pay("258369");
        assertTrue(await(() -> started(redeem, FundRedeemSuccessActivity.class) != null));
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"439.14\""));
    }

    @Test
    public void convertsSharesIntoAnotherFund() {
        String q = investor(true);
        FundConvertListActivity list = Robolectric.buildActivity(FundConvertListActivity.class,
                new Intent().putExtra("fund_name", "示例成长股票").putExtra("fundcode", "000001")).setup().get();
        assertTrue(shows(list.findViewById(R.id.vp_convert), "示例平衡混合"));
        ViewGroup tabs = list.findViewById(R.id.tab_fund); // the two tabs side by side
        assertTrue(tabs.getChildAt(0).getWidth() > 0 && tabs.getChildAt(1).getLeft() >= tabs.getChildAt(0).getRight());
        assertFalse(list.findViewById(R.id.tv_no_data).isShown()); // the search's "no data" stays inside its hidden card
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.getChildAt(0).findViewById(R.id.tv_convert).performClick();
        FundConvertConfirmActivity confirm = open(FundConvertConfirmActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(confirm.getWindow().getDecorView(), "539.14"));
        ((EditText) confirm.findViewById(R.id.et_amount)).setText("100");
        confirm.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        View pwd = ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("pay_dialog")).getView();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("258369");
        pwd.findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> started(confirm, ConvertSuccessActivity.class) != null));
        assertTrue(post("fundDetail/fundPositions/000002.do" + q).contains("\"currentshare\":\"150.02\""));
    }

    @Test
    public void changesTheDividendMethodToCash() {
        String q = investor(true);
        HoldFundResp held = new Gson().fromJson(post("fundDetail/fundPositions/000001.do" + q), HoldFundResp.class);
        ChangeDividendsStyleActivity change = Robolectric.buildActivity(ChangeDividendsStyleActivity.class, new Intent().putExtra("value", (Parcelable) held)).setup().get();
        change.findViewById(R.id.dividends_money).performClick();
        ShadowLooper.idleMainLooper();
        change.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        View pwd = ((DialogFragment) change.getSupportFragmentManager().findFragmentByTag("tag_pwd")).getView();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("258369");
        pwd.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(change::isFinishing));
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"diviType\":\"1\""));
    }

    @Test
    public void subscribesToAFixedIncomeProduct() {
        String q = investor(false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.startInvestBrokerProduct(from, "900001");
        InvestBrokerProductActivity invest = open(InvestBrokerProductActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(shows(invest.getWindow().getDecorView(), "示例稳盈180天"));
        ((EditText) invest.findViewById(R.id.et_amount)).setText("100000");
        invest.findViewById(R.id.cb_risk_tip).performClick();
        ShadowLooper.idleMainLooper();
        invest.findViewById(R.id.tv_sure).performClick();
        pay("258369");
        assertTrue(await(() -> started(invest, BigAmountSuccessActivity.class) != null));
        assertTrue(post("fund/broker/trading.do" + q).contains("大额买入"));
    }

    @Test
    public void ordersAFixedIncomeProductBeforeItsSale() {
        String q = investor(false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.startOrderBrokerProduct(from, "900001");
        OrderBrokerProductActivity order = open(OrderBrokerProductActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(shows(order.getWindow().getDecorView(), "示例稳盈180天"));
        ((EditText) order.findViewById(R.id.et_amount)).setText("200000");
        order.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(order::isFinishing));
        assertTrue(post("fund/broker/trading.do" + q).contains("预约认购"));
    }

    @Test
    public void aLowRiskInvestorIsSentToTheRiskTestInsteadOfPaying() {
        TestSupport.openAccount(1);
        BuyFundActivity buy = buyScreen(false);
        ((EditText) buy.findViewById(R.id.et_amount)).setText("1000");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        Fragment form = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyFundNormalFragment).findFirst().get();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && form.getChildFragmentManager().findFragmentByTag("tag_fix_tip") != null));
        assertTrue(ShadowDialog.getLatestDialog() == null || !asksPassword());
    }

    @Test
    public void aRedemptionAboveTheHoldingIsRefused() {
        String q = investor(true);
        FundRedeemActivity redeem = Robolectric.buildActivity(FundRedeemActivity.class, new Intent().putExtra("fundcode", "000001")).setup().get();
        assertTrue(shows(redeem.getWindow().getDecorView(), "539.14"));
        ((EditText) redeem.findViewById(R.id.et_amount)).setText("600");
        redeem.findViewById(R.id.tv_sure).performClick();
        assertEquals("赎回份额不能超过可赎回份额", ShadowToast.getTextOfLatestToast());
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"539.14\""));
    }
}
