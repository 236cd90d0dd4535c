package com.jalvotro.android.fund;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.app.ui.AnnouncementDetailActivity;
import com.jalvotro.android.app.ui.AnnouncementsActivity;
import com.jalvotro.android.comm.ShowShareActivity;
import com.jalvotro.android.finance.ui.BrokerProductActivity;
import com.jalvotro.android.finance.ui.FixedFragment;
import com.jalvotro.android.fund.ui.FundListActivity;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.ui.main.SearchActivity;
import com.jalvotro.android.fund.ui.myWealth.MyCollectActivity;
import com.jalvotro.android.fund.view.MainPublicFundFragment;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10, 11, 14-21: banner pages with share reward, announcements, fund lists, search, fund detail, collections, share panel, fixed income. */
public class BrowseJobsTest extends JobTestBase {

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        TestSupport.backend();
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }

    private static Intent intent(Class<?> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    /** Lets delayed posts run (lazy pages load 300 ms after they show), then waits for the text. */
    private static boolean shows(Activity a, String text) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return TestSupport.shows(a.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view holding a shown text that contains the given text. */
    private static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static Intent next(Activity a, Class<?> c) {
        ShadowLooper.idleMainLooper();
        Intent n = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), n.getComponent().getClassName());
        return n;
    }

    private static Fragment fragment(MainFrameActivity a, Class<?> c) {
        return a.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).findFirst().get();
    }

    private static boolean toast(String text) {
        return TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String messages() {
        return TestSupport.post("getPushMessage.do?userid=" + PreferenceStore.getUserId());
    }

    /** Signs in, opens the home banner at the index as the home tab does, and shares it on the given button of the share panel. */
    private static DetailBannerActivity shareBanner(int index, int button) {
        TestSupport.signIn();
        Intent i = intent(DetailBannerActivity.class);
        i.putExtra("adinfo", new Gson().fromJson(TestSupport.post("home/index6.do"), HomeModularResp.class).getLstBannerforIndex1().get(index));
        DetailBannerActivity banner = start(DetailBannerActivity.class, i);
        banner.findViewById(R.id.share).performClick();
        start(ShowShareActivity.class, next(banner, ShowShareActivity.class)).findViewById(button).performClick();
        return banner;
    }

    /** Jobs 10, 19: a home banner opens its page; sharing it to WeChat through the share panel earns the banner's reward. */
    @Test
    public void bannerPageSharedThroughThePanelEarnsTheReward() {
        assertTrue(shows(shareBanner(0, R.id.wechat), "新手指南"));
        assertTrue(TestSupport.await(() -> messages().contains("分享活动1的奖励已发放")));
    }

    /** Job 11: the announcement list by category, and an announcement's detail. */
    @Test
    public void announcementsListAndDetail() {
        AnnouncementsActivity list = start(AnnouncementsActivity.class, null);
        assertTrue(shows(list, "新基金发行公告"));
        click(list, "新基金发行公告");
        AnnouncementDetailActivity detail = start(AnnouncementDetailActivity.class, next(list, AnnouncementDetailActivity.class));
        assertTrue(shows(detail, "示例成长股票型基金开放申购"));
    }

    /** Jobs 15, 16: the fund lists by category, then search from there and open a match. */
    @Test
    public void fundListsByCategoryAndSearch() {
        FundListActivity lists = start(FundListActivity.class, intent(FundListActivity.class, "show_new", "1"));
        assertTrue(shows(lists, "示例成长股票"));
        click(lists, "债券型");
        assertTrue(shows(lists, "示例稳健债券"));
        lists.findViewById(R.id.tv_search).performClick();
        SearchActivity search = start(SearchActivity.class, next(lists, SearchActivity.class));
        ((EditText) search.findViewById(R.id.inputcet)).setText("沪深");
        assertTrue(shows(search, "示例沪深300"));
        click(search, "示例沪深300");
        assertEquals("000005", next(search, FundMainActivity.class).getStringExtra("fundcode"));
    }

    /** Jobs 17, 18: the fund detail; collecting it lists it in my collections, and uncollecting there removes it. */
    @Test
    public void fundDetailCollectAndMyCollections() {
        TestSupport.signIn();
        FundMainActivity detail = start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", "000001", "fundtype", "1", "isNewFund", "0"));
        assertTrue(shows(detail, "示例成长股票（000001）"));
        assertTrue(shows(detail, "12.35亿元"));
        detail.findViewById(R.id.ll_collect_state).performClick();
        assertTrue(TestSupport.await(() -> ((CheckBox) detail.findViewById(R.id.cb_collect_state)).isChecked()));
        MyCollectActivity mine = start(MyCollectActivity.class, null);
        assertTrue(shows(mine, "示例成长股票型证券投资基金(000001)"));
        mine.findViewById(R.id.collect).performClick();
        assertTrue(TestSupport.await(() -> TestSupport.post("getIsCollect.do?userid=" + PreferenceStore.getUserId(), "fundcode", "000001").contains("\"isCollect\":0")));
    }

    /** Jobs 14, 10, 20, 21: the finance tab's public-fund page, its search entry and a function icon's page; the fixed-income page, a product after the qualified-investor tip (asked once), and its detail. */
    @Test
    public void financeTabFundsFixedIncomeAndProductDetail() {
        TestSupport.signIn();
        MainFrameActivity frame = start(MainFrameActivity.class, null);
        ((TabLayout) frame.findViewById(R.id.tab_bottom)).getTabAt(MainFrameActivity.TAB_FINANCE).select();
        assertTrue(shows(frame, "随存随取"));
        fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.tv_search).performClick();
        next(frame, FundListActivity.class);
        fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.icon1).performClick();
        assertEquals("基金", next(frame, DetailBannerActivity.class).getStringExtra("title"));
        click(frame, "固定收益");
        Fragment fixed = fragment(frame, FixedFragment.class);
        assertTrue(TestSupport.shows(fixed.getView(), "示例稳盈180天"));
        click(fixed.getView(), "示例稳盈180天");
        DialogFragment tip = (DialogFragment) fixed.getChildFragmentManager().findFragmentByTag("tag_fix_tip");
        tip.getDialog().findViewById(R.id.tv_sure).performClick();
        BrokerProductActivity product = start(BrokerProductActivity.class, next(frame, BrokerProductActivity.class));
        assertTrue(shows(product, "4.50%"));
        assertTrue(shows(product, "期限180天"));
        click(product, "合同文件");
        assertTrue(((DialogFragment) product.getSupportFragmentManager().findFragmentByTag("tag_contract")).getDialog().isShowing());
        click(fixed.getView(), "示例稳盈180天");
        assertEquals("900001", next(frame, BrokerProductActivity.class).getStringExtra("fundCode"));
    }

    /** Sharing a banner whose reward button is off earns nothing. */
    @Test
    public void aBannerWithoutTheRewardButtonEarnsNothing() {
        shareBanner(1, R.id.blog);
        assertTrue(toast("分享成功"));
        assertFalse(messages().contains("分享奖励"));
    }

    /** A guest who collects a fund or invests in a fixed-income product is sent to log in first. */
    @Test
    public void aGuestIsSentToLogInToCollectOrInvest() {
        FundMainActivity detail = start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", "000002"));
        assertTrue(shows(detail, "示例平衡混合"));
        detail.findViewById(R.id.ll_collect_state).performClick();
        next(detail, LoginActivity.class);
        BrokerProductActivity product = start(BrokerProductActivity.class, intent(BrokerProductActivity.class, "fundCode", "900001"));
        assertTrue(shows(product, "4.50%"));
        product.findViewById(R.id.tv_invest).performClick();
        next(product, LoginActivity.class);
    }

    /** An unknown fund shows the server's message; a search without a match shows that there is no data. */
    @Test
    public void anUnknownFundAndAFruitlessSearch() {
        start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", "999999"));
        assertTrue(toast("基金不存在"));
        SearchActivity search = start(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.inputcet)).setText("黄金");
        assertTrue(shows(search, "暂无数据"));
    }
}
