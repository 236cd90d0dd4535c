/*
 * Drives the app's trade screens under Robolectric against the backend server set up by
 * TestSupport, with a fresh user made for each test by openAccount or investor. A test opens a
 * screen directly or through the intent the previous screen started, types and clicks as a user
 * would, then checks both what the screen shows and what the backend now holds through post.
 * Screens are chained by taking the last started intent from the shadow activity and handing it to
 * open, which checks its target class first. Replies land on other threads, so screen checks go
 * through await or shows, which run the main looper while polling. Trade passwords are asked
 * either by a plain dialog, handled by pay, or by dialog fragments found by tag.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvotro.android.FundRedeemSuccessActivity;
import com.jalvotro.android.account.ui.TradingDealActivity;
import com.jalvotro.android.finance.ui.BigAmountDetailActivity;
import com.jalvotro.android.finance.ui.BigAmountSuccessActivity;
import com.jalvotro.android.finance.ui.BrokerProductActivity;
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
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.ui.act.FundRedeemActivity;
import com.jalvotro.android.fund.ui.act.MyAutoInvestActivityV43;
import com.jalvotro.android.fund.ui.act.UserHoldingFundDetailActivity;
import com.jalvotro.android.fund.ui.frag.BuyFundNormalFragment;
import com.jalvotro.android.v42.ui.SettingTradePswdActivityV42;
import com.jalvotro.android.v43.AutoInvestHistoryRecordsActivityV43;
import com.jalvotro.android.v43.BuyFundSuccessActivityV43;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.stream.Stream;

import unnamed.ActivityLauncher;
import unnamed.CryptoUtil;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;
import unnamed.SignUtil;

import static com.jalvotro.android.fund.TestSupport.await;
import static com.jalvotro.android.fund.TestSupport.backend;
import static com.jalvotro.android.fund.TestSupport.post;
import static com.jalvotro.android.fund.TestSupport.shows;
import static com.jalvotro.android.fund.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 49-58: buy, large buy, payment SMS, auto-invest, redeem, convert, dividend method, fixed income, cancel. */
public class TradeJobsTest extends JobTestBase {

    /** A user with an opened account (trade password "258369", risk level 3) who holds 1000 yuan of fund 000001 if asked; returns the userid query. */
    static String investor(boolean holds) {
        // Each call registers a new mobile and stores its userid in PreferenceStore, so the query
        // built next points at this user only.
        TestSupport.openAccount(3);
        String q = "?userid=" + PreferenceStore.getUserId();
        // The holding is booked straight through the buy endpoint, with the password encrypted as
        // the app sends it. In the shown checks, 1000 yuan less the 1.50 fee leaves 998.50, which
        // at a net value near 1.852 (185.20 for 100 shares, as the redeem test reads it) gives the
        // 539.14 shares the other tests expect.
        if (holds) post("trade/crmBuy.do" + q, "fundcode", "000001", "amount", "1000", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.key, "258369"));
        return q;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // Fails on the wrong screen here, before Robolectric builds an unrelated activity from the
        // intent.
        assertEquals(c.getName(), i.getComponent().getClassName());
        // setup() runs create, start and resume, so the views exist and the first requests are
        // already sent when this returns.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The next screen the activity started, if it is of the given class. */
    static Intent started(Activity a, Class<?> c) {
        // Peeking leaves the intent in the queue, so a later getNextStartedActivity call can still
        // take it and open the screen.
        Intent i = shadowOf(a).peekNextStartedActivity();
        // Gives null both when nothing was started and when the next screen is of another class,
        // so it can sit inside await until the right one appears.
        return i != null && i.getComponent().getClassName().equals(c.getName()) ? i : null;
    }

