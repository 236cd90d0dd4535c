/*
 * Robolectric tests drive the wealth, holdings, trade-record, analysis, report, reminder and
 * fixed-income screens against the backend that TestSupport provides, then read what the screens
 * show. Each test first builds account state through holder, which signs in, opens the account,
 * sets the trade password and buys funds by posting to the endpoints the app calls. A test may
 * then post more or age the trades, and all of this happens before any screen starts, because the
 * screens load their figures as they start. Screens are started with start, followed with next,
 * which checks and consumes the intent each tap launched, and inspected through find, texts and
 * shows over the view tree. wealthTab and dialog reach the my-wealth tab inside MainFrameActivity
 * and the dialogs its fragment shows.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jalvotro.android.account.ui.GainOrLossTipActivity;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.account.ui.InvestAnalysisActivity;
import com.jalvotro.android.account.ui.ProfitStatementActivity;
import com.jalvotro.android.account.ui.ReportListActivity;
import com.jalvotro.android.account.ui.TradingDealActivity;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.finance.ui.BigAmountDetailActivity;
import com.jalvotro.android.finance.ui.BrokerProductListActivity;
import com.jalvotro.android.finance.ui.BrokerRecordListActivity;
import com.jalvotro.android.fund.ui.act.GainLossListActivity;
import com.jalvotro.android.fund.ui.act.HoldLoadMoreActivity;
import com.jalvotro.android.fund.ui.act.UserHoldingFundDetailActivity;
import com.jalvotro.android.wealth.ui.MyWealthFragment;
import com.jalvotro.android.wealth.ui.HoldDetailActivity;
import com.jalvotro.android.wealth.ui.MyWealthFundActivity;
import com.jalvotro.android.fund.ui.myWealth.MyCollectActivity;
import com.jalvotro.android.wealth.ui.TradeRecordActivity;
import com.jalvotro.android.web.ui.act.SecureWebActivity;
import com.xw.repo.BubbleSeekBar;

import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.view.dialog.UpgradeDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;


import unnamed.LoginEvent;
import unnamed.CryptoUtil;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;
import unnamed.SignUtil;

import static com.jalvotro.android.fund.TestSupport.backend;
import static com.jalvotro.android.fund.TestSupport.post;
import static com.jalvotro.android.fund.TestSupport.shows;
import static com.jalvotro.android.fund.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 59-67: my wealth, holdings, trade records, analysis, reports, gain/loss reminders, fixed income. */
@Config(qualifiers = "h2000dp")
public class WealthJobsTest extends JobTestBase {

    /** The trade password "258369" as the buy and redeem paths send it. */
    static final String PWD = CryptoUtil.encrypt(ScreenUtil.key, "258369");

    /** A signed-in user with an opened account and trade password who bought the given funds (code, amount pairs). */
    static String holder(String... buys) {
        // Signing in comes first because the user id it stores is what the query string below
        // carries to every later post.
        TestSupport.signIn();
        // q is appended to every endpoint so all posts act for the signed-in user; card is the
        // mobile number that both the send-code and the validate-code posts name.
        String q = "?userid=" + PreferenceStore.getUserId(), card = "13800000000";
        post("reg/p2pAccount/saveUserFundBankInfo.do" + q, "realname", "张三", "identityno", "110101199001011234", "bankno", "001", "bankcardno", "6222020000001234");
        post("reg/fundAccount/fundQuickPaySendCode.do" + q, "mobiletelno", card);
        // This post sends back the code the backend issued for that number, so it must follow the
        // send-code post; in the other order there is no code to read.
        post("reg/fundAccount/fundQuickPayValiCode.do" + q, "mobiletelno", card, "code", backend().code(card));
        // The password is saved in its signed form, while the buys below send PWD, its encrypted
        // form, as the buy paths do.
        post("account/saveUserTranPwd.do" + q, "aesTranPwd", SignUtil.sign("258369", "SIGN_KEY_PLACEHOLDER"));
        // buys is read two at a time as a fund code and an amount: holder("000001", "1000",
        // "900001", "100000") makes two buy posts, and an odd count throws
        // ArrayIndexOutOfBoundsException on the last, unpaired code.
        for (int i = 0; i < buys.length; i += 2) post("trade/crmBuy.do" + q, "fundcode", buys[i], "amount", buys[i + 1], "aesTranPwd", PWD);
        // The query is returned so a test can post further trades, redeems or settings for the
        // same user.
        return q;
    }

