package com.jalvotro.android.fund;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.app.ui.AnnouncementDetailActivity;
import com.jalvotro.android.app.ui.AnnouncementsActivity;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.ShowShareActivity;
import com.jalvotro.android.comm.ViewPdfActivity;
import com.jalvotro.android.finance.ui.BrokerProductActivity;
import com.jalvotro.android.finance.ui.FixedFragment;
import com.jalvotro.android.finance.ui.NewFundListFragment;
import com.jalvotro.android.finance.ui.RecommandFundListFragment;
import com.jalvotro.android.fund.ui.FundListActivity;
import com.jalvotro.android.fund.ui.act.FundDetailActivity;
import com.jalvotro.android.fund.ui.act.FundMainActivity;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.ui.main.SearchActivity;
import com.jalvotro.android.fund.ui.myWealth.MyCollectActivity;
import com.jalvotro.android.fund.ui.setting.util.DownloadHelper;
import com.jalvotro.android.fund.view.MainPublicFundFragment;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.PreferenceStore;
import unnamed.ScreenUtil;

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

    private static Fragment fragment(FragmentActivity a, Class<?> c) {
        return a.getSupportFragmentManager().getFragments().stream().flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(c::isInstance).findFirst().get();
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
        View panel = start(ShowShareActivity.class, next(banner, ShowShareActivity.class)).findViewById(button);
        assertTrue(panel.getLeft() > 0); // the panel's choices off the screen's edge
        panel.performClick();
        return banner;
    }

    /** Jobs 10, 19: a home banner opens its page; sharing it to WeChat through the share panel earns the banner's reward. */
    @Test
    public void bannerPageSharedThroughThePanelEarnsTheReward() {
        assertTrue(shows(shareBanner(0, R.id.wechat), "新手指南"));
        assertTrue(TestSupport.await(() -> messages().contains("分享活动1的奖励已发放")));
    }

    /** Job 11: the home's notice bar rotates through the notices every 5 s; its arrow opens the announcement list by category (the last,
     *  "其他", too); an announcement's detail, a 2-character one's, and one whose 查看详情 comes to the line's end. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a wrapped 查看详情 shows in its lines
    public void announcementsListAndDetail() {
        TestScheduler clock = new TestScheduler(); // the notice bar's seconds
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainFrameActivity frame;
        try {
            frame = start(MainFrameActivity.class, null);
            View bar = frame.findViewById(R.id.switcher);
            for (String notice : new String[] {"系统维护公告", "新基金发行公告", "系统维护公告"}) {
                assertTrue(TestSupport.await(() -> {
                    clock.triggerActions();
                    return TestSupport.texts(bar).equals(Collections.singletonList(notice));
                }));
                clock.advanceTimeBy(5, TimeUnit.SECONDS);
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        frame.findViewById(R.id.iv_more).performClick();
        AnnouncementsActivity list = start(AnnouncementsActivity.class, next(frame, AnnouncementsActivity.class));
        assertEquals(1, ((TextView) find(list.getWindow().getDecorView(), "平台公告")).getLineCount()); // each tab on one line
        click(list, "其他");
        ViewPager pages = list.findViewById(R.id.vp_announcement);
        View none = ((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView().findViewById(R.id.tv_no_data);
        assertTrue(TestSupport.await(none::isShown) && none.getBottom() < pages.getHeight() / 4); // an empty category's 暂无数据 right under the tabs
        click(list, "产品公告");
        View page = ((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView();
        assertTrue(TestSupport.shows(page, "新基金发行公告") && TestSupport.texts(page).toString().matches(".*新基金发行公告, [-0-9]{10}.*")); // the title, then its date
        click(list, "新基金发行公告");
        AnnouncementDetailActivity detail = start(AnnouncementDetailActivity.class, next(list, AnnouncementDetailActivity.class));
        assertTrue(shows(detail, "示例优选混合型发起式证券投资基金开放认购。 查\u2060看\u2060详\u2060情")); // word joiners hold 查看详情 together
        assertTrue(detail.findViewById(R.id.tv_title).getLeft() > 0 && ((TextView) detail.findViewById(R.id.tv_title)).getTextSize() > ((TextView) detail.findViewById(R.id.tv_desc)).getTextSize()); // off the edge; the title larger than its body
        Intent i = intent(AnnouncementDetailActivity.class);
        i.putExtra("announce", new Gson().fromJson("{'title':'休市','context':'休市','link':'" + TestSupport.backend().baseUrl() + "page/notice9.html'}", AnnounceVo.class));
        assertTrue(shows(start(AnnouncementDetailActivity.class, i), "休市 查\u2060看\u2060详\u2060情"));
        i.putExtra("announce", new Gson().fromJson("{'title':'系统维护公告','context':'本周六凌晨进行系统维护，期间暂停交易。','link':'" + TestSupport.backend().baseUrl() + "page/notice1.html'}", AnnounceVo.class));
        Layout lines = ((TextView) start(AnnouncementDetailActivity.class, i).findViewById(R.id.tv_desc)).getLayout(); // 查 alone would still fit on its first line
        assertEquals(lines.getLineForOffset(lines.getText().length() - 7), lines.getLineForOffset(lines.getText().length() - 1)); // 查看详情 on one line
    }

    /** Jobs 15, 16: the fund lists by category (the picks and the new funds as the catalogue marks them), then search from there and open a match. */
    @Test
    public void fundListsByCategoryAndSearch() {
        Intent entry = intent(FundListActivity.class, "show_new", "1");
        entry.putExtra("fund_sort", new Gson().fromJson(TestSupport.post("home/index6.do"), HomeModularResp.class).getFundSortMap()); // as the home's entry passes it
        FundListActivity lists = start(FundListActivity.class, entry);
        assertTrue(shows(lists, "示例成长股票"));
        assertEquals(0, lists.findViewById(R.id.cb_header).getHeight()); // never filled
        RecyclerView picks = fragment(lists, RecommandFundListFragment.class).getView().findViewById(R.id.rv_rfl);
        click(lists, "新发");
        View fresh = fragment(lists, NewFundListFragment.class).getView();
        assertTrue(TestSupport.shows(fresh, "示例优选混合"));
        assertEquals("3 picks, 1 new", picks.getAdapter().getItemCount() + " picks, " + ((RecyclerView) fresh.findViewById(R.id.rv_nfl)).getAdapter().getItemCount() + " new");
        assertTrue(TestSupport.texts(picks).contains("收益21.35%") && TestSupport.texts(fresh).contains("10元起购")); // a one-year percent; an amount
        assertTrue(TestSupport.texts(picks).contains("申购费率1.00折 0.15%（原1.50%）") && TestSupport.texts(picks).contains("近一年涨幅")); // the one-year change under its title
        assertTrue(TestSupport.texts(picks).toString().contains("股票型, 长期看好成长行业, 中高风险, 近一年涨幅")); // the card's type, its words, then its label
        assertTrue(find(picks, "示例成长股票").getLeft() > 0 && find(fresh, "示例优选混合").getLeft() > 0); // the cards' words off the screen's edge
        click(fresh, "示例优选混合"); // a fund in its raise period
        FundMainActivity raising = start(FundMainActivity.class, next(lists, FundMainActivity.class));
        assertTrue(shows(raising, "认购期："));
        assertTrue(((TextView) raising.findViewById(R.id.tv_buy_date)).getText().toString().matches("认购期：[-0-9]{10}至[-0-9]{10}"));
        assertEquals("认购", ((TextView) raising.findViewById(R.id.tv_buy)).getText().toString());
        String raisingPage = TestSupport.texts(raising.getWindow().getDecorView()).toString();
        assertTrue(raisingPage.contains("交易状态, 募集中, 起购金额, 10.00元") && raisingPage.matches(".*基金公司, 示例基金管理有限公司, 募集结束, [-0-9]{10}, 验资备案, 募集结束后10日内, 封闭运作, 成立后3个月, 开放交易, 开放认购.*")); // subscriptions, not purchases, each beside its label; the raise's end and terms
        assertTrue(raisingPage.contains("最新公告, " + ((TextView) raising.findViewById(R.id.tv_buy_date)).getText().toString().substring(4, 14) + "新基金发行公告")); // its notice, dated the day its raise opened
        click(lists, "债券型");
        assertTrue(shows(lists, "示例稳健债券"));
        ViewPager types = lists.findViewById(R.id.vp_fund); // the bond tab's table: its last heading, and the fund's figure under it
        View table = ((Fragment) types.getAdapter().instantiateItem(types, types.getCurrentItem())).getView(), heading = find(table, "今年以来"), figure = table.findViewById(R.id.tv_once_year);
        int[] h = new int[2], f = new int[2];
        heading.getLocationOnScreen(h);
        figure.getLocationOnScreen(f);
        assertEquals(h[0] + " " + heading.getWidth(), f[0] + " " + figure.getWidth()); // one column, as wide
        find(table, "申购费率").getLocationOnScreen(h); // the fee column's heading (the top rate, then the rate charged)
        table.findViewById(R.id.tv_fee).getLocationOnScreen(f);
        assertEquals(h[0] + " 0.8% 0.08%", f[0] + " " + ((TextView) table.findViewById(R.id.tv_fee)).getText());
        int[] t = new int[2], n = new int[2];
        table.getLocationOnScreen(t);
        ((View) find(table, "示例稳健债券").getParent()).getLocationOnScreen(n);
        ((View) figure.getParent()).getLocationOnScreen(f);
        assertTrue(table.findViewById(R.id.hsv_content).getScrollX() > 0); // opened slid, as the home's fund_sort asks
        assertEquals(t[0] + " " + f[1], n[0] + " " + n[1]); // yet the name stays at the left, beside its figures
        assertFalse(TestSupport.texts(lists.getWindow().getDecorView()).contains("暂无数据"));
        click(lists, "QDII"); // a category with no fund
        assertTrue(shows(lists, "暂无数据"));
        lists.findViewById(R.id.tv_search).performClick();
        SearchActivity search = start(SearchActivity.class, next(lists, SearchActivity.class));
        View rank = search.findViewById(R.id.rv_rank); // the hot ranking: each row's place, then its fund
        assertTrue(TestSupport.shows(rank, "示例成长股票") && TestSupport.texts(rank).toString().startsWith("[1, 示例成长股票, 2, "));
        ((EditText) search.findViewById(R.id.inputcet)).setText("沪深");
        assertTrue(shows(search, "示例沪深300"));
        click(search, "示例沪深300");
        assertEquals("000005", next(search, FundMainActivity.class).getStringExtra("fundcode"));
    }

    /** Jobs 17, 18: the fund detail with its holdings, managers and announcement; collecting it lists it in my collections; uncollecting
     *  the last one there leaves the empty text on a refresh, and a later refresh lists a fund collected since. */
    @Test
    public void fundDetailCollectAndMyCollections() {
        TestSupport.signIn();
        FundMainActivity detail = start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", "000001", "fundtype", "1", "isNewFund", "0"));
        assertTrue(shows(detail, "示例成长股票（000001）"));
        assertTrue(shows(detail, "12.35亿元"));
        String page = TestSupport.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(page.contains("最新净值（") && page.contains("交易状态, 开放申购, 确认时间, T+1, 起购金额, 10元, 申购费率") // each value beside its label
                && page.contains("成立时间, 2015-06-01, 基金经理, 张三, 规模, 12.35亿元, 基金公司, 示例基金管理有限公司"));
        assertEquals("0.15%｜申购费1.5% 1 折", ((TextView) detail.findViewById(R.id.tv_buy_rate)).getText().toString()); // 0.15 of 1.5 is 1折
        assertTrue(shows(detail, "示例科技") && shows(detail, "暂无公告")); // the new-fund notice is the raising fund's
        assertEquals("张三 示例基金管理有限公司", ((TextView) detail.findViewById(R.id.tv_fund_manager)).getText() + " " + ((TextView) detail.findViewById(R.id.tv_manage_company)).getText());
        TestSupport.settle(); // the collect state has landed, so it doesn't undo the tap
        detail.findViewById(R.id.ll_collect_state).performClick();
        assertTrue(TestSupport.await(() -> ((CheckBox) detail.findViewById(R.id.cb_collect_state)).isChecked()));
        MyCollectActivity mine = start(MyCollectActivity.class, null);
        assertTrue(shows(mine, "示例成长股票型证券投资基金(000001)"));
        mine.findViewById(R.id.collect).performClick();
        assertTrue(TestSupport.await(() -> TestSupport.post("getIsCollect.do?userid=" + PreferenceStore.getUserId(), "fundcode", "000001").contains("\"isCollect\":0")));
        mine.onRefresh();
        assertTrue(shows(mine, "暂无数据"));
        TestSupport.post("addinCollect.do?userid=" + PreferenceStore.getUserId(), "fundcode", "000002");
        mine.onRefresh();
        assertTrue(shows(mine, "示例平衡混合型证券投资基金(000002)"));
    }

    /** Job 17: a fund's fact sheet opens in the PDF viewer from its detail, saved under the name the viewer opens, and the viewer shows
     *  that file's page (two funds, two files); a file that is not a PDF shows the viewer's own error. */
    @Test
    public void theFactSheetOpensInThePdfViewer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(OkDownloadProvider.class); // Robolectric creates no manifest provider itself
        ShadowStatFs.registerStats("/", 1000, 1000, 1000); // a device's free space, checked once the HEAD reply gives the length
        assertFalse(Arrays.equals(factSheetPage("000002", "2", "示例平衡混合（000002）"), factSheetPage("000001", "1", "示例成长股票（000001）")));
        assertTrue(shows(start(ViewPdfActivity.class, intent(ViewPdfActivity.class, "url", TestSupport.backend().baseUrl() + "doc/notes.png", "fileName", "notes.pdf")), "文件无法打开"));
    }

    /** Opens the fund's fact sheet from its detail; returns the pixels of the one page the viewer shows, which carries ink.
     *  Going back closes the viewer, which deletes the file. */
    private static int[] factSheetPage(String code, String type, String name) {
        FundMainActivity detail = start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", code, "fundtype", type, "isNewFund", "0"));
        assertTrue(shows(detail, name));
        assertEquals("详情", ((TextView) detail.findViewById(R.id.tv_more)).getText().toString());
        detail.findViewById(R.id.ll_fund_summary).performClick();
        ActivityController<ViewPdfActivity> viewer = Robolectric.buildActivity(ViewPdfActivity.class, next(detail, ViewPdfActivity.class)).setup();
        ViewGroup container = viewer.get().findViewById(R.id.container);
        assertTrue(TestSupport.await(() -> container.getChildAt(0) instanceof RecyclerView && ((RecyclerView) container.getChildAt(0)).getChildCount() > 0));
        File file = new File(DownloadHelper.getCacheDirPath(viewer.get()), viewer.get().getIntent().getStringExtra("fileName"));
        assertTrue(file.exists());
        RecyclerView pages = (RecyclerView) container.getChildAt(0);
        assertEquals(1, pages.getAdapter().getItemCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_pdf)).getDrawable()).getBitmap();
        assertEquals("300x100", page.getWidth() + "x" + page.getHeight());
        int[] pixels = new int[300 * 100];
        page.getPixels(pixels, 0, 300, 0, 0, 300, 100);
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != 0));
        viewer.pause().stop().destroy();
        assertFalse(file.exists());
        return pixels;
    }

    /** Job 17: the money fund's detail shows its seven-day yield and no announcement of its own; the old detail screen shows that yield as a multiple of the bank's demand rate. */
    @Test
    public void theMoneyFundDetail() {
        FundMainActivity detail = start(FundMainActivity.class, intent(FundMainActivity.class, "fundcode", "000004", "fundtype", "6", "isNewFund", "0"));
        assertTrue(shows(detail, "2.615%") && shows(detail, "暂无公告"));
        FundDetailActivity old = start(FundDetailActivity.class, intent(FundDetailActivity.class, "fundcode", "000004", "fundtype", "6"));
        assertTrue(shows(old, "7.47 倍"));
        assertTrue(TestSupport.texts(old.getWindow().getDecorView()).toString().matches(".*七日年化收益率, 2.615%, \\d{4}-\\d\\d-\\d\\d, 万份收益, 1.0.*") && TestSupport.texts(old.getWindow().getDecorView()).toString().contains("确认时间, 1天")); // each figure under its label, the yield with its date
        ScreenUtil.init(old); // as the splash does first
        TestSupport.tap(old.findViewById(R.id.detail_bottom_jisuan));
        Dialog calculator = ShadowDialog.getLatestDialog();
        ((EditText) calculator.findViewById(R.id.investment_amount)).setText("10000");
        assertEquals("365.0", ((TextView) calculator.findViewById(R.id.tv_expected_returns)).getText().toString());
        ((EditText) calculator.findViewById(R.id.investment_amount)).setText("1000000000");
        assertEquals("3.65E7", ((TextView) calculator.findViewById(R.id.tv_expected_returns)).getText().toString()); // past 21474836.47, as the float prints it
        TestSupport.tap(calculator.findViewById(R.id.iv_close));
        assertFalse(calculator.isShowing());
    }

    /** Jobs 14, 10, 20, 21: the finance tab's public-fund page, its search entry, a function icon's page, the wallet's page and a bond-fund pick; the fixed-income page, a product after the qualified-investor tip (asked once), and its detail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so an icon's two lines are shorter than its picture
    public void financeTabFundsFixedIncomeAndProductDetail() {
        TestSupport.signIn();
        MainFrameActivity frame = start(MainFrameActivity.class, null);
        ((TabLayout) frame.findViewById(R.id.tab_bottom)).getTabAt(MainFrameActivity.TAB_FINANCE).select();
        assertTrue(shows(frame, "随存随取"));
        assertEquals(0, fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.cb_footer).getHeight()); // never filled
        String[] words = {"全部公募基金", "定期定额投资", "固定收益产品"}; // each icon's words under its name; the two lines beside the picture, centred on it
        for (int i = 0; i < 3; i++) {
            View root = fragment(frame, MainPublicFundFragment.class).getView(), iv = root.findViewById(new int[] {R.id.iv1, R.id.iv2, R.id.iv3}[i]), tv = root.findViewById(new int[] {R.id.tv1, R.id.tv2, R.id.tv3}[i]);
            TextView desc = root.findViewById(new int[] {R.id.tv11, R.id.tv21, R.id.tv31}[i]);
            int[] at = new int[2], tvAt = new int[2], descAt = new int[2];
            iv.getLocationInWindow(at); tv.getLocationInWindow(tvAt); desc.getLocationInWindow(descAt);
            assertTrue(desc.isShown() && desc.getText().toString().equals(words[i]) && iv.getHeight() > 0);
            assertTrue(Math.abs(tvAt[1] + descAt[1] + desc.getHeight() - 2 * at[1] - iv.getHeight()) <= 2 && tvAt[0] - at[0] - iv.getWidth() >= 8 * root.getResources().getDisplayMetrics().density);
        }
        TestSupport.tap(fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.tv_search));
        next(frame, FundListActivity.class);
        TestSupport.tap(fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.icon1));
        assertEquals("基金", next(frame, DetailBannerActivity.class).getStringExtra("title"));
        click(frame, "示例现金宝");
        assertTrue(next(frame, BrowerActivity.class).getStringExtra("url").contains("/page/wallet000004.html?"));
        RecyclerView products = fragment(frame, MainPublicFundFragment.class).getView().findViewById(R.id.rv_products);
        click(products, "示例稳健债券");
        assertEquals("000003", next(frame, FundMainActivity.class).getStringExtra("fundcode"));
        assertFalse(TestSupport.texts(products).toString().contains("示例稳盈"));
        assertTrue(TestSupport.texts(products).contains("中高风险") && !TestSupport.texts(products).contains("示例成长股票")); // a pick's label, not its short name
        assertTrue(products.findViewById(R.id.label).getHeight() > 0); // the pick's type word has room to show
        click(frame, "固定收益");
        Fragment fixed = fragment(frame, FixedFragment.class);
        assertTrue(TestSupport.shows(fixed.getView(), "示例稳盈180天"));
        assertFalse(fixed.getView().findViewById(R.id.divider).isShown() || fixed.getView().findViewById(R.id.tv_ad).isShown()); // no blank band under a card
        assertTrue(TestSupport.texts(fixed.getView()).containsAll(Arrays.asList("固定收益", "4.50%", "180天", "100000元"))); // the type's word; each figure with its unit
        assertTrue(TestSupport.texts(fixed.getView()).contains("定期") && !TestSupport.texts(fixed.getView()).contains("活期")); // fixed-term products
        click(fixed.getView(), "示例稳盈180天");
        DialogFragment tip = (DialogFragment) fixed.getChildFragmentManager().findFragmentByTag("tag_fix_tip");
        tip.getDialog().findViewById(R.id.tv_sure).performClick();
        BrokerProductActivity product = start(BrokerProductActivity.class, next(frame, BrokerProductActivity.class));
        assertTrue(shows(product, "4.50%"));
        assertTrue(shows(product, "期限180天"));
        List<String> read = TestSupport.texts(product.getWindow().getDecorView()); // name, each figure under its label, dates and rows beside theirs, the button last
        assertTrue(read.toString().contains("示例稳盈180天, 期限180天 业绩基准4.5%, 业绩比较基准, 4.50%, 产品期限, 180天, 风险等级, 中低风险, 起投金额（元）, 100000, 最新净值, 1.0000, 认购开始日"));
        assertTrue(read.toString().contains("产品要素, 产品期限, 180天, 管理人") && read.get(read.size() - 1).equals("立即购买"));
        click(product, "合同文件");
        DialogFragment contracts = (DialogFragment) product.getSupportFragmentManager().findFragmentByTag("tag_contract");
        assertTrue(contracts.getDialog().isShowing() && TestSupport.shows(contracts.getDialog().getWindow().getDecorView(), "风险揭示书"));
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
        TestSupport.tap(product.findViewById(R.id.tv_invest));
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
        ((EditText) search.findViewById(R.id.inputcet)).setText("");
        assertTrue(shows(search, "示例成长股票"));
        assertFalse(TestSupport.texts(search.getWindow().getDecorView()).contains("暂无数据"));
        ((EditText) search.findViewById(R.id.inputcet)).setText("沪深");
        ((EditText) search.findViewById(R.id.inputcet)).setText(""); // cleared before the reply lands
        TestSupport.settle();
        assertFalse(search.findViewById(R.id.rv_result).isShown());
    }
}
