/*
 * Robolectric tests that drive the app's start and its main frame against the backend that
 * TestSupport.backend() returns. Each test builds activities through Robolectric and drives them
 * with clicks, tab selections and lifecycle calls. It then checks the intents popped from the
 * activity's shadow, or polls UI and backend state with TestSupport.await. Tests that change
 * backend state (a release, a pop-up) reset it in a finally block so later tests see the default
 * replies. Private timer fields are set through reflection to stand for time passing, and the home
 * helper finds the home fragment by its tag.
 */
package com.jalvotro.android.fund;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvotro.android.app.service.DownloadPatchService;
import com.jalvotro.android.finance.ui.FinanceFragment;
import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.main.ui.MainFragment;
import com.jalvotro.android.v42.service.TopActivityMonitor;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.GuideActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.jalvotro.android.fund.ui.main.SplashActivity;
import com.jalvotro.android.v42.view.MyBrowerActivityV42;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.CrashHandler;
import unnamed.JumpConstants;
import unnamed.PreferenceStore;
import unnamed.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-7, 9, 12, 13, 27: the launcher's guide, the splash, the main frame's tabs and jumps, the home tab, update check, hot patch, crash log, pop-ups, re-lock. */
public class AppStartTest extends JobTestBase {

    @Test
    public void startsFromTheGuideThroughTheSplashToTheMainFrame() {
        // Called only for its effect, before any activity is built; its return value is not used
        // here.
        TestSupport.backend();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager is handed straight to jumpSplash instead of being swiped to its last page; the
        // next started intent must name the splash.
        guide.jumpSplash(pager);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // The splash is built from the guide's own intent, so whatever extras the guide put on it
        // reach the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        assertNotNull(splash.findViewById(R.id.tv_skip).getTag(R.id.sensors_analytics_tag_view_onclick_timestamp)); // the skip click is tracked on its own view
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the splash started, not a fresh one, so the frame sees exactly
        // what the splash passed on.
        final MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class, next).setup().get();
        assertTrue(TestSupport.shows(frame.getWindow().getDecorView(), "稳健"));
        assertTrue(TestSupport.texts(frame.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("定投", "首页", "理财", "会员", "我的")));
        TabLayout tabs = frame.findViewById(R.id.tab_bottom);
        // Compares horizontal centres within 1 px: the icon's is left + width / 2, and the title's
        // is its left + the text line's left offset + line width / 2. For example, an icon at 40
        // with width 48 centres at 64, and a title at 30 with line left 10 and width 48 also
        // centres at 64.
        for (int i = 0; i < tabs.getTabCount(); i++) { View tab = tabs.getTabAt(i).getCustomView(), icon = tab.findViewById(R.id.icon); TextView title = tab.findViewById(R.id.tv_title); assertEquals(icon.getLeft() + icon.getWidth() / 2f, title.getLeft() + title.getLayout().getLineLeft(0) + title.getLayout().getLineWidth(0) / 2, 1); } // each label centred under its icon
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // The same channel value appears later in the hot patch file's name.
        assertEquals("portal", PreferenceStore.getSecureString("channel"));
    }

    @Test
    public void splashAdTapOpensTheAdPageAboveTheMainFrame() {
        TestSupport.backend();
        // Built with no intent, unlike the guide-to-splash path above.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = splash.findViewById(R.id.ad_img);
        // The click is made only after the ad image has loaded.
        assertTrue(TestSupport.await(() -> ad.getDrawable() != null));
        ad.performClick();
        // Runs the posted work from the click, so both started activities are queued before they
        // are read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so these reads see the ad page
        // first and the main frame second.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyBrowerActivityV42.class.getName(), page.getComponent().getClassName());
        // The client version in the URL matches the version in the patch file name checked in the
        // release test.
        assertTrue(page.getStringExtra("url").endsWith("page/splash.html?clientVer=4.9.8&device=android"));
        assertEquals(MainFrameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowFinanceTheMemberCentreWithTheUserTokenAndWealth() {
        TestSupport.backend();
        // Signed in before the frame is built, so the member page's URL can carry a user token.
        TestSupport.signIn();
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        TabLayout tabs = frame.findViewById(R.id.tab_bottom);
        tabs.getTabAt(MainFrameActivity.TAB_FINANCE).select();
        assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("FinanceFragment").isVisible()));
        tabs.getTabAt(MainFrameActivity.TAB_MEMBER).select();
        // String.valueOf turns a null URL (the page not loaded yet) into "null", which fails the
        // check, so the await keeps polling instead of throwing.
        assertTrue(TestSupport.await(() -> String.valueOf(((AgentWebFragment) frame.getSupportFragmentManager().findFragmentByTag("member")).getWebView().getUrl()).contains("userToken=token-")));
        tabs.getTabAt(MainFrameActivity.TAB_MY_WEALTH).select();
        assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("MyWealthFragment").isVisible()));
        // A signed-in user moves between tabs without any activity being started; a guest is sent
        // to log in instead.
        assertNull(shadowOf(frame).getNextStartedActivity());
    }

    @Test
    public void broadcastJumpsGoHomeOnceAndToTheFinanceFundPage() {
        // The controller is kept so that pause and resume can be driven, because the jump takes
        // effect on resume.
        ActivityController<MainFrameActivity> c = Robolectric.buildActivity(MainFrameActivity.class).setup();
        TabLayout tabs = c.get().findViewById(R.id.tab_bottom);
        tabs.getTabAt(MainFrameActivity.TAB_FINANCE).select();
        c.get().sendBroadcast(new Intent(JumpConstants.JUMP_TO_HOME_PAGE));
        // Delivers the broadcast before the pause and resume that apply it.
        ShadowLooper.idleMainLooper();
        c.pause().resume();
        assertEquals(MainFrameActivity.TAB_HOME, tabs.getSelectedTabPosition());
        tabs.getTabAt(MainFrameActivity.TAB_FINANCE).select();
        FinanceFragment finance = (FinanceFragment) c.get().getSupportFragmentManager().findFragmentByTag("FinanceFragment");
        // Moves the finance pager off its first page, so the later fund-list jump can be seen
        // resetting it to 0.
        finance.selectTab(1);
        c.pause().resume();
        assertEquals(MainFrameActivity.TAB_FINANCE, tabs.getSelectedTabPosition()); // the home jump is done once
        tabs.getTabAt(MainFrameActivity.TAB_HOME).select();
        c.get().sendBroadcast(new Intent(JumpConstants.JUMP_TO_LICAI_FUND_LIST));
        ShadowLooper.idleMainLooper();
        c.pause().resume();
        // Lets delayed posts run for one second, so the finance pager has settled before it is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainFrameActivity.TAB_FINANCE, tabs.getSelectedTabPosition());
        assertEquals(0, ((ViewPager) finance.getView().findViewById(R.id.vp)).getCurrentItem());
    }

    /** Job 27: more than three minutes away from the app, as the monitor the app starts counts them, asks for the gesture on return. */
    @Test
    public void aReturnFromTheBackgroundAsksForTheGesture() throws Exception {
        TestSupport.signIn();
        // Turns the gesture lock on, so the frame asks for the gesture both at start and after a
        // long absence.
        PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isShowGesture, true).commit();
        ActivityController<MainFrameActivity> c = Robolectric.buildActivity(MainFrameActivity.class).setup();
        // The first start already opens the gesture check, marked as coming from the splash.
        assertTrue(shadowOf(c.get()).getNextStartedActivity().getBooleanExtra("isFromSplash", false));
        // Stopping the frame puts the app in the background, as the monitor sees it.
        c.pause().stop();
        Field away = TopActivityMonitor.class.getDeclaredField("idleCount");
        away.setAccessible(true);
        // The monitor runs as a thread, so every live thread is scanned for a running one.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof TopActivityMonitor && ((TopActivityMonitor) t).running) {
                // 180 polls count as three minutes, which is over the limit described in the
                // test's comment.
                away.setInt(t, 180); // three minutes of polls found no task of the app on top
            }
        }
        // Waits until the monitor has recorded the long absence in preferences, before the app
        // comes back.
        assertTrue(TestSupport.await(() -> PreferenceStore.getPreferences().getBoolean(PreferenceStore.timeKey, false)));
        // The return path is restart, start, resume; the gesture check it starts must not be
        // marked as coming from the splash.
        c.restart().start().resume();
        Intent check = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(GestureActivity.class.getName(), check.getComponent().getClassName());
        assertFalse(check.getBooleanExtra("isFromSplash", true));
    }

    @Test
    public void wealthTabAsksAGuestToLogIn() {
        // No signIn here, so the wealth tab meets a guest.
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        ((TabLayout) frame.findViewById(R.id.tab_bottom)).getTabAt(MainFrameActivity.TAB_MY_WEALTH).select();
        assertEquals(LoginActivity.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
    }

    /** Jobs 5, 6: the release check and the hot patch for this version, each downloaded. */
    @Test
    public void aNewerReleaseAndAHotPatchAreDownloaded() {
        // The backend announces release 99999999, and the APK file name below carries that number;
        // the finally block sets it back to 0.
        TestSupport.backend().release(99999999);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.setupContentProvider(OkDownloadProvider.class); // Robolectric creates no manifest provider itself
            ShadowStatFs.registerStats("/", 1000, 1000, 1000); // a device's free space, checked once the HEAD reply gives the length
            MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            // The update dialog appears after the check reply arrives, so it is awaited by tag.
            assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("tag_update") != null));
            DialogFragment dialog = (DialogFragment) frame.getSupportFragmentManager().findFragmentByTag("tag_update");
            // Runs the dialog fragment's pending work, so getDialog() gives a shown dialog before
            // its button is clicked.
            ShadowLooper.idleMainLooper();
            dialog.getDialog().findViewById(R.id.tv_update).performClick();
            File apk = new File(frame.getExternalCacheDir(), "app-99999999.apk");
            assertTrue(TestSupport.await(apk::exists));
            // Each poll removes one started intent, so any activities started before the installer
            // are dropped until the package-archive intent appears.
            assertTrue(TestSupport.await(() -> { // the installer, for the file through the app's FileProvider
                Intent i = shadowOf(frame).getNextStartedActivity();
                return i != null && "application/vnd.android.package-archive".equals(i.getType()) && i.getData().toString().endsWith("app-99999999.apk");
            }));
            Intent patch = shadowOf(frame).getNextStartedService();
            assertEquals(DownloadPatchService.class.getName(), patch.getComponent().getClassName());
            // Robolectric does not run a started service by itself, so the recorded intent is used
            // to create the service and deliver one start command.
            Robolectric.buildService(DownloadPatchService.class, patch).create().startCommand(0, 1);
            // The patch file name joins the app version, the channel and a number.
            assertTrue(TestSupport.await(new File(frame.getExternalCacheDir(), "patch_4.9.8_portal_1.apk")::exists));
        } finally {
            TestSupport.backend().release(0);
        }
    }

    @Test
    public void theLastCrashLogIsSentThenDeletedAtStart() throws Exception {
        // The log is placed under the storage root's crashlog folder, which is where startup looks
        // for the file named in preferences.
        File log = new File(StorageUtil.getRootPath(RuntimeEnvironment.getApplication()) + "/crashlog/crash-1.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "java.lang.IllegalStateException: crash 1".getBytes(StandardCharsets.UTF_8));
        // Startup handles a crash log only when the flag is set, and finds the file through the
        // stored name.
        PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isCrashLog, true).putString(PreferenceStore.crashLogName, "crash-1.log").commit();
        Robolectric.buildActivity(MainFrameActivity.class).setup();
        assertTrue(TestSupport.await(() -> !log.exists()));
        assertTrue(TestSupport.backend().crashLogs().contains("java.lang.IllegalStateException: crash 1"));
        // After sending, startup deletes the file and clears the flag, so the same log is not sent
        // twice.
        assertFalse(PreferenceStore.getPreferences().getBoolean(PreferenceStore.isCrashLog, true));
    }

    /** Job 9: the middle banner shows; pull-to-refresh and a return after ten minutes reload the platform totals. */
    @Test
    public void homeTotalsReloadOnPullToRefreshAndAfterTenMinutes() throws Exception {
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        MainFragment home = (MainFragment) home(frame);
        TextView users = home.getView().findViewById(R.id.tv_individual_amount);
        SwipeRefreshLayout swipe = home.getView().findViewById(R.id.swipe);
        // Waits for the first load to finish: a number is shown and the refresh spinner has
        // stopped.
        assertTrue(TestSupport.await(() -> users.getText().length() > 0 && !swipe.isRefreshing()));
        assertTrue(TestSupport.await(() -> ((ImageView) home.getView().findViewById(R.id.iv_ad)).getDrawable() != null));
        String before = users.getText().toString();
        assertTrue(TestSupport.texts(home.getView()).toString().matches(".*累计交易金额（元）, [\\d.]+, 开户用户数, [\\d.]+, 入驻企业数, 2, .*")); // the platform totals under their labels; the firms, the catalogue's fund company and broker
        assertTrue(TestSupport.texts(home.getView()).toString().contains("21.35%, 近一年涨幅, 0.15%, 申购费率, 1.8520元, 最新净值")); // a fund row's figures over their words
        // Opening an account changes the backend's user total, so a reload shows a different
        // number.
        TestSupport.openAccount(1);
        swipe.setRefreshing(true); // as the pull does before it calls its listener
        home.onRefresh();
        assertTrue(TestSupport.await(() -> !users.getText().toString().equals(before) && !swipe.isRefreshing()));
        String after = users.getText().toString();
        TestSupport.openAccount(1);
        Field last = MainFragment.class.getDeclaredField("lastRefreshTime");
        last.setAccessible(true);
        // now - 660000 ms is eleven minutes back, past the ten-minute limit, so the next show of
        // the home tab reloads.
        last.setLong(home, System.currentTimeMillis() - 11 * 60 * 1000); // the page last loaded eleven minutes ago
        TabLayout tabs = frame.findViewById(R.id.tab_bottom);
        // Leaving the home tab and returning to it is what runs the age check.
        tabs.getTabAt(MainFrameActivity.TAB_FINANCE).select();
        tabs.getTabAt(MainFrameActivity.TAB_HOME).select();
        assertTrue(TestSupport.await(() -> !users.getText().toString().equals(after)));
    }

    @Test
    public void homeShowsThePublishedPopUpsUntilSeen() {
        // Publishes a notice for this test only; the finally block sets both parts back to null.
        TestSupport.backend().popup("升级公告", "今晚升级|暂停交易");
        try {
            MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("tag_notice") != null));
            DialogFragment notice = (DialogFragment) frame.getSupportFragmentManager().findFragmentByTag("tag_notice");
            ShadowLooper.idleMainLooper();
            assertTrue(TestSupport.texts(notice.getDialog().getWindow().getDecorView()).toString().contains("暂停交易"));
            View card = notice.getDialog().findViewById(R.id.cv_notice);
            assertTrue(card.getWidth() >= 280 * card.getResources().getDisplayMetrics().density); // as wide as the home's other windows
            // Dismissing the notice brings up the activity window, which lives in the home
            // fragment's own child fragment manager.
            notice.getDialog().findViewById(R.id.tv_i_know).performClick();
            DialogFragment act = (DialogFragment) home(frame).getChildFragmentManager().findFragmentByTag("tag_act");
            act.getDialog().findViewById(R.id.iv_act).performClick();
            ShadowLooper.idleMainLooper();
            // The notice fragment is gone after it is dismissed.
            assertNull(frame.getSupportFragmentManager().findFragmentByTag("tag_notice"));
            Intent page = shadowOf(frame).getNextStartedActivity();
            assertEquals(DetailBannerActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").contains("page/act"));
            MainFrameActivity again = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            // Waits for the home to load before checking that no window appears, so an absence is
            // not read too early.
            assertTrue(TestSupport.shows(again.getWindow().getDecorView(), "稳健"));
            ShadowLooper.idleMainLooper();
            // A new frame shows neither window again; being seen persists across frames.
            assertNull(again.getSupportFragmentManager().findFragmentByTag("tag_notice"));
            assertNull(home(again).getChildFragmentManager().findFragmentByTag("tag_act"));
        } finally {
            TestSupport.backend().popup(null, null);
        }
    }

    /** Job 12: the home reply's birthday window, once a day; an activity window that leads into the app opens fixed income. */
    @Test
    public void homeShowsTheBirthdayWindowOnceAndAnActivityWindowOpensFixedIncome() {
        TestSupport.signIn();
        // Today's month and day follow 1990 in the identity number, so the birth date it holds
        // falls today and the birthday window is due.
        TestSupport.post("reg/p2pAccount/saveUserFundBankInfo.do?userid=" + PreferenceStore.getUserId(), "realname", "李四", "bankcardno", "6222000011113333",
                "bankno", "001", "identityno", "1101051990" + new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date()) + "002X");
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        assertTrue(TestSupport.await(() -> home(frame).getChildFragmentManager().findFragmentByTag("tag_anniversary") != null));
        DialogFragment birthday = (DialogFragment) home(frame).getChildFragmentManager().findFragmentByTag("tag_anniversary");
        assertTrue(TestSupport.shows(birthday.getDialog().getWindow().getDecorView(), "李四，祝您生日快乐"));
        View window = birthday.getDialog().getWindow().getDecorView(); // the wish, then its two buttons side by side
        assertEquals("[李四，祝您生日快乐！, 关闭, 领取生日礼]", TestSupport.texts(window).toString());
        // The exchange button sits right of the close button at the same top, which means side by
        // side.
        assertTrue(window.findViewById(R.id.tv_exchange).getLeft() > 0 && window.findViewById(R.id.tv_exchange).getTop() == window.findViewById(R.id.iv_close).getTop());
        TextView wish = window.findViewById(R.id.tv_reg_content);
        assertTrue(wish.getTotalPaddingLeft() > 0 && wish.getTotalPaddingRight() > 0); // the wish clear of both edges
        ((MainFragment) home(frame)).showNetIconDetail(new Gson().fromJson("{'icon':'" + TestSupport.backend().baseUrl() + "act.png','link2':'1'}", NetIconVO.class));
        ShadowLooper.idleMainLooper();
        ((DialogFragment) home(frame).getChildFragmentManager().findFragmentByTag("tag_act")).getDialog().findViewById(R.id.iv_act).performClick();
        // The jump is carried out through delayed posts, so one second is idled before the tab is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainFrameActivity.TAB_FINANCE, ((TabLayout) frame.findViewById(R.id.tab_bottom)).getSelectedTabPosition());
        assertEquals(1, ((ViewPager) frame.getSupportFragmentManager().findFragmentByTag("FinanceFragment").getView().findViewById(R.id.vp)).getCurrentItem());
        MainFrameActivity again = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        assertTrue(TestSupport.shows(again.getWindow().getDecorView(), "稳健"));
        // Lets the new frame's posted work run; the birthday window must not come back on the same
        // day.
        ShadowLooper.idleMainLooper();
        assertNull(home(again).getChildFragmentManager().findFragmentByTag("tag_anniversary"));
    }

    /**
     * Returns null if the home fragment has not been added under that tag yet.
     */
    private static Fragment home(MainFrameActivity frame) {
        return frame.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }
}
