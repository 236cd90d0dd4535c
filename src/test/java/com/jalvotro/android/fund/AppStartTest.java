package com.jalvotro.android.fund;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.comm.AgentWebFragment;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.GuideActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.jalvotro.android.fund.ui.main.SplashActivity;
import com.jalvotro.android.v42.view.MyBrowerActivityV42;

import java.io.File;

import unnamed.CrashHandler;
import unnamed.PreferenceStore;
import unnamed.StorageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5, 7, 9, 12, 13: the launcher's guide, the splash, the main frame's tabs, the home tab, update check, crash log, pop-ups. */
public class AppStartTest extends JobTestBase {

    @Test
    public void startsFromTheGuideThroughTheSplashToTheMainFrame() {
        TestSupport.backend();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pager.getAdapter().getCount());
        guide.jumpSplash(pager);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());

        final MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class, next).setup().get();
        assertTrue(TestSupport.shows(frame.getWindow().getDecorView(), "稳健"));
        assertTrue(TestSupport.texts(frame.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("定投", "首页", "理财", "会员", "我的")));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("portal", PreferenceStore.getSecureString("channel"));
    }

    @Test
    public void splashAdTapOpensTheAdPageAboveTheMainFrame() {
        TestSupport.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = splash.findViewById(R.id.ad_img);
        assertTrue(TestSupport.await(() -> ad.getDrawable() != null));
        ad.performClick();
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyBrowerActivityV42.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("page/splash.html?clientVer=4.9.8&device=android"));
        assertEquals(MainFrameActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowFinanceTheMemberCentreWithTheUserTokenAndWealth() {
        TestSupport.backend();
        TestSupport.signIn();
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        TabLayout tabs = frame.findViewById(R.id.tab_bottom);
        tabs.getTabAt(MainFrameActivity.TAB_FINANCE).select();
        assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("FinanceFragment").isVisible()));
        tabs.getTabAt(MainFrameActivity.TAB_MEMBER).select();
        assertTrue(TestSupport.await(() -> String.valueOf(((AgentWebFragment) frame.getSupportFragmentManager().findFragmentByTag("member")).getWebView().getUrl()).contains("userToken=token-")));
        tabs.getTabAt(MainFrameActivity.TAB_MY_WEALTH).select();
        assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("MyWealthFragment").isVisible()));
        assertNull(shadowOf(frame).getNextStartedActivity());
    }

    @Test
    public void wealthTabAsksAGuestToLogIn() {
        MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        ((TabLayout) frame.findViewById(R.id.tab_bottom)).getTabAt(MainFrameActivity.TAB_MY_WEALTH).select();
        assertEquals(LoginActivity.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloaded() {
        TestSupport.backend().release(99999999);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.setupContentProvider(OkDownloadProvider.class); // Robolectric creates no manifest provider itself
            MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("tag_update") != null));
            DialogFragment dialog = (DialogFragment) frame.getSupportFragmentManager().findFragmentByTag("tag_update");
            ShadowLooper.idleMainLooper();
            dialog.getDialog().findViewById(R.id.tv_update).performClick();
            File apk = new File(frame.getExternalCacheDir(), "app-99999999.apk");
            assertTrue(TestSupport.await(apk::exists));
        } finally {
            TestSupport.backend().release(0);
        }
    }

    @Test
    public void theLastCrashLogIsDeletedAtStart() throws Exception {
        File log = new File(StorageUtil.getRootPath(RuntimeEnvironment.getApplication()) + "/crashlog/crash-1.log");
        log.getParentFile().mkdirs();
        assertTrue(log.createNewFile());
        PreferenceStore.getPreferences().edit().putBoolean(PreferenceStore.isCrashLog, true).putString(PreferenceStore.crashLogName, "crash-1.log").commit();
        Robolectric.buildActivity(MainFrameActivity.class).setup();
        assertFalse(log.exists());
    }

    @Test
    public void homeShowsThePublishedPopUpsUntilSeen() {
        TestSupport.backend().popup("升级公告", "今晚升级|暂停交易");
        try {
            MainFrameActivity frame = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            assertTrue(TestSupport.await(() -> frame.getSupportFragmentManager().findFragmentByTag("tag_notice") != null));
            DialogFragment notice = (DialogFragment) frame.getSupportFragmentManager().findFragmentByTag("tag_notice");
            ShadowLooper.idleMainLooper();
            assertTrue(TestSupport.texts(notice.getDialog().getWindow().getDecorView()).toString().contains("暂停交易"));
            notice.getDialog().findViewById(R.id.tv_i_know).performClick();
            DialogFragment act = (DialogFragment) home(frame).getChildFragmentManager().findFragmentByTag("tag_act");
            act.getDialog().findViewById(R.id.iv_act).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(frame.getSupportFragmentManager().findFragmentByTag("tag_notice"));
            Intent page = shadowOf(frame).getNextStartedActivity();
            assertEquals(DetailBannerActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").contains("page/act"));
            MainFrameActivity again = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
            assertTrue(TestSupport.shows(again.getWindow().getDecorView(), "稳健"));
            ShadowLooper.idleMainLooper();
            assertNull(again.getSupportFragmentManager().findFragmentByTag("tag_notice"));
            assertNull(home(again).getChildFragmentManager().findFragmentByTag("tag_act"));
        } finally {
            TestSupport.backend().popup(null, null);
        }
    }

    private static Fragment home(MainFrameActivity frame) {
        return frame.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }
}
