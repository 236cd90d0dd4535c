/*
 * Process-wide application object that sets up shared globals and third-party SDKs at startup,
 * then holds login and account state. onCreate first records the instance, default preferences,
 * network monitor and window manager. It then resolves the install channel, saves it under
 * "channel" and reuses it for analytics, crash reporting and install tracking. The save methods
 * copy account responses field by field into PreferenceStore, and clearPreferences removes those
 * keys on logout. It also holds a string cache that expires after 30 minutes.
 */
package com.jalvotro.android.fund.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.meituan.android.walle.WalleChannelReader;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.AndroidLogAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.ycbjie.webviewlib.X5LogUtils;
import com.ycbjie.webviewlib.X5WebUtils;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.User;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.v42.service.TopActivityMonitor;
import com.jalvotro.android.v42.util.CityRepository;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.CrashHandler;
import unnamed.FundApiUrls;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.NetworkStateMonitor;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class YLCFApplicationLike extends Application {

    /**
     * Set in initGlobals during onCreate; getInstance returns null before that.
     */
    private static YLCFApplicationLike instance;
    private static SharedPreferences preferences;
    /**
     * Assigned only in initGlobals, so getScreenWidth must not run before onCreate.
     */
    private static WindowManager windowManager;
    public static String channelName;
    public static String defaultFlag = "0";
    /**
     * String stored by setCachedValue. cacheTime holds the millisecond timestamp of that call, and
     * getCachedValue treats the pair as stale after 30 minutes.
     */
    private String cachedValue;
    private long cacheTime;
    /**
     * Plain flag changed only through setLoggedIn; nothing here derives it from the stored account
     * data.
     */
    private boolean loggedIn;
    //用于表示退出登录
    private boolean sessionCleared;
    public boolean enabled;
    public boolean isGestureChecking;
    public static String flag;
    /**
     * Kept only in memory and never written to preferences, so it is lost when the process ends.
     */
    private HomeModularResp.FundSortVo fundSortVo;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first, so instance, preferences and the window manager are in place before the
        // later steps and any caller use them.
        initGlobals();
        initImageLoader(this);
        // Reads the install channel; an empty or missing value falls back to "portal".
        String channel = WalleChannelReader.getChannel(this);
        if (TextUtils.isEmpty(channel)) {
            channel = "portal";
        }
        // Stored before initSensorsData runs, because that method reads the channel back from
        // PreferenceStore rather than taking it as an argument.
        PreferenceStore.putSecureString("channel", channel);
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");

        initJPush();
        // The crash-report strategy tags reports with the same channel.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(channel);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        initSensorsData();

        /**init X5**/
        initX5Web();
        CityRepository.initHelper(this);

        // methodCount(0) and showThreadInfo(false) leave out stack lines and thread info; every
        // entry carries the given tag.
        PrettyFormatStrategy logConfiguration = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("ylcf_loginfo")
                .build();

        // Because isLoggable always returns false, this adapter discards every Logger call
        // whatever its priority or tag.
        Logger.addLogAdapter(new AndroidLogAdapter(logConfiguration) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        CrashHandler.getInstance().init(this);
        // Marks a return from more than three minutes in the background for the gesture check.
        new TopActivityMonitor(this).start();
    }

    private void initX5Web() {
        X5WebUtils.init(this);
        X5LogUtils.setIsLog(false);
    }

    private void initSensorsData() {
        //1 初始化神策SDK
        SensorsDataAPI.sharedInstance(this, FundApiUrls.getReceiveUrl(this), CommonUtils.getDebugMode());
        //2 设置自动采集事件
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // Only app start, app end and screen view events are collected automatically.
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        SensorsDataAPI.sharedInstance(this).enableAutoTrack(eventTypeList);
        //3 设置公共属性
        String channel = PreferenceStore.getSecureString("channel");
        // Any exception from building the JSON or from the SDK calls is caught and printed, so a
        // failure here does not stop onCreate.
        try {
            JSONObject properties = new JSONObject();
            properties.put("PlatformType", "Android");
            // PlatformType is registered as a super property and is attached to every later event.
            SensorsDataAPI.sharedInstance(this).registerSuperProperties(properties);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$utm_source", channel);
            // Installation tracking reports the channel as $utm_source.
            SensorsDataAPI.sharedInstance(this).trackInstallation("AppInstall", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the object recorded in onCreate, or null if called earlier.
     */
    public static synchronized YLCFApplicationLike getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public static int getScreenWidth() {
        // Width in pixels of the default display, read at call time so it follows the current
        // orientation.
        return windowManager.getDefaultDisplay().getWidth();
    }

    private void initGlobals() {
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        NetworkStateMonitor.init((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE), this);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    private void initImageLoader(Context context) {

        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .displayer(new SimpleBitmapDisplayer())
                .build();

        // 15 * 1024 * 1024 caps the memory cache at 15,728,640 bytes. Only one size of each image
        // is kept in memory, disk cache files are named by an MD5 of the URI, and LIFO order
        // serves the most recently requested image first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .defaultDisplayImageOptions(imageOptions)
                .memoryCacheSize(15 * 1024 * 1024)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Logs the channel joined with the UMENG_APPKEY meta-data value, and only when both are
     * non-empty.
     */
    private void logAppInfo() {
        String channel = PreferenceStore.getSecureString("channel");
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            String msg = appInfo.metaData.getString("UMENG_APPKEY");
            if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(msg)) {
                LogHelper.logTagged("loginfo", channel + msg);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化极光推送
     */
    private void initJPush() {
        JPushInterface.init(this);
    }

    /**
     * Does nothing once clearPreferences has set sessionCleared, so a response that arrives after
     * logout cannot write account data back. The user and account parts may be null and are then
     * skipped, but verify status is always saved, so getInvestorVerify must not be null.
     */
    public void saveAccountInfo(AccountInfoResp resp) {
        if (!sessionCleared) {
            PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, resp.getHasTranPwd());
            PreferenceStore.putSecureString("id_card_old", resp.getIsIdCardExpired());
            PreferenceStore.putSecureString("risk_old", resp.getIsRiskExpired());

            User userVo = resp.getUser();
            if (null != userVo) {
                saveUser(userVo);
            }
            saveVerifyStatus(resp.getInvestorVerifySwitch(), resp.getInvestorVerify());
            TranAccount tranAccount = resp.getAccount();
            if (null != tranAccount) {
                saveTranAccount(tranAccount);
            }
        }
    }

    /**
     * Three statuses are stored as strings and two as ints through putInt2; clearPreferences
     * removes all six keys written here.
     */
    private void saveVerifyStatus(String investorVerifySwitch, AccountInfoResp.StatusVerify investorVerify) {
        PreferenceStore.putSecureString("investor_verify_switch", investorVerifySwitch);
        PreferenceStore.putSecureString("id_card_status", String.valueOf(investorVerify.getIdCardStatus()));
        PreferenceStore.putSecureString("id_card_term_status", String.valueOf(investorVerify.getInvestorInfoStatus()));
        PreferenceStore.putSecureString("tax_status", String.valueOf(investorVerify.getTaxInfoStatus()));
        PreferenceStore.putInt2("qualified_investor", investorVerify.getAssetsProofStatus());
        PreferenceStore.putInt2("is_investor_status", investorVerify.getInvestorVerifyStatus());
    }

    /**
     * Unlike saveAccountInfo, this resets sessionCleared first, so it is the call that reopens
     * account storage after logout; the account here comes from getTranAccount.
     */
    public void saveUserAccount(UserAccountResp userAccountResp) {
        sessionCleared = false;
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, userAccountResp.getHasTranPwd());
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, userAccountResp.getHasTranPwd());
        PreferenceStore.putSecureString(PreferenceStore.hasTranPwd, userAccountResp.getHasTranPwd());

        User userVo = userAccountResp.getUser();
        if (null != userVo) {
            saveUser(userVo);
        }
        saveVerifyStatus(userAccountResp.getInvestorVerifySwitch(), userAccountResp.getInvestorVerify());
        TranAccount tranAccount = userAccountResp.getTranAccount();
        if (null != tranAccount) {
            saveTranAccount(tranAccount);
        }
    }

    /**
     * Values appended to "" are stored as text, so a null reference among them becomes the string
     * "null" rather than being skipped.
     */
    public void saveUser(User userVo) {
        setUserId(userVo.getUser_id());
        PreferenceStore.putSecureString(PreferenceStore.username, userVo.getUsername());
        PreferenceStore.putSecureString(PreferenceStore.password, userVo.getPassword());
        PreferenceStore.putSecureString(PreferenceStore.mobileTelNo, userVo.getMobiletelno());
        PreferenceStore.putSecureString(PreferenceStore.isBuyer, userVo.getIsBuyer());
        PreferenceStore.putSecureString(PreferenceStore.realName, userVo.getRealname());
        PreferenceStore.putSecureString(PreferenceStore.identityNo, userVo.getIdentityno());
        PreferenceStore.putSecureString(PreferenceStore.status, userVo.getStatus() + "");
        PreferenceStore.putSecureString(PreferenceStore.gjsStatus, userVo.getGjsAccountStatus() + "");
        PreferenceStore.putSecureString(PreferenceStore.activeMobileTelNo, userVo.getActiveMobiletelno() + "");
    }


    private void saveTranAccount(TranAccount tranAccount) {
        PreferenceStore.putSecureString(PreferenceStore.accountId, tranAccount.getAccount_id() + "");
        PreferenceStore.putSecureString(PreferenceStore.isVailcard, tranAccount.getIsVailcard() + "");
        PreferenceStore.putSecureString(PreferenceStore.isActive, tranAccount.getIsactive() + "");
        PreferenceStore.putSecureString(PreferenceStore.isSign, tranAccount.getIsSign() + "");
        PreferenceStore.putSecureString(PreferenceStore.valiType, tranAccount.getValiType() + "");
        PreferenceStore.putSecureString(PreferenceStore.openAccountType, tranAccount.getOpenAccountType() + "");
        PreferenceStore.putSecureString(PreferenceStore.showVailType, tranAccount.getShowvailtype() + "");
        PreferenceStore.putInt2("risk_level", CommonUtils.parseIntOrZero(tranAccount.getRisklevel()));
    }

    /**
     * 退出登录时
     */
    public void clearPreferences() {
        // All removals go into one editor, and commit writes them synchronously, so the keys are
        // gone before sessionCleared is set below.
        PreferenceStore.getPreferences().edit()
                .remove("bound_fund_card")
                .remove(PreferenceStore.isBuyer)
                .remove(PreferenceStore.userId)
                .remove(PreferenceStore.hasTranPwd)
                .remove(PreferenceStore.password)
                .remove(PreferenceStore.realName)
                .remove(PreferenceStore.identityNo)
                .remove(PreferenceStore.status)
                .remove(PreferenceStore.gjsStatus)
                .remove(PreferenceStore.accountId)
                .remove(PreferenceStore.isVailcard)
                .remove(PreferenceStore.isActive)
                .remove(PreferenceStore.isSign)
                .remove(PreferenceStore.valiType)
                .remove(PreferenceStore.openAccountType)
                .remove(PreferenceStore.showVailType)
                .remove("ISoUTtIME")
                .remove(PreferenceStore.isShowGesture)
                .remove("imei")
                .remove(PreferenceStore.activeMobileTelNo)
                .remove("public_fund")
                .remove("is_qualified")
                .remove("is_qualified")
                .remove("investor_verify_switch")
                .remove("id_card_status")
                .remove("id_card_term_status")
                .remove("tax_status")
                .remove("qualified_investor")
                .remove("is_investor_status")
                .commit();
        // From here saveAccountInfo is ignored until saveUserAccount or setSessionCleared(false)
        // runs, and the cached string is dropped as well.
        sessionCleared = true;
        cachedValue = null;
    }

    private void setUserId(int userid) {
        PreferenceStore.setUserId(userid);
    }

    public void setCachedValue(String response) {
        // A value stored at time t is still returned at t + 1,800,000 ms and is gone one
        // millisecond later.
        this.cacheTime = System.currentTimeMillis();
        this.cachedValue = response;
    }

    public String getCachedValue() {
        // 超过30分钟则失效
        if (System.currentTimeMillis() - cacheTime > 1800000L) {
            this.cachedValue = null;
            return null;
        }
        return cachedValue;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Lets callers reopen account saving without going through saveUserAccount.
     */
    public void setSessionCleared(boolean sessionCleared) {
        this.sessionCleared = sessionCleared;
    }

    public void setFundSortVo(HomeModularResp.FundSortVo fundSortVo) {
        this.fundSortVo = fundSortVo;
    }

    public HomeModularResp.FundSortVo getFundSortVo() {
        return fundSortVo;
    }
}
