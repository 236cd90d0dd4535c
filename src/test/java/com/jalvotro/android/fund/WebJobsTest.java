/*
 * Drives the app's push, message-centre, web-container, help, customer-service, bank-payment and
 * older fund screens under Robolectric against the local backend server, each test inside
 * JobTestBase's frame. Many tests first sign a user in through TestSupport, so the screens'
 * requests carry a session the backend knows. Each next screen is then built from the intent the
 * previous one started, chaining screens the way taps would. Replies arrive on other threads, so
 * checks on fetched content go through TestSupport.await or shows, which pump the main looper
 * until the condition holds. The JS bridge is reached through the object the web fragment
 * registered on its WebView, and called on a thread of its own as a page would.
 */
package com.jalvotro.android.fund;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.SelectAIPDayActivity;
import com.jalvotro.android.fund.lib.jpush.DetailJpushHD;
import com.jalvotro.android.fund.lib.jpush.JPushRecevier;
import com.jalvotro.android.fund.lib.jpush.MsgDetailUI;
import com.jalvotro.android.fund.lib.jpush.MsgUI;
import com.jalvotro.android.fund.lib.jpush.YLCFanalyticsService;
import com.jalvotro.android.fund.ui.AIPFundActivity;
import com.jalvotro.android.fund.ui.BuyFundSuccessActivity;
import com.jalvotro.android.fund.ui.ChangeDividendsStyleActivity;
import com.jalvotro.android.fund.ui.HoldingFundDetailActivity;
import com.jalvotro.android.fund.ui.MyFundDetailActivity;
import com.jalvotro.android.fund.ui.NormalBuyFundActivity;
import com.jalvotro.android.fund.ui.act.FundDetailActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.view.DetailButtomButtonLayout;
import com.jalvotro.android.fund.view.dialog.ProgressTipDialog;
import com.jalvotro.android.fund.view.dialog.TradePasswordDialog;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.v42.ui.AddBankCardActivity42;
import com.jalvotro.android.v42.util.NativeHtml5;
import com.jalvotro.android.v42.vo.ShareBean;
import com.jalvotro.android.v43.FundRedeemActivityV43;
import com.zenbevio.secure.activity.PayReturnActivity;
import com.zenbevio.secure.service.a.b;
import com.zenbevio.secure.service.a_2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import unnamed.AppUtils;
import unnamed.CryptoUtil;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 68-73 (push, message centre, web container and JS bridge, help centre, bank-app payment, customer service); orphans 74-76 started directly. */
public class WebJobsTest extends JobTestBase {

    /**
     * Builds a push-style broadcast limited to the app's own package, carrying one string extra
     * under the given key.
     */
    private static Intent push(String action, String key, String value) {
        return new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra(key, value);
    }

