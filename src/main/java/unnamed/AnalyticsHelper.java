/*
 * Thin static wrappers over Umeng's MobclickAgent, plus the event IDs and page names passed to it.
 * onResume and onPause belong in the matching activity lifecycle callbacks, and pageStart and
 * pageEnd must be paired with the same name so page durations are measured. Button handlers pass
 * one of the event constants to recordEvent.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsHelper {
    /**
     * Page names for pageStart and pageEnd; both calls for a page must use the same string.
     */
    public static final String FUND_DETAILS_PAGE = "Fund_Details_page";
    public static final String FUND_BUY_PAGE = "Fund_buy_page";
    public static final String MY_FUND_DETAILS_PAGE = "My_Fund_Details_page";

    // 工具栏事件埋点
    public static final String BTN_TOOLBAR_HOME = "btn_toolbar_home";
    public static final String BTN_TOOLBAR_MYWEALTH = "btn_toolbar_mywealth";

    // 圈子事件埋点
    public static final String BTN_HOME_INFO = "btn_home_info";
    public static final String CIRCLE_TOUZICELUE = "circle_touzicelue";
    public static final String CIRCLE_ONLINE_SERVICE = "circle_online_service";

    // 我的财富事件埋点
    public static final String MY_WEALTH_ACCOUNT_MANAGER = "my_wealth_account_manager";
    public static final String MY_WEALTH_MY_FUND = "my_wealth_my_fund";
    public static final String MY_WEALTH_MY_WALLET = "my_wealth_my_wallet";
    public static final String MY_WEALTH_TOUZIBENJIN = "my_wealth_touzibenjin";
    public static final String MY_WEALTH_MY_YILUBI = "my_wealth_my_yilubi";
    public static final String MY_WEALTH_INTRADE = "my_wealth_intrade";
    public static final String MY_WEALTH_SHARE = "my_wealth_share";

    // 首页事件埋点
    public static final String BTN_HOME_BANNER = "btn_home_banner";
    public static final String BTN_HOME_SEARCH = "btn_home_search";
    public static final String BTN_HOME_VIRTUALINVEST = "btn_home_virtualinvest";

    public static void initAnalytics(Context context) {

    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }


    /**
     * Events are matched by this exact id string, so use one of the constants above.
     */
    public static void recordEvent(Context context, String id) {
        MobclickAgent.onEvent(context, id);
    }

    public static void pageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void pageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Both arguments are checked, so a null context or throwable is dropped instead of being
     * passed to MobclickAgent.
     */
    public static void reportError(Context context, Throwable ex) {
        if (context != null && ex != null) {
            MobclickAgent.reportError(context, ex);
        }
    }

}