    /** The trade password dialog, once it shows. */
    static boolean asksPassword() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the password dialog carries R.id.pass, which keeps other dialogs, such as the day
        // picker, from counting.
        return d != null && d.isShowing() && d.findViewById(R.id.pass) != null;
    }

    static void pay(String pwd) {
        // The dialog may open only after a reply lands, so this waits for it rather than reading
        // the latest dialog at once.
        assertTrue(await(TradeJobsTest::asksPassword));
        // Read again after the wait, because the dialog seen inside the await lambda is not kept.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pass)).setText(pwd);
        d.findViewById(R.id.confirm).performClick();
    }

    /** A wrong trade password, refused with the stand-in's message; then the right one after the given click. */
    static void payWrongThenRight(View again) {
        pay("111111");
        // The wrong password must come back from the backend as this exact toast text before the
        // retry starts.
        assertTrue(await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Runs what is still queued after the refusal, so the click below acts on a settled
        // screen.
        ShadowLooper.idleMainLooper();
        // The refusal closes the prompt; clicking the screen's own button opens a fresh dialog,
        // which pay then waits for.
        again.performClick();
        pay("258369");
    }

    /** Clicks until the toast shows the message (clicks before the form has loaded only ask to wait). */
    static boolean refuses(View button, String message) {
        // Clicks again on every poll, each 20 ms for at most 15 s, because a click before the form
        // has loaded only brings up a different toast. performClick is true only when a listener
        // is set, so a button without one never passes.
        return await(() -> button.performClick() && message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The fund's page, once it shows the fund, with 买入 (aip: 定投) tapped after its box is ticked. */
    static FundMainActivity fundPageBuy(String code, String name, boolean aip) {
        // A bare activity serves only as the starting point for the launcher, which starts the
        // fund page from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.startFundMainByCode(from, code);
        FundMainActivity page = open(FundMainActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(shows(page.getWindow().getDecorView(), name));
        // The read box sits in whichever fragment of the page is visible; findFirst().get() throws
        // if none is, failing the test there.
        TestSupport.tap(page.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get().getView().findViewById(R.id.cb_read));
        // The page starts the next screen from this tap; callers take it from the page's started
        // intents.
        TestSupport.tap(page.findViewById(aip ? R.id.tv_aip : R.id.tv_buy));
        return page;
    }

    /** The buy screen as the fund's page opens it (aip: the plan tab), once it shows the fund. */
    static BuyFundActivity buyScreen(boolean aip) {
        // Fund 000001 is the one every trade test uses; its name and code in brackets show once
        // the page has loaded its detail.
        FundMainActivity page = fundPageBuy("000001", "示例成长股票（000001）", aip);
        BuyFundActivity buy = open(BuyFundActivity.class, shadowOf(page).getNextStartedActivity());
        // Waits for the buy form's own load, separate from the fund page's.
        assertTrue(shows(buy.getWindow().getDecorView(), "示例成长股票"));
        return buy;
    }

    @Test
    public void buysAFundByCard() {
        String q = investor(false);
        BuyFundActivity buy = buyScreen(false);
        // isShown is false when the row or any parent is hidden, so either row showing fails the
        // check.
        assertFalse(buy.findViewById(R.id.rl_ylqb).isShown() || buy.findViewById(R.id.ll_gain_loss_state).isShown()); // no wallet fund held, no reminder: neither row
        // A positive left edge means the title is not drawn flush against the screen's edge.
        assertTrue(texts(buy.getWindow().getDecorView()).toString().contains("（000001）, 投资金额（元）, 支付方式") && buy.findViewById(R.id.tv_amount_title).getLeft() > 0); // the amount's title, off the screen's edge
        buy.findViewById(R.id.rl_yhk).performClick();
        // The user is at level 3 and the fund is rated above it, so the form warns before the
        // amount is typed; level 3 reads as 平衡型 here.
        assertTrue(shows(buy.getWindow().getDecorView(), "您的风险等级为平衡型，该产品风险等级为中高风险，超出您的承受能力"));
        ((EditText) buy.findViewById(R.id.et_amount)).setText("5");
        // Ticking the risk box accepts the warning; without it the submit would be refused for
        // another reason.
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(refuses(buy.findViewById(R.id.tv_confirm), "购买金额低于基金的起购金额"));
        ((EditText) buy.findViewById(R.id.et_amount)).setText(".");
        assertTrue(refuses(buy.findViewById(R.id.tv_confirm), "请输入正确的申购金额")); // a lone point is no amount
        ((EditText) buy.findViewById(R.id.et_amount)).setText("1000");
        // 0.15% of 1000 is 1.50; the saving 13.50 is 15.00 less 1.50, as if the full rate were
        // 1.5%.
        assertTrue(shows(buy.findViewById(R.id.tv_fee), "预计手续费：1.50元（费率0.15%，节省13.50元）")); // 0.15% is what the stand-in charges
        // Lets the fee reply and any other pending work land before submitting, so nothing
        // refreshes the form under the click.
        ShadowLooper.idleMainLooper();
        buy.findViewById(R.id.tv_confirm).performClick();
        payWrongThenRight(buy.findViewById(R.id.tv_confirm));
        // The success screen starts only after the backend accepts the right password.
        assertTrue(await(() -> started(buy, BuyFundSuccessActivity.class) != null));
        assertTrue(texts(open(BuyFundSuccessActivity.class, shadowOf(buy).getNextStartedActivity()).getWindow().getDecorView()).toString()
                .matches("\\[购买申请已提交, 付款成功, 基金公司份额确认, [-0-9]{10}\\(以基金公司确认为准\\), 首页, 继续购买]")); // what was done, then the date, then the buttons
        // 998.50 after the fee at a net value near 1.852 gives about 539.14 shares, read from the
        // backend rather than the screen.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"539.14\""));
    }

    /** The card buy up to the trade password, on the open buy screen. */
    static void buyByCard(BuyFundActivity buy, String amount) {
        // Picks card payment first, so the amount and the password go to the card path.
        buy.findViewById(R.id.rl_yhk).performClick();
        ((EditText) buy.findViewById(R.id.et_amount)).setText(amount);
        buy.findViewById(R.id.cb_risk_tip).performClick();
        // Repeats the click until the password dialog shows, because early clicks come before the
        // form has loaded.
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        pay("258369");
    }

    @Test
    public void setsTheTradePasswordAtTheBuyGateThenTheOpenBuyFormReloads() {
        // Without a trade password, both the backend and the app's stored flag record that none is
        // set.
        TestSupport.openAccount(3, false); // opened with no trade password: the stand-in and the app's flag both say none
        String q = "?userid=" + PreferenceStore.getUserId();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the buy form as the plan screen's modify opens it, past the router's gate
        BuyFundActivity buy = open(BuyFundActivity.class, new Intent(from, BuyFundActivity.class).putExtra("fundcode", "000001"));
        assertTrue(shows(buy.getWindow().getDecorView(), "示例成长股票"));
        // Answers the risk test at level 4 through the page the risk link leads to; the open form
        // still shows level 3 until it reloads.
        post("../../page/risk.html" + q + "&level=4"); // the risk test's answer: a level the open form doesn't show yet
        // Lets any reply caused by the risk change land before the flag is read.
        TestSupport.settle();
        // "0" is how the app stores that no trade password is set; the gate below relies on it.
        assertEquals("0", PreferenceStore.getSecureString(PreferenceStore.hasTranPwd));
        // With the flag at "0", tapping buy on a second fund leads to the trade password setup
        // screen rather than a buy form.
        FundMainActivity page = fundPageBuy("000002", "示例平衡混合（000002）", false);
        SettingTradePswdActivityV42 set = open(SettingTradePswdActivityV42.class, shadowOf(page).getNextStartedActivity());
        ((EditText) set.findViewById(R.id.et_new_password_1)).setText("147258");
        ((EditText) set.findViewById(R.id.et_new_password_2)).setText("147258");
        // Both fields hold the same six digits, so the screen sends the new password.
        set.findViewById(R.id.btn_confirm).performClick();
        // The setup screen closes itself once the backend has taken the password.
        assertTrue(await(set::isFinishing));
        // The buy form opened earlier reloads after the password is set and now shows level 4,
        // read as 成长型.
        assertTrue(shows(buy.getWindow().getDecorView(), "您的风险等级为成长型"));
        buy.findViewById(R.id.rl_yhk).performClick();
        ((EditText) buy.findViewById(R.id.et_amount)).setText("1000");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        // The newly set password, not the default 258369, is what this user's account holds.
        pay("147258");
        assertTrue(await(() -> started(buy, BuyFundSuccessActivity.class) != null));
    }

    @Test
    public void verifiesAWithholdingCardPaymentBySms() {
        // investor(false) gives an account with no holding; the mobile is read back from secure
        // storage, where signIn left it.
        String q = investor(false), mobile = PreferenceStore.getSecureString(PreferenceStore.mobileTelNo);
        // Binds a second card with another bank number, which the buy then pays by withholding and
        // confirms by SMS.
        post("reg/p2pAccount/saveUserFundBankInfo.do" + q, "realname", "张三", "identityno", "11010519491231002X", "bankno", "003", "bankcardno", "6222020000001234");
        post("reg/fundAccount/fundQuickPaySendCode.do" + q, "mobiletelno", mobile);
        // Confirms the card binding with the code the backend handed out for this mobile.
        post("reg/fundAccount/fundQuickPayValiCode.do" + q, "mobiletelno", mobile, "code", backend().code(mobile));
        BuyFundActivity buy = buyScreen(false);
        // 100 yuan by card, up to and including the right trade password.
        buyByCard(buy, "100");
        // This card's payment leads to the SMS check screen rather than straight to success.
        assertTrue(await(() -> started(buy, FyValidPayActivity.class) != null));
        FyValidPayActivity valid = open(FyValidPayActivity.class, shadowOf(buy).getNextStartedActivity());
        assertTrue(TestSupport.centred(valid.findViewById(R.id.tv_sure))); // 确定: a centred row, as the subscribe form's
        // The send button turns off while the code is out, and the backend keeps the code it sent
        // for this mobile.
        assertTrue(await(() -> !valid.findViewById(R.id.tv_send_code).isEnabled() && backend().code(mobile) != null)); // the code is sent
        ((EditText) valid.findViewById(R.id.et_code)).setText("000000".equals(backend().code(mobile)) ? "000001" : "000000");
        valid.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code books nothing, so the holding stays at 0.00 shares.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"0.00\"")); // booked only once the code checks
        ((EditText) valid.findViewById(R.id.et_code)).setText(backend().code(mobile));
        valid.findViewById(R.id.tv_sure).performClick();
        assertTrue(await(() -> valid.isFinishing() && started(buy, BuyFundSuccessActivity.class) != null));
        // 100 less the 0.15 fee leaves 99.85, about 53.91 shares at a net value near 1.852.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"53.91\""));
    }

    @Test
    public void buysALargeAmountByBankTransfer() {
        String q = investor(false);
        BuyFundActivity buy = buyScreen(false);
        buy.findViewById(R.id.rl_yhk).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) buy.findViewById(R.id.et_amount)).setText("60000"); // above the card's limit: the form moves to bank transfer
        assertTrue(((CheckBox) buy.findViewById(R.id.cb_big_amout)).isChecked());
        // The list is in tree order, so this also checks that each value stands after its label.
        assertTrue(texts(buy.getWindow().getDecorView()).toString().contains("方式二：银行柜台转账, 收款账户, 户名, 示例基金销售有限公司募集专户, 复制, 账号")); // each value after its label
        buy.findViewById(R.id.cb_risk_tip).performClick();
        // Large buys need no trade password; the click goes straight to the large-amount success
        // screen once the form has loaded.
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && started(buy, BigAmountSuccessActivity.class) != null));
        BigAmountSuccessActivity done = open(BigAmountSuccessActivity.class, shadowOf(buy).getNextStartedActivity());
        // The card number's last four digits come from the card bound at account opening.
        assertTrue(shows(done.getWindow().getDecorView(), "示例银行（尾号2222）"));
        assertTrue(texts(done.getWindow().getDecorView()).toString().contains("收款账户, 户名, 示例基金销售有限公司募集专户, 复制, 账号, 1100 2000 3000 4000, 复制, 开户行")); // each line after its label
        assertTrue(TestSupport.centred(done.findViewById(R.id.tv_sure))); // 确定: a centred row, as the subscribe form's
        // The tip opens the detail of the large order.
        done.findViewById(R.id.tv_tip).performClick();
        BigAmountDetailActivity detail = open(BigAmountDetailActivity.class, shadowOf(done).getNextStartedActivity());
        assertTrue(shows(detail.getWindow().getDecorView(), "60000"));
        assertTrue(shows(detail.getWindow().getDecorView(), "示例银行（尾号2222）"));
        assertTrue(texts(detail.getWindow().getDecorView()).toString().contains("投资金额（元）, 60000, 请使用您绑定的银行卡"));
        assertTrue(TestSupport.centred(detail.findViewById(R.id.tv_sure)));
        // The order is still in progress at the backend and listed as a large buy.
        assertTrue(post("fund/history/going.do" + q).contains("大额买入"));
    }

    @Test
    public void createsAnAutoInvestPlan() {
        String q = investor(false);
        // The plan tab of the buy screen, reached through the page's 定投 button.
        BuyFundActivity buy = buyScreen(true);
        assertTrue(texts(buy.getWindow().getDecorView()).toString().contains("（000001）, 每月定投金额（元）")); // the amount's title
        // tap waits for the row to have a size and show something before clicking.
        TestSupport.tap(buy.findViewById(R.id.ll_aip_day)); // the day picker: its two buttons side by side in one row
        // The dialog's texts in tree order are exactly cancel then confirm; tapping cancel closes
        // it without changing the day.
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.bs_main)).toString().equals("[取消, 确定]") && TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)));
        ((EditText) buy.findViewById(R.id.et_amount)).setText("5");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(refuses(buy.findViewById(R.id.tv_confirm), "购买金额低于基金的起购金额"));
        ((EditText) buy.findViewById(R.id.et_amount)).setText(".");
        // The plan form gives the minimum-amount message for a lone point rather than the card
        // form's format message.
        assertTrue(refuses(buy.findViewById(R.id.tv_confirm), "购买金额低于基金的起购金额")); // a lone point is refused, not a crash
        ((EditText) buy.findViewById(R.id.et_amount)).setText("500");
        // 0.15% of 500 is 0.75; 7.50 at the full 1.5% less 0.75 gives the 6.75 saved.
        assertTrue(shows(buy.findViewById(R.id.tv_fee), "预计手续费：0.75元（费率0.15%，节省6.75元）")); // the rate the fee is worked at
        ShadowLooper.idleMainLooper();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        payWrongThenRight(buy.findViewById(R.id.tv_confirm));
        // A plan ends on its own success screen class, not the one for a single buy.
        assertTrue(await(() -> started(buy, BuyFundSuccessActivityV43.class) != null));
        BuyFundSuccessActivityV43 done = open(BuyFundSuccessActivityV43.class, shadowOf(buy).getNextStartedActivity());
        assertTrue(shows(done.getWindow().getDecorView(), "每月定投金额：500.00元"));
        // (?s) lets the dot span line breaks inside the first debit date's text.
        assertTrue(texts(done.getWindow().getDecorView()).toString().matches("(?s)\\[定投申请已提交, 首个扣款日期：.*, 首页, 查看更多]")); // the title, then the plan, buttons last
        // The plan is stored with its monthly amount as two decimals.
        assertTrue(post("wealth/myAutoInvest.do" + q).contains("\"firstinvestamount\":\"500.00\""));
    }

    /** The plan list with a plan of 500 a month on fund 000001, made as the app makes it. */
    static MyAutoInvestActivityV43 plans(String q) {
        // Makes the plan straight at the backend on day 05 with the password encrypted as the app
        // sends it, so the list has one row to show.
        post("trade/autoInvest/crmInvest.do" + q, "fundcode", "000001", "firstinvestamount", "500", "day", "05", "transpasswd", CryptoUtil.encrypt(ScreenUtil.key, "258369"));
        // An empty intent is enough, as the list loads by the stored userid.
        MyAutoInvestActivityV43 list = Robolectric.buildActivity(MyAutoInvestActivityV43.class, new Intent()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_record);
        assertTrue(shows(rv, "示例成长股票"));
        // The row's click starts the plan detail; callers open it from the list's started intents.
        rv.getChildAt(0).performClick();
        return list;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a wrapped heading shows in its line count
    public void pausesAPlanFromTheListAndShowsItsHistory() {
        String q = investor(false);
        MyAutoInvestActivityV43 list = plans(q);
        // The first child is the only plan this user has.
        View row = ((RecyclerView) list.findViewById(R.id.rv_record)).getChildAt(0);
        // WealthJobsTest.find looks up the view holding the heading; one line means it did not
        // wrap under native text measuring.
        assertTrue(texts(row).toString().contains("每月定投金额（元）, 500.00, 扣款日期, 每月, 05, 日") && ((TextView) WealthJobsTest.find(row, "每月定投金额")).getLineCount() == 1); // a day of the month; the heading on one line, so the figures line up
        // Sets the same password again before the detail opens, so the pause's password check runs
        // against it.
        post("account/saveUserTranPwd.do" + q, "aesTranPwd", SignUtil.sign("258369", "SIGN_KEY_PLACEHOLDER")); // set again: the plan's check follows
        AIPActivity plan = open(AIPActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(plan.getWindow().getDecorView(), "定投开通"));
        // A running plan reads 开通 before the pause.
        assertEquals("开通", ((TextView) plan.findViewById(R.id.tv_aip_state)).getText().toString()); // a running plan's state
        assertTrue(texts(plan.findViewById(R.id.rv_aip)).toString().contains("投资金额（元）, 交易状态, 日期, 500.00, 定投开通")); // the history under its headings
        // The parent of the name row must start right of the screen's edge.
        assertTrue(texts(plan.findViewById(R.id.rv_aip)).toString().contains("扣款日期, 每月, 05, 日") && ((View) plan.findViewById(R.id.tv_fund_name_code).getParent()).getLeft() > 0); // the day as the list reads it; off the edge
        // Pause asks for the trade password; payWrongThenRight then clicks pause again for the
        // second prompt.
        plan.findViewById(R.id.tv_pause).performClick();
        payWrongThenRight(plan.findViewById(R.id.tv_pause));
        // The detail closes once the backend has taken the pause.
        assertTrue(await(plan::isFinishing));
        // The backend records the paused plan with optype 2.
        assertTrue(post("wealth/myAutoInvest.do" + q).contains("\"optype\":2"));
        // The history is opened from the list's menu, not from the plan.
        shadowOf(list).clickMenuItem(R.id.action_record);
        AutoInvestHistoryRecordsActivityV43 history = open(AutoInvestHistoryRecordsActivityV43.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(history.getWindow().getDecorView(), "定投暂停"));
        // The first shown text under the window is the title bar's.
        assertEquals("定投记录", texts(history.getWindow().getDecorView()).get(0)); // its title bar
    }

    @Test
    public void modifiesAPlanFromItsDetail() {
        String q = investor(false);
        MyAutoInvestActivityV43 list = plans(q);
        AIPActivity plan = open(AIPActivity.class, shadowOf(list).getNextStartedActivity());
        plan.findViewById(R.id.tv_modify).performClick();
        // Modify starts the buy form for a result, so its intent is taken from the results queue.
        BuyFundActivity buy = open(BuyFundActivity.class, shadowOf(plan).getNextStartedActivityForResult().intent);
        assertTrue(shows(buy.getWindow().getDecorView(), "示例成长股票"));
        ((EditText) buy.findViewById(R.id.et_amount)).setText("800");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && asksPassword()));
        pay("258369");
        assertTrue(await(() -> started(buy, BuyFundSuccessActivityV43.class) != null));
        String plans = post("wealth/myAutoInvest.do" + q);
        // The old 500.00 must be gone, so the plan was changed rather than a second one added.
        assertTrue(plans.contains("\"firstinvestamount\":\"800.00\"") && !plans.contains("500.00"));
        // The change shows in the plan history as a modification.
        assertTrue(post("wealth/myAutoInvestHistory.do" + q).contains("定投修改"));
    }

    @Test
    public void redeemsSharesToTheCard() {
        String q = investor(true);
        // Waits until the holding detail has loaded its dividend line, proof the page has its
        // data.
        UserHoldingFundDetailActivity held = holding("000001", "分红方式：红利再投资");
        TestSupport.tap(held.findViewById(R.id.tv_redeem));
        FundRedeemActivity redeem = open(FundRedeemActivity.class, shadowOf(held).getNextStartedActivity());
        // 539.14 is the share count booked by investor(true).
        assertTrue(shows(redeem.getWindow().getDecorView(), "持有份额：539.14") && redeem.findViewById(R.id.tv_fund_name).getLeft() > 0); // off the screen's edge
        assertFalse(redeem.findViewById(R.id.rl_ylqb).isShown()); // no wallet fund held: the card only
        // Opens the fee table as a dialog fragment, found below by its tag.
        TestSupport.tap(redeem.findViewById(R.id.tv_redeem_rule)); // the fee table: the fund's name, then each holding time beside its rate
        // The table's texts begin with the fund's full name, then each holding time before its
        // rate.
        assertTrue(await(() -> texts(((DialogFragment) redeem.getSupportFragmentManager().findFragmentByTag("fund_fee_rate_dialog")).getView()).toString()
                .startsWith("[示例成长股票型证券投资基金（000001）, 7天以内, 赎回费率1.50%, 7天及以上, 赎回费率0.50%")));
        View fee = ((DialogFragment) redeem.getSupportFragmentManager().findFragmentByTag("fund_fee_rate_dialog")).getView();
        // 280 dp is the least width checked, matching the other dialogs.
        assertTrue(fee.getWidth() >= 280 * fee.getResources().getDisplayMetrics().density && fee.findViewById(R.id.tv_fund_name).getLeft() > 0 && ((TextView) fee.findViewById(R.id.tv_sure)).getGravity() == Gravity.CENTER); // as wide as the other dialogs, words off its edge, 确定 centred
        ((DialogFragment) redeem.getSupportFragmentManager().findFragmentByTag("fund_fee_rate_dialog")).getView().findViewById(R.id.tv_sure).performClick();
        // Lets the dialog close before the payout date is read.
        ShadowLooper.idleMainLooper();
        // Walks forward from tomorrow, keeps Monday to Friday (values 1 to 5), skips two and takes
        // the third; on a Friday this gives the following Wednesday.
        LocalDate paid = Stream.iterate(LocalDate.now().plusDays(1), d -> d.plusDays(1)).filter(d -> d.getDayOfWeek().getValue() < 6).skip(2).findFirst().get();
        assertEquals("预计" + paid + "到账", ((TextView) redeem.findViewById(R.id.tv_yhk_tip)).getText().toString()); // the third trade day
        redeem.findViewById(R.id.rl_yhk).performClick();
        ((EditText) redeem.findViewById(R.id.et_amount)).setText("100");
        // 100 shares are worth 185.20; 1.50% of that is 2.778, shown as 2.78, because the shares
        // are under 7 days old.
        assertTrue(shows(redeem.findViewById(R.id.tv_redeem_fee), "手续费：2.78元")); // 1.50% of 185.20 within 7 days
        // Lets the fee reply land before the submit.
        ShadowLooper.idleMainLooper();
        redeem.findViewById(R.id.tv_sure).performClick();
        payWrongThenRight(redeem.findViewById(R.id.tv_sure));
        assertTrue(await(() -> started(redeem, FundRedeemSuccessActivity.class) != null));
        FundRedeemSuccessActivity done = open(FundRedeemSuccessActivity.class, shadowOf(redeem).getNextStartedActivity());
        assertTrue(shows(done.getWindow().getDecorView(), "赎回100.00份"));
        // Both dates are ten characters, the second followed by the card as where the money goes.
        assertTrue(texts(done.getWindow().getDecorView()).toString().matches(".*赎回100.00份, 基金公司份额确认, [-0-9]{10}, 到账时间, [-0-9]{10} 到银行卡.*"));
        // 539.14 less the 100 redeemed leaves 439.14.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"439.14\""));
        // 185.20 less the 2.78 fee is 182.42, the amount paid out.
        assertTrue(post("newHistoryOfAllList.do" + q).contains("\"amount\":\"182.42\"")); // paid out less the fee
        // Buys into fund 000004, which the redeem screen treats as a money fund.
        post("trade/crmBuy.do" + q, "fundcode", "000004", "amount", "100", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.key, "258369"));
        UserHoldingFundDetailActivity wallet = holding("000004", "（000004）"); // a money fund's redemption is quick, paid out today
        TestSupport.tap(wallet.findViewById(R.id.tv_redeem));
        FundRedeemActivity money = open(FundRedeemActivity.class, shadowOf(wallet).getNextStartedActivity());
        // Quick redemption is dated today for this fund.
        assertTrue(shows(money.findViewById(R.id.ll_redeem_type), "快速赎回（" + LocalDate.now() + "）"));
    }

    @Test
    public void convertsSharesIntoAnotherFund() {
        String q = investor(true);
        FundConvertListActivity list = Robolectric.buildActivity(FundConvertListActivity.class,
                new Intent().putExtra("fund_name", "示例成长股票").putExtra("fundcode", "000001")).setup().get();
        // The convert list shows the target fund once the pager has loaded.
        assertTrue(shows(list.findViewById(R.id.vp_convert), "示例平衡混合"));
        // Waits until no page fragment still holds its loading child, so the rows are final before
        // they are measured.
        assertTrue(await(() -> list.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getChildFragmentManager().findFragmentByTag("tag_loading") == null)));
        ViewGroup tabs = list.findViewById(R.id.tab_fund); // the two tabs side by side
        // The second tab starts at or after the first's right edge, so they stand in one row.
        assertTrue(tabs.getChildAt(0).getWidth() > 0 && tabs.getChildAt(1).getLeft() >= tabs.getChildAt(0).getRight());
        assertFalse(list.findViewById(R.id.tv_no_data).isShown()); // the search's "no data" stays inside its hidden card
        RecyclerView rv = list.findViewById(R.id.rv);
        // The 0.12% fee against the full rate reads as 1折; 10 is the least buy in yuan.
        assertTrue(TestSupport.texts(rv.getChildAt(0)).toString().contains("10.12%, 申购费率, 0.12%, 1折, 10, 元起购")); // its one-year change; the fee, its discount; the least buy
        rv.getChildAt(0).findViewById(R.id.tv_convert).performClick();
        FundConvertConfirmActivity confirm = open(FundConvertConfirmActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(shows(confirm.getWindow().getDecorView(), "539.14"));
        assertTrue(shows(confirm.getWindow().getDecorView(), "最少转换1份"));
        // The two dates are ten characters of digits and points, each after its label.
        assertTrue(texts(confirm.getWindow().getDecorView()).toString().matches(".*转换份额, 全部转换, 最少转换1份, 申请日期, [.0-9]{10}, 转入份额可查询, [.0-9]{10}, 确定]")); // each date after its label
        // One share at a net value near 1.852 is worth about 1.85.
        assertEquals("最少1份（预估1.85元）", ((EditText) confirm.findViewById(R.id.et_amount)).getHint().toString()); // the least switch's value
        ((EditText) confirm.findViewById(R.id.et_amount)).setText("100");
        confirm.findViewById(R.id.tv_sure).performClick();
        // Runs the main looper so the password dialog fragment is added and has a view before its
        // tag is looked up.
        ShadowLooper.idleMainLooper();
        View pwd = ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("pay_dialog")).getView();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("111111");
        pwd.findViewById(R.id.confirm).performClick();
        // This dialog shows the refusal in itself rather than as a toast.
        assertTrue(shows(pwd, "交易密码错误"));
        // Retry clears the prompt in the same dialog, so the same view is used for the second try.
        pwd.findViewById(R.id.tv_retry).performClick();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("258369");
        pwd.findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> started(confirm, ConvertSuccessActivity.class) != null));
        ConvertSuccessActivity done = open(ConvertSuccessActivity.class, shadowOf(confirm).getNextStartedActivity());
        // For a date of the form yyyy-MM-dd, the characters from index 5 on are MM-dd, the form
        // the reply uses.
        String applyDay = LocalDate.now().toString().substring(5); // the reply's dates, as MM-dd
        assertTrue(texts(done.getWindow().getDecorView()).toString().startsWith("[转换申请已提交, 申请已提交, 示例成长股票的"));
        assertTrue(shows(done.getWindow().getDecorView(), "示例成长股票的100.00份已于" + applyDay + "申请转换为示例平衡混合型证券投资基金")); // the day it was applied
        // The backend books the switched-in shares of 000002 for this user.
        assertTrue(post("fundDetail/fundPositions/000002.do" + q).contains("\"currentshare\":\"150.02\""));
        // Moves this user's trades three days back at the backend, so the switched-in shares have
        // a day's change to show.
        backend().ageTrades(PreferenceStore.getUserId(), 3); // switched three days ago
        // Waits for the holding detail to show the change, then reads the field it must be in.
        assertEquals("-0.78", ((TextView) holding("000002", "-0.78").findViewById(R.id.tv_data_value2)).getText().toString()); // the switched-in shares earn the day's change
    }

    /** The holding detail of a fund as the holdings list opens it, once it shows the text. */
    static UserHoldingFundDetailActivity holding(String code, String text) {
        // The detail is opened by fund code under the extra "id", as the holdings list does.
        UserHoldingFundDetailActivity held = Robolectric.buildActivity(UserHoldingFundDetailActivity.class, new Intent().putExtra("id", code)).setup().get();
        assertTrue(shows(held.getWindow().getDecorView(), text));
        return held;
    }

    /** Submits the dividend method with the trade password typed into its dialog. */
    static void submitDividend(ChangeDividendsStyleActivity change, String password) {
        // Lets the chosen method settle before submitting.
        ShadowLooper.idleMainLooper();
        change.findViewById(R.id.tv_submit).performClick();
        // The password dialog is a fragment added on the main looper, so it exists only after this
        // runs.
        ShadowLooper.idleMainLooper();
        View pwd = ((DialogFragment) change.getSupportFragmentManager().findFragmentByTag("tag_pwd")).getView();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(password);
        pwd.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void changesTheDividendMethodToCash() {
        String q = investor(true);
        UserHoldingFundDetailActivity held = holding("000001", "分红方式：红利再投资");
        TestSupport.tap(held.findViewById(R.id.ll_dividend));
        ChangeDividendsStyleActivity change = open(ChangeDividendsStyleActivity.class, shadowOf(held).getNextStartedActivity());
        // Both dates must be filled in as ten characters each; a missing date would break the
        // pattern.
        assertTrue(((TextView) change.findViewById(R.id.tv_tip)).getText().toString().matches("每个交易日15:00前可修改分红方式，现在申请的T日为[-0-9]{10}，预计[-0-9]{10}确认")); // dates, no "null"
        change.findViewById(R.id.dividends_money).performClick();
        ShadowLooper.idleMainLooper();
        // The wrong password first; the dialog is looked up anew on each submit.
        submitDividend(change, "111111");
        assertTrue(await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast())));
        submitDividend(change, "258369");
        assertTrue(await(change::isFinishing));
        // The backend now stores diviType "1" for the holding after choosing cash.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"diviType\":\"1\""));
    }

    /** Opens the fixed-income product's detail as its list does and clicks its buy button; returns the screen that starts, if any. */
    static Intent brokerDetailInvest(String code) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The product is opened by code, with null for the third argument.
        ActivityLauncher.startBrokerProduct(from, code, null);
        BrokerProductActivity detail = open(BrokerProductActivity.class, shadowOf(from).getNextStartedActivity());
        // Waits for the detail to load before tapping buy, as the tap depends on it.
        assertTrue(shows(detail.getWindow().getDecorView(), "示例稳盈"));
        TestSupport.tap(detail.findViewById(R.id.tv_invest));
        ShadowLooper.idleMainLooper();
        // Null when the buy tap started nothing, as for an investor below the product's risk.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void subscribesToAFixedIncomeProduct() {
        String q = investor(false);
        // 300000 in the wallet fund funds the online payment below.
        post("trade/crmBuy.do" + q, "fundcode", "000004", "amount", "300000", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.key, "258369")); // into the wallet
        InvestBrokerProductActivity invest = open(InvestBrokerProductActivity.class, brokerDetailInvest("900001"));
        assertTrue(shows(invest.getWindow().getDecorView(), "示例稳盈180天"));
        assertTrue(shows(invest.getWindow().getDecorView(), "示例银行（尾号2222）"));
        // The tip names the wallet's balance and points larger sums to the large transfer.
        assertTrue(shows(invest.findViewById(R.id.tv_tip), "钱包余额300000.00元，超出余额请使用大额转账"));
        // The hint gives the least amount and the step in one line.
        assertEquals("100000元起购，100000元递增", ((EditText) invest.findViewById(R.id.et_amount)).getHint().toString()); // the least and the step, as the order form's hint
        ((EditText) invest.findViewById(R.id.et_amount)).setText("100000");
        assertTrue(texts(invest.getWindow().getDecorView()).toString().contains("示例稳盈180天固定收益计划, 投资金额（元）, 100000")); // the amount under its title
        assertTrue(texts(invest.getWindow().getDecorView()).toString().contains("收款账户, 户名, 示例基金销售有限公司募集专户, 复制, 账号, 1100 2000 3000 4000"));
        // Within the wallet's balance the form moves to online payment, which hides the transfer
        // account.
        TestSupport.tap(invest.findViewById(R.id.tv_exchange)); // within the wallet's balance: online pay
        assertFalse(invest.findViewById(R.id.rl_account_info).isShown()); // the transfer account goes with online pay
        // Picks the wallet as the payment source.
        TestSupport.tap(invest.findViewById(R.id.rl_ylqb));
        assertTrue(shows(invest.findViewById(R.id.rl_ylqb), "钱包余额300000.00元"));
        invest.findViewById(R.id.cb_risk_tip).performClick();
        ShadowLooper.idleMainLooper();
        // The submit row is checked for centring only after the looper has laid it out.
        assertTrue(TestSupport.centred(invest.findViewById(R.id.tv_sure)) && invest.findViewById(R.id.tv_amount_title).getLeft() > 0); // the submit centred, as 确定 in the dialogs; off the edge
        TestSupport.tap(invest.findViewById(R.id.tv_sure));
        pay("258369");
        assertTrue(await(() -> started(invest, BuyFundSuccessActivity.class) != null));
        // 300000 in the wallet less 100000 subscribed leaves 200000.00.
        assertTrue(post("fundDetail/fundPositions/000004.do" + q).contains("\"currentshare\":\"200000.00\"")); // paid from the wallet
        // The product is held as principal, not shares.
        assertTrue(post("fundDetail/fundPositions/900001.do" + q).contains("\"principal\":\"100000.00\""));
    }

    @Test
    public void ordersAFixedIncomeProductBeforeItsSale() {
        String q = investor(false);
        OrderBrokerProductActivity order = open(OrderBrokerProductActivity.class, brokerDetailInvest("900002"));
        assertTrue(shows(order.getWindow().getDecorView(), "示例稳盈365天"));
        assertTrue(texts(order.getWindow().getDecorView()).toString().contains("示例稳盈365天, 投资金额（元）"));
        assertEquals("100000元起购，100000元递增", ((EditText) order.findViewById(R.id.et_amount)).getHint().toString());
        // The order form's submit is checked before typing, so it must be centred from the start.
        assertTrue(TestSupport.centred(order.findViewById(R.id.tv_sure))); // 确定: a centred row, as the subscribe form's
        ((EditText) order.findViewById(R.id.et_amount)).setText("200000");
        order.findViewById(R.id.tv_sure).performClick();
        // Orders need no password; the form closes once the backend accepts the order.
        assertTrue(await(order::isFinishing));
        // The order is listed among trades in progress as a reservation.
        assertTrue(post("fund/broker/trading.do" + q).contains("预约认购"));
    }

    @Test
    public void recallsAPendingOrderFromTheInTransitList() {
        String q = investor(false);
        // A large buy left pending at the backend gives the in-transit list a row to recall.
        post("fund/large/crmBuy.do" + q, "fundcode", "000002", "amount", "60000");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.startTradingDeal(from, false);
        TradingDealActivity deals = open(TradingDealActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView rv = deals.findViewById(R.id.rv_trading);
        assertTrue(shows(rv, "大额买入"));
        rv.getChildAt(0).performClick();
        // The row's click opens a popup with the actions; it is read from the application's latest
        // popup.
        View actions = shadowOf(deals.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(actions.findViewById(R.id.action_purchase_tv).getRight() <= actions.findViewById(R.id.action_recall_tv).getLeft()); // side by side
        actions.findViewById(R.id.action_recall_tv).performClick();
        // The list empties once the recall is taken and the list reloads.
        assertTrue(await(() -> rv.getChildCount() == 0));
        // The recalled order shows in the history as cancelled.
        assertTrue(post("newHistoryOfAllList.do" + q).contains("已撤单"));
    }

    @Test
    public void aLowRiskInvestorIsSentToTheRiskTestInsteadOfPaying() {
        // Level 1 is below the fund's risk, so the buy is stopped before the password.
        TestSupport.openAccount(1);
        BuyFundActivity buy = buyScreen(false);
        ((EditText) buy.findViewById(R.id.et_amount)).setText("1000");
        buy.findViewById(R.id.cb_risk_tip).performClick();
        // The risk tip is a child fragment of the normal buy form, so the form is found first.
        Fragment form = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyFundNormalFragment).findFirst().get();
        // Clicks until the form has loaded and puts up the risk tip under its tag.
        assertTrue(await(() -> buy.findViewById(R.id.tv_confirm).performClick() && form.getChildFragmentManager().findFragmentByTag("tag_fix_tip") != null));
        // Either no dialog was ever shown, or the latest one is not the password prompt.
        assertTrue(ShadowDialog.getLatestDialog() == null || !asksPassword());
        assertNull(brokerDetailInvest("900001")); // its risk (中低风险) is above the investor's too: the risk tip instead of the subscription
    }

    @Test
    public void aRedemptionAboveTheHoldingIsRefused() {
        String q = investor(true);
        // Opens the redeem screen directly by fund code, with no holding detail before it.
        FundRedeemActivity redeem = Robolectric.buildActivity(FundRedeemActivity.class, new Intent().putExtra("fundcode", "000001")).setup().get();
        assertTrue(shows(redeem.getWindow().getDecorView(), "539.14"));
        ((EditText) redeem.findViewById(R.id.et_amount)).setText("600");
        // 600 is more than the 539.14 held, so the screen refuses before asking for a password.
        redeem.findViewById(R.id.tv_sure).performClick();
        // The refusal comes at once from the click, without waiting for any reply.
        assertEquals("赎回份额不能超过可赎回份额", ShadowToast.getTextOfLatestToast());
        // Nothing is redeemed: the holding keeps all 539.14 shares.
        assertTrue(post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"539.14\""));
    }
}