    @Test
    public void pushRegistersTheDeviceAndAnOpenedNotificationOpensTheMessageCentreOrTheCampaignPage() {
        // A signed-in user is needed: the backend is later asked for the push id it stored against
        // this mobile.
        String mobile = TestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "rid-68"));
        // Waited for rather than checked at once, because the id reaches the backend through a
        // request that completes off the main thread.
        assertTrue(TestSupport.await(() -> "rid-68".equals(TestSupport.backend().pushId(mobile))));

        // An opened notification of type "activity" with a url should lead to the campaign page,
        // with the notification's title as the page's title.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":\"activity\",\"url\":\"http://127.0.0.1/act.html\"}")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新春活动"));
        // Runs the receiver's posted work so that the started activity can be read next.
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailJpushHD.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/act.html", page.getStringExtra("url"));
        // The campaign page is built from the very intent the receiver started, so the toolbar
        // text shows what the receiver passed on.
        assertTrue(TestSupport.texts(Robolectric.buildActivity(DetailJpushHD.class, page).setup().get().findViewById(R.id.toolbar)).contains("新春活动"));
        // Opening a notification also starts the analytics service, recorded after the activity
        // start.
        assertEquals(YLCFanalyticsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A "notice" type opens the message centre instead of a page.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":\"notice\"}"));
        ShadowLooper.idleMainLooper();
        assertEquals(MsgUI.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "cn.jpush.android.MSG_ID", "9")); // no extra data: the message centre all the same
        ShadowLooper.idleMainLooper();
        assertEquals(MsgUI.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageCentreListsTheUsersMessagesAndMarksAllRead() {
        TestSupport.signIn();
        // Opens the message centre through the receiver's static helper rather than a broadcast,
        // then builds the screen from the intent it started.
        JPushRecevier.openMsgUI(RuntimeEnvironment.getApplication(), "1", "{}");
        MsgUI ui = Robolectric.buildActivity(MsgUI.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The registration in signIn leaves a "注册成功" message at the backend, which is what the
        // list should fetch and show.
        assertTrue(TestSupport.shows(ui.findViewById(R.id.rv_msg), "注册成功"));
        ((ViewGroup) ui.findViewById(R.id.rv_msg)).getChildAt(0).performClick();
        // Tapping the first row starts the detail screen, built here from the list screen's
        // started intent.
        MsgDetailUI detail = Robolectric.buildActivity(MsgDetailUI.class, shadowOf(ui).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("欢迎您注册成为我们的用户。") && detail.findViewById(R.id.msg_detail_content_tv).getLeft() > 0); // off the screen's edge
        // The mark-all menu item asks first, in a dialog whose two buttons are read for the checks
        // below.
        shadowOf(ui).clickMenuItem(R.id.action_all);
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_1), cancel = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle_1);
        // The positions are awaited because the dialog's buttons get their layout only after the
        // looper has run.
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().equals("[温馨提示, 确定全部标为已读吗？, 取消, 确定]")
                && TestSupport.await(() -> ok.getTop() == cancel.getTop() && ok.getLeft() > cancel.getLeft())); // the two buttons side by side, last
        ok.performClick();
        // The success toast comes once the backend has replied, hence the wait.
        assertTrue(TestSupport.await(() -> ui.getString(R.string.all_read_success).equals(ShadowToast.getTextOfLatestToast())));
        // Once all are read the list is cleared and the empty view takes its place.
        assertEquals(0, ((ViewGroup) ui.findViewById(R.id.rv_msg)).getChildCount());
        assertTrue(ui.findViewById(R.id.empty_view).isShown());
    }

    /**
     * Opens the browser screen on a backend page with no exit prompt, with the flag that asks for
     * the user's token and the one for refreshing the title.
     */
    private static BrowerActivity openWeb() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowerActivity.class).putExtra("url", TestSupport.backend().baseUrl() + "page/bank.html")
                .putExtra("exitTip", false).putExtra("isNeesToken", true).putExtra("refresh_title", true);
        return Robolectric.buildActivity(BrowerActivity.class, intent).setup().get();
    }

    /**
     * Finds the web fragment by its tag, then the object registered on its WebView under the
     * bridge's name, through Robolectric's WebView shadow.
     */
    private static NativeHtml5 bridge(BrowerActivity web) {
        AgentWebFragment fragment = (AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web");
        return (NativeHtml5) shadowOf((WebView) fragment.getWebView().getView()).getJavascriptInterface("js2java_android");
    }

    private static void onBridgeThread(Runnable call) throws InterruptedException { // a page's calls come on the bridge's own thread
        // The join makes the call finish before the looper runs.
        Thread bridge = new Thread(call);
        bridge.setUncaughtExceptionHandler((t, e) -> e.printStackTrace()); // not the app's crash handler, which ends the JVM
        bridge.start();
        bridge.join();
        // Runs what the bridge call posted to the main thread, such as showing or hiding a dialog,
        // before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loggedOutWebPageLoadsWithoutATokenAndItsBrokerBuyAsksForLogin() {
        // No signIn here, so the page must load without a token.
        BrowerActivity web = openWeb();
        AgentWebFragment fragment = (AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web");
        // Only the client version and device are appended to the page's address.
        assertTrue(fragment.getCurrentUrl().endsWith("page/bank.html?clientVer=" + AppUtils.getVersionName(web) + "&device=android"));
        bridge(web).h5_2_buy_broker("900001");
        // Buying from the page while logged out starts the login screen for a result under the
        // bridge's login code.
        assertEquals(NativeHtml5.TAG_LOGIN, shadowOf(web).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void webContainerLoadsThePageWithTheUsersTokenAndTheJsBridgeStartsNativeScreens() throws Exception {
        TestSupport.signIn();
        BrowerActivity web = openWeb();
        AgentWebFragment fragment = (AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web");
        // The token is appended once the session has been read, so the wait is needed;
        // String.valueOf keeps the check from failing while the url is still null.
        assertTrue(TestSupport.await(() -> String.valueOf(fragment.getCurrentUrl()).contains("&userToken=token-")));
        assertTrue(fragment.getCurrentUrl().contains("page/bank.html?clientVer="));
        NativeHtml5 js = bridge(web);
        // Called on a bridge thread, as the page would call it; the progress dialog shows once the
        // main looper has run.
        onBridgeThread(js::showDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressTipDialog && ShadowDialog.getLatestDialog().isShowing());
        // Showing and then dismissing in one bridge call leaves the latest dialog hidden.
        onBridgeThread(() -> { js.showDialog(); js.dismissDialog(); });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The user signed in but bound no card, so both kinds of buy lead to the add-card screen.
        js.h5_2_fundbuy("000001");
        assertEquals(AddBankCardActivity42.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        js.h5_2_buy_broker("900001");
        assertEquals(AddBankCardActivity42.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The page can ask for login even when a session exists; the screen is again started for a
        // result.
        js.h5_2_login();
        assertEquals(NativeHtml5.TAG_LOGIN, shadowOf(web).getNextStartedActivityForResult().requestCode);
        js.h5_share("分享", "内容", "http://127.0.0.1/share.html", "http://127.0.0.1/share.png");
        js.h5_share("分享", "内容", "http://127.0.0.1/share.html", "http://127.0.0.1/share.png", "", "");
        // The two share calls each start a screen, read here in the order they were made.
        for (int i = 0; i < 2; i++) { // the page's share, then its share with a callback through the web fragment
            ShadowLooper.idleMainLooper();
            ShareBean share = shadowOf(web).getNextStartedActivity().getParcelableExtra("share");
            assertEquals("http://127.0.0.1/share.html http://127.0.0.1/share.png", share.getUrl() + " " + share.getIcon());
        }
        js.h5_2_main_page(0, 1);
        Intent main = shadowOf(web).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), main.getComponent().getClassName());
        // The second argument becomes the main screen's child page.
        assertEquals(1, main.getIntExtra("child_page", -1));
        js.h5_close();
        // Closing from the page finishes the browser screen.
        assertTrue(web.isFinishing());
        // A tel: link handed to the page's WebViewClient is turned into a dial intent rather than
        // loaded.
        fragment.getWebView().getWebViewClient().shouldOverrideUrlLoading(fragment.getWebView(), "tel:4000000000");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:4000000000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void webPageWithExitTipAsksBeforeLeaving() {
        TestSupport.enableClicks();
        // No signIn and an address off the backend; only the exit prompt matters here.
        BrowerActivity web = Robolectric.buildActivity(BrowerActivity.class, new Intent().putExtra("url", "http://127.0.0.1/card.html").putExtra("exitTip", true)).setup().get();
        web.onBackPressed();
        // Back shows the exit prompt instead of finishing; the idle lets the prompt's fragment
        // commit before it is looked up.
        ShadowLooper.idleMainLooper();
        assertFalse(web.isFinishing());
        ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag("exit")).getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void helpCentreOpensFromTheWealthTabMenuAndTakesThePageTitle() throws Exception {
        TestSupport.signIn();
        ActivityController<MainFrameActivity> main = Robolectric.buildActivity(MainFrameActivity.class).setup();
        // Sending the page extra switches to the wealth tab, whose menu holds the help item.
        main.newIntent(new Intent().putExtra("page", MainFrameActivity.TAB_MY_WEALTH));
        shadowOf(main.get()).clickMenuItem(R.id.action_help);
        Intent help = shadowOf(main.get()).getNextStartedActivity();
        // The help address is fixed, not taken from the backend.
        assertEquals("http://open.finance.example/activity/help.html", help.getStringExtra("url"));
        BrowerActivity web = Robolectric.buildActivity(BrowerActivity.class, help).setup().get();
        // The toolbar first shows the help centre's own title.
        assertTrue(TestSupport.shows(web.findViewById(R.id.toolbar), "帮助中心"));
        AgentWebFragment fragment = (AgentWebFragment) web.getSupportFragmentManager().findFragmentByTag("tag_web");
        fragment.getWebView().getX5WebChromeClient().onReceivedTitle(fragment.getWebView(), "常见问题");
        // A title the page reports through its chrome client then replaces the toolbar text.
        assertTrue(TestSupport.shows(web.findViewById(R.id.toolbar), "常见问题"));
        // The close call made on a bridge built on the main screen gives the press-again-to-exit
        // toast rather than closing at once.
        onBridgeThread(() -> new NativeHtml5(main.get()).h5_act_close("0"));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginScreenServiceCallDialsTheHotline() {
        // No user is needed; the service line is on the logged-out login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("[客服电话, 400-000-0000]", TestSupport.texts((View) login.findViewById(R.id.tv_service_call).getParent()).toString()); // the number beside its word
        assertEquals(0, login.findViewById(R.id.okl_tip).getHeight()); // never set, so no blank row
        // Tapping the service text starts a dial intent with the hotline shown beside it.
        login.findViewById(R.id.tv_service_call).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void bankPaymentHandsTheFormToTheInstalledBankAppAndReadsItsReturn() throws Exception {
        // Registers a launcher activity for a bank app's package, so the package manager reports
        // that app as installed.
        ComponentName bankApp = new ComponentName("com.chinamworld.main", "com.chinamworld.main.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(bankApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(bankApp, launcher);
        a_2.Host host = Robolectric.buildActivity(a_2.Host.class).setup().get();
        b pay = new b(host, "");
        assertEquals("CCBINFO_PLACEHOLDER", pay.a());
        pay.a(new JSONObject(), "https://bank.example/pay", new JSONObject().put("ORDERID", "7"));
        // The start is awaited because it may not yet be recorded when the call returns.
        assertTrue(TestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        assertEquals("mbspay:ORDERID=7", shadowOf(host).getNextStartedActivity().getDataString());
        // The return screen gets a deep link reporting success for the same order id 7 that the
        // form sent, so the result checked next belongs to that order.
        Robolectric.buildActivity(PayReturnActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("comccbpay://pay?SUCCESS=Y&ORDERID=7"))).setup();
        assertTrue(pay.c().result.contains("LE0000"));
    }

    @Test
    public void orphanOldFundDetailShowsTheFundAndItsBuyOpensTheOldBuyScreen() {
        // Risk level 3 with a bound card and trade password, so the buy screens below show the
        // card and accept the password.
        TestSupport.openAccount(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundDetailActivity.class).putExtra("fundcode", "000001").putExtra("fundtype", "1");
        FundDetailActivity detail = Robolectric.buildActivity(FundDetailActivity.class, intent).setup().get();
        // Waited on because the fund's detail comes from the backend; the other checks read the
        // same screen once it has landed.
        assertTrue(TestSupport.shows(detail.getWindow().getDecorView(), "基金代码(000001)"));
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("示例成长股票"));
        // texts() joined by toString gives "[a, b, …]", so labels and figures are matched as
        // neighbours separated by ", ".
        String page = TestSupport.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(page.contains("起购金额（元）, 10, 申购费率, 1, 折") && page.contains("到账时间, T+3")); // each figure beside its label
        assertTrue(page.matches(".*单位净值, 1.852, \\d{4}-\\d\\d-\\d\\d, 近3月涨幅.*") && !page.contains(" 日期,") && detail.findViewById(R.id.detail_cur_danger).getHeight() == 0 && detail.findViewById(R.id.base_layout).getLeft() > 0); // the NAV with its date; 日期 only while the chart is touched; off the edge
        // The same intent copied with another fund code and the new-fund flag.
        View fresh = Robolectric.buildActivity(FundDetailActivity.class, new Intent(intent).putExtra("fundcode", "000006").putExtra("isNewFund", "1")).setup().get().getWindow().getDecorView();
        assertTrue(TestSupport.shows(fresh, "混合型, 募集时间截止, 20") && TestSupport.shows(fresh, "基金经理, 李四")); // a new fund: the raise's end date under its title, no blank NAV date; the manager beside his title
        View plain = Robolectric.buildActivity(FundDetailActivity.class, new Intent(intent).putExtra("fundcode", "900001").putExtra("fundtype", "9")).setup().get().getWindow().getDecorView();
        assertTrue(TestSupport.shows(plain, "近3月涨幅, 0%") && TestSupport.shows(plain, "申购费率, 免手续费, 确认时间, 1天")); // a fee-free product: its change at its unit value; its word beside the fee's title, the days beside 确认时间
        // The text right after the "募集时间截止" label is parsed as an ISO date and must lie after
        // today.
        assertTrue(java.time.LocalDate.parse(TestSupport.texts(fresh).get(TestSupport.texts(fresh).indexOf("募集时间截止") + 1)).isAfter(java.time.LocalDate.now())); // the raise still open
        ((DetailButtomButtonLayout) detail.findViewById(R.id.button_layout)).getTOU().performClick();
        Intent buy = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(NormalBuyFundActivity.class.getName(), buy.getComponent().getClassName());
        NormalBuyFundActivity screen = Robolectric.buildActivity(NormalBuyFundActivity.class, buy).setup().get();
        assertTrue(TestSupport.shows(screen.getWindow().getDecorView(), "示例银行（尾号2222）") && screen.findViewById(R.id.label).getHeight() > 0); // the type word has room to show
        // tap waits until the plan button has a size and shows something before clicking.
        assertTrue(TestSupport.tap(detail.findViewById(R.id.detail_bottom_dingtou)));
        AIPFundActivity plan = Robolectric.buildActivity(AIPFundActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        for (Activity form : new Activity[]{screen, plan}) { // the fee beside its title, the top rate alone struck
            assertTrue(TestSupport.shows(form.getWindow().getDecorView(), "申购费率, 0.15%，原费率1.5%"));
            assertTrue(TestSupport.texts(form.getWindow().getDecorView()).toString().matches(".*净值日期, \\d{4}-\\d\\d-\\d\\d, .*") && form.findViewById(R.id.et_buy_money).getLeft() > 0); // the NAV's date beside its label; off the edge
            Spanned fee = (Spanned) ((TextView) form.findViewById(R.id.fund_charge)).getText();
            // The struck span runs from its start to the end of the fee text and covers exactly
            // "1.5%", so only the original rate is struck.
            assertEquals("1.5%", fee.subSequence(fee.getSpanStart(fee.getSpans(0, fee.length(), StrikethroughSpan.class)[0]), fee.length()).toString());
        }
        ((EditText) plan.findViewById(R.id.et_buy_money)).setText("."); // a lone point: refused with a word
        // The refusal shows as a toast, not as a request to the backend.
        assertTrue(TestSupport.tap(plan.findViewById(R.id.confirm)) && "请输入正确的申购金额".equals(ShadowToast.getTextOfLatestToast()));
        // The first shown text of the plan form is its title.
        assertTrue("定投".equals(TestSupport.texts(plan.getWindow().getDecorView()).get(0)) && TestSupport.tap(plan.findViewById(R.id.iv_back)) && plan.isFinishing()); // the plan form's title bar, its back arrow
        ((EditText) screen.findViewById(R.id.et_buy_money)).setText("1234");
        for (String pwd : new String[]{"111111", "258369"}) { // a wrong password first: the stand-in's refusal shows; then the right one
            // Each round waits for the password dialog to show again after the tap.
            assertTrue(TestSupport.tap(screen.findViewById(R.id.confirm)) && TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof TradePasswordDialog && ShadowDialog.getLatestDialog().isShowing()));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pass)).setText(pwd);
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            // A wrong password ends with the error toast; the right one ends with the success
            // screen started for a result.
            assertTrue(TestSupport.await(() -> pwd.equals("111111") ? "交易密码错误".equals(ShadowToast.getTextOfLatestToast()) : shadowOf(screen).peekNextStartedActivityForResult() != null));
        }
        Intent done = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The success screen gets a yyyy-MM-dd confirm date.
        assertTrue((done.getComponent().getClassName() + " " + done.getStringExtra("date")).matches(BuyFundSuccessActivity.class.getName() + " \\d{4}-\\d\\d-\\d\\d")); // the confirm date
        // The backend's position for the fund holds the 1234 paid, as two-decimal principal.
        assertTrue(TestSupport.post("fundDetail/fundPositions/000001.do?userid=" + PreferenceStore.getUserId()).contains("\"principal\":\"1234.00\"")); // the shares booked
    }

    @Test
    public void orphanAipDayPickerReturnsTheDayDraggedTo() {
        TestSupport.enableClicks();
        SelectAIPDayActivity untouched = Robolectric.buildActivity(SelectAIPDayActivity.class).setup().get();
        untouched.findViewById(R.id.tv_sure).performClick();
        assertEquals(1, shadowOf(untouched).getResultIntent().getIntExtra("date", 0)); // the day it shows at first
        // Lets ButterKnife's debounce reset run, so that the next screen's click is not ignored.
        ShadowLooper.idleMainLooper();
        SelectAIPDayActivity picker = Robolectric.buildActivity(SelectAIPDayActivity.class).setup().get();
        View wheel = picker.findViewById(R.id.lv_title);
        // A drag from y 200 up to y 100 on the wheel: down, move and up at the same x.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100, 0));
        picker.findViewById(R.id.tv_sure).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The 100-pixel upward drag moves the pick from the first day, 1, to day 4.
        assertEquals(4, result.getIntExtra("date", 0));
        // The text returned is the month format filled in with the same day.
        assertEquals(String.format(picker.getString(R.string.every_month_occupy), 4), result.getStringExtra("dates"));
    }

    @Test
    public void orphanOldHeldFundDetailAndRedeemScreensShowTheHoldingAndRedeem() {
        // A funded account with the trade password "258369", which both buys below send.
        TestSupport.openAccount(3);
        TestSupport.enableClicks();
        String q = "?userid=" + PreferenceStore.getUserId();
        TestSupport.post("trade/crmBuy.do" + q, "fundcode", "000001", "amount", "1000", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.key, "258369"));
        TestSupport.post("trade/crmBuy.do" + q, "fundcode", "000004", "amount", "100", "aesTranPwd", CryptoUtil.encrypt(ScreenUtil.key, "258369")); // a wallet
        // The first holding in the backend's list is the one the detail screens show; the name
        // check below confirms it is 000001.
        PublicFundResp held = new Gson().fromJson(TestSupport.post("myWealth/newMyFundList2.do" + q), PublicFundResp.class);
        Intent holding = new Intent(RuntimeEnvironment.getApplication(), HoldingFundDetailActivity.class).putExtra("fund", held.getFundlist().get(0));
        View screen = Robolectric.buildActivity(HoldingFundDetailActivity.class, holding).setup().get().getWindow().getDecorView();
        assertTrue(TestSupport.shows(screen, "示例成长股票"));
        assertTrue(TestSupport.texts(screen).toString().matches(".*昨日收益, [-\\d.]+元, 持有收益：[-\\d.]+, 资产（元）, [\\d.]+, 可用份额（份）, [\\d.]+, 七日年化, .*, 转换, 赎回, 买入]")); // each figure beside its label, the buttons last
        assertTrue(TestSupport.texts(screen).toString().contains("开放申购, 在途, 0, 笔")); // the tag as a word; the count of trades in transit with its word
        // setClass changes the holding intent itself, so the same fund extra opens the other
        // detail screen.
        MyFundDetailActivity mine = Robolectric.buildActivity(MyFundDetailActivity.class, holding.setClass(RuntimeEnvironment.getApplication(), MyFundDetailActivity.class)).setup().get();
        // The chart's data arrives with the backend's reply, hence the wait.
        assertTrue(TestSupport.await(() -> ((LineChart) mine.findViewById(R.id.chart)).getData() != null));
        assertTrue(TestSupport.texts(mine.getWindow().getDecorView()).toString().matches(".*持仓收益, [-\\d.]+元（[-\\d.]+%）.*本金（元）, [\\d.]+, 最新净值, [\\d.]+,.*"));
        // substring(5) of yesterday's ISO date yyyy-MM-dd leaves MM-dd, the form the screen shows
        // for the NAV's day.
        assertTrue(TestSupport.texts(mine.getWindow().getDecorView()).toString().matches(".*示例成长股票型证券投资基金（000001）股票型, 市值（元）：998.49, " + java.time.LocalDate.now().minusDays(1).toString().substring(5) + " 收益0.00元（0.00%）.*可用份额（份）：539.14.*")); // the type in words, the value, the NAV's day, the shares; bought today, it earned nothing that day
        // Both the tap and the started screen sit inside the wait, as the dividend row may not be
        // ready at first.
        assertTrue(TestSupport.await(() -> TestSupport.tap(mine.findViewById(R.id.tv_dividends_styles)) && shadowOf(mine).peekNextStartedActivity() != null));
        ChangeDividendsStyleActivity change = Robolectric.buildActivity(ChangeDividendsStyleActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertFalse(TestSupport.texts(change.getWindow().getDecorView()).toString().contains("null"));
        assertTrue(TestSupport.texts(change.getWindow().getDecorView()).contains("交易密码")); // the password field's label
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundRedeemActivityV43.class).putExtra("fundcode", "000001");
        FundRedeemActivityV43 redeem = Robolectric.buildActivity(FundRedeemActivityV43.class, intent).setup().get();
        assertTrue(TestSupport.shows(redeem.getWindow().getDecorView(), "示例成长股票(000001)") && redeem.findViewById(R.id.label).getHeight() > 0); // the type word has room to show
        assertTrue(TestSupport.texts(redeem.getWindow().getDecorView()).toString().matches(".*收款账户, 银行卡, 示例银行\\(尾号2222\\), 预计到账日期：[-\\d]+, 钱包, 示例宝 预计到账日期：[-\\d]+, 示例现金宝\\(享受活期.*")); // the card, then the wallet
        // With no payout choice tapped the wallet stays ticked, so the redemption below pays into
        // it.
        assertTrue(TestSupport.texts(redeem.getWindow().getDecorView()).contains("赎回份额") && ((CompoundButton) redeem.findViewById(R.id.cb_ylqb)).isChecked()); // the field's title, its hint being the least share; the wallet, the payout when none is tapped, ticked
        ((EditText) redeem.findViewById(R.id.cet_redeem_num)).setText("56");
        redeem.findViewById(R.id.confirm).performClick();
        // The password dialog opens once the redemption's details are checked, hence the wait.
        assertTrue(TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof TradePasswordDialog));
        assertEquals("交易密码", TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0)); // the dialog's title first
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pass)).setText("258369");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The result screen starts after the backend confirms, so its start is awaited.
        assertTrue(TestSupport.await(() -> shadowOf(redeem).peekNextStartedActivity() != null));
        assertTrue(shadowOf(redeem).getNextStartedActivity().getStringExtra("time").endsWith("到示例账户(示例现金宝)")); // paid into the wallet
        // 539.14 − 56 = 483.14 shares left; the wallet's 100 bought plus the 102.15 payout gives
        // 202.15.
        assertTrue(TestSupport.post("fundDetail/fundPositions/000001.do" + q).contains("\"currentshare\":\"483.14\"") && TestSupport.post("fundDetail/fundPositions/000004.do" + q).contains("\"property\":\"202.15\"")); // the payout in the wallet: 102.15 as recorded, its fee and itself whole cents
    }
}