    /**
     * Searches the tree depth-first in child order and returns the first shown TextView whose text
     * contains the given text, so a short query also matches a longer label and the earliest match
     * wins.
     */
    static View find(View v, String text) {
        // isShown also requires every ancestor to be visible, so text under a hidden parent, or a
        // figure that has been hidden, is not found.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        // Returns null when nothing matches; callers that chain a call on the result then stop the
        // test with a NullPointerException.
        return null;
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(View root, String text) {
        // From the matched text, the loop below climbs until the view's parent is a RecyclerView,
        // so the click lands on the row's item view rather than on the inner TextView.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * setup takes the activity through create, start, resume and visible, so views are laid out
     * and measured before tests read positions and sizes; callers pass null when the screen needs
     * no extras.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static View root(Activity a) {
        // Only the activity's own window; dialogs live in their own windows, which is why tests
        // read a dialog's decor view separately.
        return a.getWindow().getDecorView();
    }

    static Intent next(Activity a, Class<?> c) {
        // getNextStartedActivity removes the intent it returns, so successive calls see launches
        // in order; with none started it returns null and the next line fails.
        Intent i = shadowOf(a).getNextStartedActivity();
        // Only the target class name is checked; the intent is returned so the caller can read its
        // extras or start that screen.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The main frame with its my-wealth tab selected, as a user's tap does. */
    static MainFrameActivity wealthTab() {
        MainFrameActivity frame = start(MainFrameActivity.class, null);
        ((TabLayout) frame.findViewById(R.id.tab_bottom)).getTabAt(3).select();
        return frame;
    }

    /** A dialog the my-wealth tab shows, by tag. */
    static DialogFragment dialog(MainFrameActivity frame, String tag) {
        // The tab's dialogs are looked up in MyWealthFragment's child manager, not the activity's;
        // the method returns null if that fragment or the tag is absent, and the cast fails if the
        // tag names a fragment that is not a DialogFragment.
        for (Fragment f : frame.getSupportFragmentManager().getFragments())
            if (f instanceof MyWealthFragment) return (DialogFragment) f.getChildFragmentManager().findFragmentByTag(tag);
        return null;
    }



    /**
     * Buys 1000 of fund 000001 and 100000 of fixed-income 900001, then checks the totals, the ad
     * and upgrade dialogs, each entry's destination, hiding and re-showing the figures, and that a
     * redeemed fixed-income holding still counts. The figures fit together: 1000 bought is worth
     * 998.49, a -1.51 gain, and the detail's 100998.49 is 100000 plus 998.49.
     */
    @Test
    public void myWealthTabShowsTheTotals() throws Exception {
        String q = holder("000001", "1000", "900001", "100000");
        MainFrameActivity frame = wealthTab();
        View root = root(frame);
        assertTrue(shows(root, "累计收益（元）：-1.51"));
        assertEquals(1, texts(root).stream().filter(t -> t.startsWith("累计收益（元）")).count()); // yesterday's rate has its own label
        assertTrue(texts(root).contains("年化持有收益率：0.00%") && texts(root).contains("累计收益率0%")); // rates as percents, zero unsigned
        Callable<Dialog> upgrade = () -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpgradeDialog).findFirst().orElse(null);
        // Both dialogs appear asynchronously, so the test waits until the tagged ad fragment and a
        // shown UpgradeDialog both exist before reading either.
        assertTrue(TestSupport.await(() -> dialog(frame, "ad") != null && upgrade.call() != null));
        assertEquals("[温馨提示, 您的账户可以升级了：点击马上升级，输入手机号并填写短信验证码即可完成升级, 不再提醒, 取消, 马上升级]", texts(upgrade.call().getWindow().getDecorView()).toString());
        Dialog ad = dialog(frame, "ad").getDialog();
        assertEquals(2, ((ViewPager) ad.findViewById(R.id.vp_ads)).getAdapter().getCount());
        // 280 dp is turned into pixels with the display density, so the width check holds at any
        // density.
        assertTrue(ad.findViewById(R.id.vp_ads).getWidth() >= 280 * frame.getResources().getDisplayMetrics().density);
        assertTrue(ad.findViewById(R.id.vp_ads).getTop() < ad.findViewById(R.id.tv_update_protect).getTop()); // the ad, then its link
        TestSupport.tap(ad.findViewById(R.id.tv_update_protect));
        // Tapping the link under the ad opens the web screen on a banner page URL.
        assertTrue(next(frame, SecureWebActivity.class).getStringExtra("url").contains("page/banner"));
        assertTrue(shows(root, "100000"));
        assertEquals(frame.findViewById(R.id.broker_wealth).getTop(), frame.findViewById(R.id.tv_broker_wealth).getTop()); // 券商产品 beside its figure, as 我的基金
        assertTrue(((View) frame.findViewById(R.id.top).getParent()).getPaddingLeft() > 0 && ((View) frame.findViewById(R.id.top).getParent()).getPaddingRight() > 0); // the words off both edges
        assertTrue(shows(root, "998.49"));
        TestSupport.tap(frame.findViewById(R.id.tv_profit_label));
        HoldDetailActivity hold = start(HoldDetailActivity.class, next(frame, HoldDetailActivity.class));
        assertTrue(texts(root(hold)).toString() // 持仓明细: each figure after its label
                .matches("\\[持仓明细, 总资产, 100998.49元, 本金, [\\d.]+元, 持仓收益, -1.51元, 冻结资金, [\\d.]+元]"));
        View rows = (View) hold.findViewById(R.id.tv_hold_total).getParent().getParent();
        assertTrue(rows.getPaddingLeft() > 0 && rows.getPaddingLeft() == rows.getPaddingRight() && hold.findViewById(R.id.toolbar).getLeft() == 0); // labels and figures off both edges, the title bar full width
        // Hiding is checked two ways: the stars appear and the 998.49 figure is no longer among
        // the shown texts.
        TestSupport.tap(frame.findViewById(R.id.cb_visible));
        assertTrue(shows(root, "****"));
        assertFalse(texts(root).contains("998.49"));
        TestSupport.tap(frame.findViewById(R.id.fund_wealth));
        next(frame, MyWealthFundActivity.class);
        // Runs queued main-thread work so the previous navigation has settled before the next tap.
        ShadowLooper.idleMainLooper();
        TestSupport.tap(frame.findViewById(R.id.bank_wealth));
        assertTrue(next(frame, BrowerActivity.class).getStringExtra("url").endsWith("page/bank.html"));
        TestSupport.tap(frame.findViewById(R.id.my_collection));
        next(frame, MyCollectActivity.class);
        TestSupport.tap(frame.findViewById(R.id.trade_record));
        next(frame, TradeRecordActivity.class);
        // Redeems all 100000 of the plan; the rebuilt tab then shows -1501.51, which is -1.51 plus
        // -1500.00, 1.50% of 100000.
        post("trade/crmRundRedeem.do" + q, "fundcode", "900001", "availablevol", "100000", "aesTranPwd", PWD);
        assertTrue(shows(root(wealthTab()), "累计收益（元）：-1501.51")); // the ended fixed-income holding's -1500.00 (its 1.50% fee) counts
        ((MyWealthFragment) frame.getSupportFragmentManager().findFragmentByTag("MyWealthFragment")).onRefresh(); // a pull on the first tab, its figures hidden
        // Lets the pull's reply arrive before the figures are shown again, so the shown total is
        // the refreshed one.
        TestSupport.settle();
        TestSupport.tap(frame.findViewById(R.id.cb_visible));
        assertTrue(shows(root, "累计收益（元）：-1501.51")); // shown again, the figures are the pull's
    }

    /**
     * Holds two funds (1000 and 500) and the fixed-income plan, plus a 60000 large buy of 000002
     * that stays in transit. The funds' principal is 1000 + 500 = 1500.00 and their assets
     * 1498.09, so the rate is (1498.09 - 1500) / 1500 = -0.127%, shown as -0.13%.
     */
    @Test
    public void fundHoldingsListLeadsToDetailAndInTransitTrades() {
        String q = holder("000001", "1000", "000003", "500", "900001", "100000");
        post("trade/large/crmBuy.do" + q, "fundcode", "000002", "amount", "60000", "aesTranPwd", PWD);
        MyWealthFundActivity a = start(MyWealthFundActivity.class, null);
        assertTrue(shows(root(a), "示例稳健债券"));
        assertTrue(shows(root(a), "示例成长股票"));
        assertTrue(texts(root(a)).toString().contains("资产（元）, 1498.09, 本金（元）, 1500.00"));
        assertTrue(texts(root(a)).toString().matches(".*持仓收益率, -0.13%, 收益, -?[\\d.]+元.*")); // each figure after its label; the totals of the funds listed, not the fixed-income plan
        assertTrue(texts(root(a)).toString().contains("在途, 1笔") && ((View) a.findViewById(R.id.rv_public).getParent()).getPaddingLeft() > 0); // a count with its word; the rows off the edge
        TextView tag = (TextView) find(root(a), "已关闭");
        assertTrue(tag.getPaddingStart() > tag.getWidth() / 12 && tag.getPaddingTop() > tag.getHeight() / 12); // the word clear of the outline (2 px of shape_gl_off's 24, stretched to the tag)
        TestSupport.tap(a.findViewById(R.id.buying));
        ShadowLooper.idleMainLooper();
        // The in-transit list is a dialog in the public_fund fragment's child manager under
        // tag_buying_list, so it is reached through two managers once the looper has run the tap.
        DialogFragment buying = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("public_fund").getChildFragmentManager().findFragmentByTag("tab_buying_list");
        assertTrue(shows(buying.getDialog().getWindow().getDecorView(), "示例平衡混合 大额买入 60000.00元"));
        assertEquals("在途", texts(buying.getDialog().getWindow().getDecorView()).get(0)); // the list under its title
        // A fund row opens the holding detail with the fund's code in the id extra.
        clickRow(root(a), "示例成长股票");
        assertEquals("000001", next(a, UserHoldingFundDetailActivity.class).getStringExtra("id"));
        // The in-transit row opens the trade detail; its intent is started to check that the
        // 60000.00 order is the one shown.
        clickRow(root(a), "在途");
        Intent i = next(a, TradingDealActivity.class);
        TradingDealActivity deal = start(TradingDealActivity.class, i);
        assertTrue(shows(root(deal), "示例平衡混合"));
        assertTrue(texts(root(deal)).toString().contains("示例平衡混合, 大额买入, 申请金额, 60000.00")); // the amount under its title
    }

    /**
     * Holds 000001 (1000) and 000003 (500) plus a 60000 large buy of 000001 in transit, all aged
     * three days, then checks the detail header, the daily list, the profit and trade tabs and
     * both load-more screens. The -0.15% rate is -1.51 on 1000, -0.151% rounded.
     */
    @Test
    public void holdingDetailShowsThePositionAndItsLists() {
        String q = holder("000001", "1000", "000003", "500");
        post("trade/large/crmBuy.do" + q, "fundcode", "000001", "amount", "60000", "aesTranPwd", PWD);
        // Aging moves the user's trades back so the daily list has rows both on and before the
        // purchase day.
        backend().ageTrades(PreferenceStore.getUserId(), 3); // bought three days ago
        UserHoldingFundDetailActivity a = start(UserHoldingFundDetailActivity.class, new Intent().putExtra("id", "000001"));
        assertTrue(shows(root(a), "998.49"));
        assertTrue(a.findViewById(R.id.tv_name_code).getBottom() <= a.findViewById(R.id.data_container).getTop() && a.findViewById(R.id.tab).getBottom() <= a.findViewById(R.id.rv_data).getTop() && a.findViewById(R.id.container).getPaddingLeft() > 0); // the name first, the tabs above their list; off the edge
        assertEquals(a.findViewById(R.id.fl_web_container).getLayoutParams().height, a.findViewById(R.id.fl_web_container).getHeight()); // the chart's height, as the code sets it
        assertTrue(texts(a.findViewById(R.id.ll_buying)).toString().contains("待确认金额, 60000.00")); // the money in transit, under its label
        assertTrue(texts(root(a)).contains("-0.15%"));
        assertTrue(a.findViewById(R.id.tv_convert).getMinimumHeight() == a.findViewById(R.id.tv_apply_buy).getMinimumHeight() && a.findViewById(R.id.tv_redeem).getMinimumHeight() == a.findViewById(R.id.tv_apply_buy).getMinimumHeight()); // 转换 and 赎回 at least as high as 买入 (40 dp)
        TestSupport.settle(); // the first tab's list has landed, so it doesn't replace the tapped tab's
        // The header's day-profit figure must be a value the list also shows.
        assertTrue("12.33".equals(((TextView) a.findViewById(R.id.tv_data_value2)).getText().toString()) && texts(a.findViewById(R.id.rv_data)).contains("12.33")); // the header's day profit is the list's latest
        String nav = LocalDate.now().minusDays(1).toString(); // the latest NAV's day, the header's and the list's
        assertTrue(texts(a.findViewById(R.id.data_container)).contains(nav) && texts(a.findViewById(R.id.rv_data)).toString().matches("\\[日期, 当前资产, 昨日收益, 转入, 转出, " + nav + ", 998.49, .*"
                + LocalDate.now().minusDays(3) + ", 9\\d\\d\\.\\d\\d, 0.00, .*" + LocalDate.now().minusDays(4) + ", 0.00, 0.00, .*")); // assets from the day it was bought, none before; no profit on that day, bought at its NAV
        // Child 1 is the first data row; child 0 is the heading row whose words lead the list text
        // above.
        View row = ((ViewGroup) a.findViewById(R.id.rv_data)).getChildAt(1);
        TextView date = row.findViewById(R.id.tv_date);
        assertTrue(date.getWidth() > row.findViewById(R.id.tv_current_asset).getWidth() && date.getPaddingEnd() > 0); // the date has room, and a gap before the asset
        // Tab 1 switches the list to profit rows; the switch reloads the list asynchronously,
        // hence the wait.
        TestSupport.tap(((ViewGroup) a.findViewById(R.id.tab)).getChildAt(1));
        assertTrue(TestSupport.await(() -> texts(a.findViewById(R.id.rv_data)).contains("当前净值")) && !texts(a.findViewById(R.id.rv_data)).contains("当前资产")); // 收益: no row starts with the asset's word
        TestSupport.tap(a.findViewById(R.id.tv_load_more));
        // The qualifiers change before HoldLoadMoreActivity starts, so it is laid out on the
        // smaller screen, where 20 rows overflow and the list can scroll.
        RuntimeEnvironment.setQualifiers("+w360dp-h640dp"); // a phone's screen: 20 rows fill more than it
        RecyclerView profits = start(HoldLoadMoreActivity.class, next(a, HoldLoadMoreActivity.class)).findViewById(R.id.rv_more);
        // The first page holds 20 rows, and each row must be at least 48 dp tall once converted to
        // pixels.
        assertTrue(TestSupport.await(() -> profits.getAdapter().getItemCount() == 20) && profits.getChildAt(1).getHeight() >= 48 * profits.getResources().getDisplayMetrics().density); // rows of a list row's height
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) // a finger's swipe up
            profits.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? profits.getHeight() - 10 : 10, 0));
        assertTrue(TestSupport.await(() -> profits.getAdapter().getItemCount() == 30)); // page 2 loads
        ((ViewGroup) a.findViewById(R.id.tab)).getChildAt(3).performClick();
        // Tab 3 lists the trades, and the purchase appears as a buy row.
        assertTrue(shows(a.findViewById(R.id.rv_data), "买入"));
        assertTrue(texts(a.findViewById(R.id.rv_data)).toString().startsWith("[交易类型, 日期, 确认份额, 确认净值, 手续费, 确认金额, ")); // the trade rows' headings first
        TestSupport.tap(a.findViewById(R.id.tv_load_more));
        Intent i = next(a, HoldLoadMoreActivity.class);
        // The trade tab's load-more passes tag_trade, so the started screen shows trade rows under
        // the trade headings only.
        assertEquals("tag_trade", i.getStringExtra("tag"));
        HoldLoadMoreActivity more = start(HoldLoadMoreActivity.class, i);
        assertTrue(shows(root(more), "买入"));
        assertEquals("[交易类型, 日期, 确认份额, 确认净值, 手续费, 确认金额]", texts(more.findViewById(R.id.ll_container)).toString());
    }

    /**
     * Transfers 100 shares from 000001 to 000003 and makes a 60000 large buy of 000002, then
     * checks the records list, its tip dialog, and filtering by state, by date range and by type.
     */
    @Test
    public void tradeRecordsAreFilteredByState() {
        String q = holder("000001", "1000");
        post("transfer/trade/crmTransfer.do" + q, "fund_code_out", "000001", "fund_code_in", "000003", "availablevol", "100", "aesTranPwd", PWD);
        post("trade/large/crmBuy.do" + q, "fundcode", "000002", "amount", "60000", "aesTranPwd", PWD);
        TradeRecordActivity a = start(TradeRecordActivity.class, null);
        // The list loads after a delay, so the looper is run 300 ms ahead before rows are read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(shows(root(a), "示例成长股票"));
        assertTrue(shows(root(a), "示例平衡混合"));
        assertTrue(texts(root(a)).containsAll(Arrays.asList("确认金额", "交易状态", "申请金额", "待确认", "确认成功"))); // titles and states in words
        View record = (View) find(root(a), "示例平衡混合").getParent().getParent(); // a record: each title above its figure
        assertTrue(record.findViewById(R.id.tv_fund_worth_title).getBottom() <= record.findViewById(R.id.tv_fund_worth).getTop() && record.findViewById(R.id.tv_fund_state_title).getBottom() <= record.findViewById(R.id.tv_fund_state).getTop());
        // The toolbar item opens the tip dialog, found by its tag in the activity's manager once
        // the looper runs.
        shadowOf(a).clickMenuItem(R.id.tip);
        ShadowLooper.idleMainLooper();
        View tip = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag_record_tip")).getDialog().getWindow().getDecorView();
        assertEquals("说明", texts(tip).get(0)); // the tips under their title, closed by a close that shows
        TestSupport.tap(tip.findViewById(R.id.iv_close));
        TestSupport.tap(a.findViewById(R.id.screen));
        View panel = a.findViewById(R.id.container);
        assertEquals("[交易状态, 全部, 处理中, 成功]", texts(panel).subList(0, 4).toString()); // the group under its heading
        assertTrue(texts(panel).toString().contains("交易时间, 全部, 近一月, 近三月, 近一年, 确定")); // the presets last, with the dates
        // Choosing the success state and confirming must drop the pending large buy while the
        // confirmed records stay.
        find(panel, "成功").performClick();
        TestSupport.tap(panel.findViewById(R.id.tv_sure));
        assertTrue(TestSupport.await(() -> !texts(root(a)).toString().contains("示例平衡混合")));
        assertTrue(shows(root(a), "示例成长股票"));
        Calendar today = Calendar.getInstance();
        for (int back : new int[]{1, 0}) { // the range yesterday..yesterday, then yesterday..today
            ShadowLooper.idleMainLooper();
            TestSupport.tap(a.findViewById(R.id.screen));
            for (int id : new int[]{R.id.rl_start, R.id.rl_end}) {
                TestSupport.tap(a.findViewById(R.id.container).findViewById(id));
                // Each tap on a date row opens a DatePickerDialog; the latest shown dialog is that
                // one, and its positive button applies the date.
                DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // The start is always yesterday; the end is yesterday when back is 1 and today
                // when back is 0, so today's records appear only in the second pass, which the
                // wait compares with back == 0.
                d.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) - (id == R.id.rl_start ? 1 : back));
                d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
            }
            a.findViewById(R.id.container).findViewById(R.id.tv_sure).performClick();
            assertTrue(TestSupport.await(() -> texts(root(a)).toString().contains("示例成长股票") == (back == 0)));
        }
        TradeRecordActivity b = start(TradeRecordActivity.class, null); // by type, on a list no earlier filter's reply reaches
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(shows(root(b), "示例平衡混合"));
        b.findViewById(R.id.screen).performClick();
        // Only the switch type is chosen, so after confirming, the list must show switch records
        // and no purchases.
        find(b.findViewById(R.id.container), "转换").performClick();
        b.findViewById(R.id.container).findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.await(() -> texts(root(b)).contains("转换") && !texts(root(b)).contains("买入"))); // the switch alone
        ViewPager pages = b.findViewById(R.id.vp_trade_record); // the next page, another product's records, not the funds again
        // Moving to page 1 loads the other product's records; instantiateItem is used to reach
        // that page's fragment, whose empty view must show for this user.
        pages.setCurrentItem(1);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(TestSupport.await(() -> ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.tv_no_data).isShown()));
    }

    /**
     * Buys 1000 each of 000001 and 000003, ages them 40 days, then checks the allocation pie, the
     * industry row, the trend chart on two periods and the header rates following the period.
     */
    @Test
    public void investAnalysisDrawsAllocationAndTrend() throws Exception {
        holder("000001", "1000", "000003", "1000");
        backend().ageTrades(PreferenceStore.getUserId(), 40); // bought 40 days ago
        // Written before the activity starts so the value is present when the screen lays out;
        // commit writes it synchronously.
        PreferenceStore.getPreferences().edit().putInt("screen_width", 720).commit(); // as the splash stores it
        InvestAnalysisActivity a = start(InvestAnalysisActivity.class, null);
        assertTrue(shows(root(a), "您的持仓以"));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_industry)).getChildCount()); // two industries share one row, no blank row after it
        assertTrue(a.findViewById(R.id.iv_pct).getLayoutParams().width > 0); // the holding's percentage bar
        PieChart pie = a.findViewById(R.id.pieview);
        LineChart chart = a.findViewById(R.id.chart);
        // The chart data arrives after the screen has drawn the rest, so the test waits for it
        // before counting points.
        assertTrue(TestSupport.await(() -> chart.getData() != null));
        assertEquals(4, pie.getData().getDataSetByIndex(0).getValues().size());
        assertEquals(22, chart.getData().getDataSetByIndex(0).getValues().size());
        Callable<String> header = () -> ((TextView) a.findViewById(R.id.tv_fund_hs_profit)).getText() + " " + ((TextView) a.findViewById(R.id.tv_fund_profit)).getText();
        String month = header.call();
        assertTrue(month, month.matches("历史收益率-?[\\d.]+% 月收益率-?[\\d.]+%")); // the figures are percents
        ((ViewGroup) a.findViewById(R.id.ctl_period)).getChildAt(3).performClick();
        // Child 3 of the period control gives a 250-point series; the first 211 points are zero,
        // leaving 39 after them.
        assertTrue(TestSupport.await(() -> chart.getData().getDataSetByIndex(0).getValues().size() == 250));
        assertTrue(chart.getData().getDataSetByIndex(0).getValues().subList(0, 211).stream().allMatch(e -> e.getY() == 0)); // flat through the day it was bought, at that day's NAV
        assertFalse(month.equals(header.call()));
        ((ViewGroup) a.findViewById(R.id.ctl_period)).getChildAt(0).performClick();
        assertEquals(22, chart.getData().getDataSetByIndex(0).getValues().size());
        assertEquals(month, header.call());
    }

    /**
     * Buys 1000 of 000001 and 100000 of the plan, redeems 200 shares, moves all of it back into
     * last month, then buys and sells this month. Last month's report must list only last month's
     * holdings, figures and rates.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a wrapped heading cell shows in its line count
    public void monthlyReportsListAndStatement() {
        String q = holder("000001", "1000", "900001", "100000");
        post("trade/crmRundRedeem.do" + q, "fundcode", "000001", "availablevol", "200", "aesTranPwd", PWD);
        // Going back getDayOfMonth days reaches the previous month's last day, and 10 more land
        // ten days before it: on the 15th that is 15 + 10 = 25 days back.
        LocalDate last = LocalDate.now().minusDays(LocalDate.now().getDayOfMonth() + 10); // made last month, 10 days before its end: its report's month earns from the day after
        // The trades are aged by the full distance from today to that day, so every trade made so
        // far dates from it.
        backend().ageTrades(PreferenceStore.getUserId(), (int) (LocalDate.now().toEpochDay() - last.toEpochDay()));
        post("trade/crmBuy.do" + q, "fundcode", "000003", "amount", "500", "aesTranPwd", PWD); // bought this month
        post("trade/crmRundRedeem.do" + q, "fundcode", "000001", "availablevol", "339.14", "aesTranPwd", PWD); // sold out this month
        InvestAnalysisActivity analysis = start(InvestAnalysisActivity.class, null);
        assertTrue(shows(root(analysis), "投资月报"));
        TestSupport.tap(analysis.findViewById(R.id.tv_last_period));
        ReportListActivity list = start(ReportListActivity.class, next(analysis, ReportListActivity.class));
        assertTrue(shows(root(list), "投资月报"));
        // The row's title is built from that day's year and month, the report the list offers for
        // it.
        clickRow(root(list), last.getYear() + "年" + last.getMonthValue() + "月投资月报");
        PreferenceStore.getPreferences().edit().putInt("screen_width", 720).commit(); // as the splash stores it: the bars' room
        ProfitStatementActivity report = start(ProfitStatementActivity.class, next(list, ProfitStatementActivity.class));
        assertTrue(shows(root(report), "示例成长股票"));
        assertTrue(texts(root(report)).contains("1000.00元"));
        assertTrue(texts(root(report)).contains("200.00份")); // the redeemed shares
        // Whichever bar has width is the one checked for a number; the other may have no width.
        TextView loss = report.findViewById(R.id.tv_equity_loss), gain = report.findViewById(R.id.tv_equity_gain), bar = loss.getWidth() > 0 ? loss : gain;
        assertTrue(bar.getWidth() > 0 && bar.getText().toString().matches("-?[\\d.]+") && loss.getBackground() instanceof ColorDrawable && gain.getBackground() instanceof ColorDrawable && ((ColorDrawable) loss.getBackground()).getColor() != ((ColorDrawable) gain.getBackground()).getColor()); // the non-money funds' bar carries its figure; loss and gain in two colours
        assertTrue(texts(root(report)).toString().matches(".*货币基金, -?[\\d.]+元（-?[\\d.]+%）, 非货币基金, -?[\\d.]+元（-?[\\d.]+%）.*")); // each type's figure after its name
        assertTrue(texts(root(report)).toString().matches(".*本月收益率-?[\\d.]+%，本年-?[\\d.]+%.*元（-?[\\d.]+%）.*")); // rates as percents
        LineChart chart = report.findViewById(R.id.chart);
        // A 30-day month must give 31 points.
        assertTrue(TestSupport.await(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getValues().size() == last.lengthOfMonth() + 1)); // from the NAV before the month's first day
        for (int id : new int[]{R.id.tv_fund_value_date, R.id.tv_current_fund_profit, R.id.tv_fund_hs_profit}) assertEquals(1, ((TextView) report.findViewById(id)).getLineCount()); // the heading's cells (date, month rate, 历史收益率) hold their words on one line
        // The replacement keeps only the captured number: a line such as 本月收益率-0.12%，本年… becomes
        // -0.12.
        String rate = texts(root(report)).stream().filter(t -> t.startsWith("本月收益率")).findFirst().get().replaceAll("本月收益率(-?[\\d.]+)%.*", "$1");
        assertTrue(texts(root(report)).contains("月收益率" + rate + "%")); // the chart's month rate is the report's
        // The backreference \1 makes the fund row's amount equal the month's fund profit figure.
        assertTrue(texts(root(report)).toString().matches(".*本月基金收益(-?[\\d.]+)元, .*示例成长股票, \\1元（-?[\\d.]+%）.*")); // the fund's row is its month's profit
        assertTrue(texts(root(report)).toString().contains("示例稳盈180天, 0.00元（0.00%）") && !shows(root(report), "示例稳健债券")); // a fixed-income plan earns nothing at its unit value; a fund bought after the month is not listed
    }

    /**
     * Opens the holdings list, follows the closed reminder tag to the reminder screen for 000001,
     * sets the profit bar to its end and confirms, then checks the list after it resumes. A second
     * screen cancels the reminder, and a third must load the saved choices.
     */
    @Test
    public void gainLossReminderIsSetFromTheHoldingsListAndTurnedOff() {
        String q = holder("000001", "1000");
        ActivityController<MyWealthFundActivity> open = Robolectric.buildActivity(MyWealthFundActivity.class).setup();
        MyWealthFundActivity list = open.get();
        assertTrue(shows(root(list), "已关闭"));
        find(root(list), "已关闭").performClick();
        Intent i = next(list, GainOrLossTipActivity.class);
        assertEquals("000001", i.getStringExtra("fundcode"));
        // The list is paused while the reminder screen is in front and resumed after it, the order
        // a real return follows.
        open.pause();
        GainOrLossTipActivity a = start(GainOrLossTipActivity.class, i);
        assertTrue(shows(root(a), "示例成长股票"));
        BubbleSeekBar bar = a.findViewById(R.id.seekbar_profit);
        assertTrue(bar.getPaddingLeft() > 0 && bar.getPaddingRight() > 0 && a.findViewById(R.id.seekbar_loss).getPaddingLeft() > 0 && a.findViewById(R.id.seekbar_loss).getPaddingRight() > 0); // room beside the bars' ends for their end labels (3%, 15%, -3%, -15%)
        // A single up event at the bar's right edge moves the thumb to the bar's end.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth(), 0, 0));
        assertTrue(texts(root(a)).contains("持仓收益达到15.00%")); // the bar's end is its last label
        a.findViewById(R.id.cb_dialog).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_sure).performClick();
        assertTrue(TestSupport.await(() -> a.getSupportFragmentManager().findFragmentByTag("tag_set_success") != null));
        open.resume();
        assertTrue(shows(root(list), "已开启"));
        GainOrLossTipActivity off = start(GainOrLossTipActivity.class, i);
        assertTrue(shows(root(off), "示例成长股票"));
        off.findViewById(R.id.tv_cancel).performClick();
        // The stored state is polled through the load endpoint the screen uses; after the cancel
        // it reports isOpen as "1".
        assertTrue(TestSupport.await(() -> post("fundProfitLossReminding/loadInfo.do" + q, "fundcode", "000001").contains("\"isOpen\":\"1\"")));
        GainOrLossTipActivity again = start(GainOrLossTipActivity.class, i);
        assertTrue(shows(root(again), "示例成长股票"));
        assertTrue(((CompoundButton) again.findViewById(R.id.cb_dialog)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cb_all)).isChecked());
    }

    /**
     * Saves two reminders with isOpen "0", by percent for 000001 and by amount for 000003, then
     * checks that the tab pops the reminder dialog, that a login event leaves the settings as they
     * were, and that confirming opens the list and sets 000003's isOpen to "1". The expected
     * figures fit: -0.15% is below -0.05, and 000003's -0.40, which is 1498.09 - 998.49 - 500, is
     * larger in size than 0.3.
     */
    @Test
    public void gainLossRemindersPopUpOnMyWealthAndItsButtonClosesThemButALoginDoesNot() {
        String q = holder("000001", "1000", "000003", "500");
        post("fundProfitLossReminding/setting.do" + q, "fundcode", "000001", "condition", "1", "holdProfitPec", "3.0", "holdLossPec", "-0.05", "remainding", "4", "isOpen", "0");
        post("fundProfitLossReminding/setting.do" + q, "fundcode", "000003", "condition", "2", "holdProfit", "100", "holdLoss", "0.3", "remainding", "4", "isOpen", "0"); // by amount
        MainFrameActivity frame = wealthTab();
        assertTrue(TestSupport.await(() -> dialog(frame, "tag_gain_loss_tip") != null));
        // The event is posted while the dialog is up; settle lets its subscribers run before the
        // stored state is read.
        EventBus.getDefault().post(new LoginEvent());
        TestSupport.settle();
        assertTrue(post("fundProfitLossReminding/loadInfo.do" + q, "fundcode", "000003").contains("\"isOpen\":\"0\""));
        View dialog = dialog(frame, "tag_gain_loss_tip").getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).toString().matches("\\[盈亏提醒, .+, 取消, 确定]")); // title, message, then the buttons
        assertTrue(dialog.findViewById(R.id.tv_sure).getTop() == dialog.findViewById(R.id.cancel).getTop() && dialog.getWidth() >= 280 * frame.getResources().getDisplayMetrics().density); // side by side
        // Confirming opens the gain/loss list, which is started to read its rows.
        dialog.findViewById(R.id.tv_sure).performClick();
        GainLossListActivity list = start(GainLossListActivity.class, next(frame, GainLossListActivity.class));
        assertTrue(shows(root(list), "示例成长股票 000001"));
        assertTrue(texts(root(list)).contains("-0.15%"));
        assertTrue(texts(root(list)).contains("-0.40元"));
        assertTrue(TestSupport.await(() -> post("fundProfitLossReminding/loadInfo.do" + q, "fundcode", "000003").contains("\"isOpen\":\"1\"")));
    }

    /**
     * Subscribes 100000 online and 200000 by large payment to plan 900001 and checks the holdings,
     * the in-transit detail and the records. It then ages the trades 30 days, places another large
     * order, redeems 100000 and checks the finished tab.
     */
    @Test
    public void fixedIncomeHoldingsInTransitAndRecords() {
        String q = holder("900001", "100000");
        post("trade/large/crmBuy.do" + q, "fundcode", "900001", "amount", "200000", "aesTranPwd", PWD);
        BrokerProductListActivity a = start(BrokerProductListActivity.class, null);
        assertTrue(shows(root(a), "示例稳盈180天固定收益计划 第1期"));
        assertTrue(texts(root(a)).contains("期限180天，剩余180天")); // interest from the day after the subscription
        clickRow(root(a), "在途");
        TradingDealActivity deal = start(TradingDealActivity.class, next(a, TradingDealActivity.class));
        assertTrue(shows(root(deal), "200000.00"));
        shadowOf(a).clickMenuItem(R.id.trade_record);
        // The menu item opens the plan's records list.
        BrokerRecordListActivity records = start(BrokerRecordListActivity.class, next(a, BrokerRecordListActivity.class));
        assertTrue(shows(root(records), "认购"));
        assertTrue(texts(root(records)).containsAll(Arrays.asList("交易状态", "确认成功", "在线支付", "大额支付")));
        // The pending record opens the large-payment detail with its amount as an extra.
        clickRow(root(records), "待确认");
        assertEquals("200000.00", next(records, BigAmountDetailActivity.class).getStringExtra("amount"));
        // Aging comes before the second order, so that order is dated today and stays pending.
        backend().ageTrades(PreferenceStore.getUserId(), 30); // subscribed 30 days ago; a new order in transit, placed today
        post("trade/large/crmBuy.do" + q, "fundcode", "900001", "amount", "200000", "aesTranPwd", PWD);
        post("trade/crmRundRedeem.do" + q, "fundcode", "900001", "availablevol", "100000", "aesTranPwd", PWD);
        BrokerProductListActivity done = start(BrokerProductListActivity.class, null);
        ((TabLayout) done.findViewById(R.id.tl_state)).getTabAt(1).select();
        // After tab 1 is selected, the fragment at index 1 in the activity's manager is read as
        // the finished page.
        View finished = done.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shows(finished, "示例稳盈180天固定收益计划 第1期"));
        assertFalse(texts(finished).contains("暂无数据"));
        assertTrue(texts(finished).contains("期限180天，已结束")); // an ended holding, redeemed early here, has no days left
        assertTrue(texts(finished).containsAll(Arrays.asList("100000.00", "-500.00"))); // the principal it had; paid back 99500.00 after the 0.50% fee, the order in transit no purchase
    }

    /**
     * Signed out, the tab must start the login screen with watch_cancel set and show 无 for the
     * total; with a stored id that no sign-in created, the app must reset the id to 0 and show the
     * login entry.
     */
    @Test
    public void myWealthLoggedOutOpensLoginAndAnExpiredSessionLogsOut() {
        // Called for its effect before any screen starts; no sign-in follows, so the tab runs with
        // no user.
        backend();
        MainFrameActivity frame = wealthTab();
        assertTrue(next(frame, LoginActivity.class).getBooleanExtra("watch_cancel", false));
        assertTrue(shows(root(frame), "累计收益（元）：无"));

        // An id no sign-in created, so the session check the tab makes cannot match it.
        PreferenceStore.setUserId(99999);
        frame = wealthTab();
        assertTrue(TestSupport.await(() -> PreferenceStore.getUserId() == 0));
        assertTrue(shows(root(frame), "累计收益（元）：无"));
        assertTrue(frame.findViewById(R.id.login).isShown());
    }

    /**
     * Switches the reminder screen to its by-amount mode, fills only the gain amount and confirms;
     * the toast must ask for an amount and 000001 must still report isOpen "1", so nothing was
     * saved.
     */
    @Test
    public void gainLossReminderByAmountNeedsBothAmounts() {
        String q = holder("000001", "1000");
        GainOrLossTipActivity a = start(GainOrLossTipActivity.class, new Intent().putExtra("fundcode", "000001"));
        assertTrue(shows(root(a), "示例成长股票"));
        a.findViewById(R.id.iv_right).performClick();
        // Runs the mode switch's queued work before typing into et_gain.
        ShadowLooper.idleMainLooper();
        ((TextView) a.findViewById(R.id.et_gain)).setText("100");
        a.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(post("fundProfitLossReminding/loadInfo.do" + q, "fundcode", "000001").contains("\"isOpen\":\"1\""));
    }
}
