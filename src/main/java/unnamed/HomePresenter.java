/*
 * Drives the home screen for a HomeView. attach fetches the home payload, hands its parts to the
 * view, caches it under "main_page" and starts announcement rotation, while show renders that
 * cached copy. Every request runs through a ResponseSubscriber bound to one RequestLoader, so
 * pause can dispose them all together. The rotation timer, fetchAnnounce, start, stop and resume
 * share announceList and currentIndex, and each tick picks an item by currentIndex modulo the list
 * size. Once pause clears view and dataSource, late callbacks skip their view updates, and attach,
 * resume and release load nothing.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvotro.android.comm.ContextAction;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.NoticeVo;
import com.jalvotro.android.fund.vo.TokenVO;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.fund.vo.resp.HomeModularResp.MainFundBean;
import com.jalvotro.android.fund.vo.resp.HomeModularResp.ProductListBean;
import com.jalvotro.android.v42.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

public class HomePresenter implements AnnounceManager {

    public static final String IMG_DIR = "img";
    public static final String FUND_DIR = "fund";
    /**
     * One loader is shared by all requests here and by the cache upload and read, so pause
     * disposes them through a single call.
     */
    private final RequestLoader requestHolder;
    private HomeDataSource dataSource;
    private HomeView view;
    /**
     * Counts rotation ticks. Each tick shows item currentIndex % size and then increments the
     * count, and resume resets it to 0.
     */
    private int currentIndex;
    /**
     * Announcements used for rotation. attach, show and resume each replace the whole list.
     */
    private List<AnnounceVo> announceList;
    /**
     * The running rotation timer, or null before the first rotation with two or more
     * announcements.
     */
    private DisposableObserver noticeTimer;


    public HomePresenter(HomeView view) {
        this.view = view;
        // The presenter builds its own repository and loader; only the view comes from outside.
        dataSource = new HomeRepository();
        requestHolder = new RequestLoader();
    }

    @Override
    public void attach(Context context) {
        if (dataSource != null) {
            // On failure the view gets the message and null data.
            dataSource.loadHomeModular(new ResponseSubscriber<HomeModularResp>(requestHolder) {
                @Override protected void onFailure(String msg) throws Exception {
                    if (view != null) {
                        view.onMessage(msg);
                        view.showData(null);
                    }
                }

                @Override protected void onSuccess(HomeModularResp data) throws Exception {
                    if (data != null) {
                        if (data.isSucceed()) {
                            List<AdInfoVO> lst1 = data.getLstBannerforIndex2();
                            if (view != null) {
                                List<NetIconVO> icons = data.getIcons();
                                // The description comes only from the third icon, so a list with
                                // fewer than three icons, e.g. two, gives null.
                                String desc =
                                        (CollectionUtils.isEmpty(icons) || icons.size() < 3) ? null
                                                : icons.get(2).getDescription();
                                view.showText(data.getVideo_url(), desc);
                                view.showToast(data.getCooperate_desc());
                                // Only the first banner of lst1 is shown.
                                if (!CollectionUtils.isEmpty(lst1)) {
                                    if (view != null)
                                        view.showAdInfo(lst1.get(0));
                                }
                                view.showFundSort(data.getFundSortMap());
                            }
                            if (view != null) {
                                view.showNetIconList(data.getIcons(), false);
                                view.showAdInfoList(data.getDetailsActivties());
                            }

                            List<NoticeVo> notices = data.getNotice();
                            if (view != null) {
                                int len;
                                // The newest notice is taken as the last element, e.g. index 2 of
                                // three.
                                if ((notices != null) && (len = notices.size()) > 0)
                                    view.showNotice(notices.get(len - 1));
                            }

                            if (view != null) {
                                view.showTextWithExtra(data.getFundInvestsum(),
                                        data.getOpenAccountsum(),
                                        data.getCompanyAccountsum());
                            }

                            // Broadcasts the new-fund display flag to event bus subscribers, then
                            // stores the whole payload under "main_page", the key that show reads
                            // back.
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                    new MessageHolder(data.getIsNewFundDisPlay()));
                            CommonUtils.uploadObjectAsync(requestHolder, data,
                                    "main_page");

                            if (view != null) {
                                // Rotation starts only when no announcements were held before. A
                                // later reload therefore swaps the list under the running timer
                                // instead of restarting it.
                                boolean first = CollectionUtils.isEmpty(announceList);
                                announceList = data.getLstSys();
                                if (first)
                                    startNoticeRotation();
                            }

                            NetIconVO act = data.getWindowMap();
                            if (act != null) {
                                String img = act.getIcon();
                                // The popup needs isEnable "1", a non-empty icon and a stored
                                // "act_time" day that differs from today's "yyyy-MM-dd".
                                // getSecureString gives "" for no stored value, so it shows.
                                if (("1".equals(act.getIsEnable()))
                                        && !TextUtils.isEmpty(img)) {
                                    String shownTime = PreferenceStore
                                            .getSecureString("act_time");
                                    if (shownTime != null) {
                                        // A fixed locale makes the formatted day independent of
                                        // the device locale.
                                        String curTime = new SimpleDateFormat(
                                                "yyyy-MM-dd",
                                                Locale.CHINA)
                                                .format(new Date());
                                        if (!shownTime.equals(curTime)) {
                                            if (view != null)
                                                view.showNetIconDetail(act);
                                        }
                                    }
                                }
                            }

                            if (view != null) {
                                view.showAnniversary(data.getActivityMap());
                                List<ProductListBean> productList = buildProductList(data.getIndexFundsContent());
                                view.showProductList(productList);
                            }
                        }
                        else if (data.getStat() == 99) {
                            PreferenceStore.getPreferences().edit()
                                           .remove(PreferenceStore.userId).commit();
                            if (view != null) {
                                view.showToast(R.string.device_change_please_check_your_phone);
                                view.showNetIcon(null);
                            }
                        }
                    }
                    else {
                        // A null payload clears the view and shows the generic data error toast.
                        if (view != null) {
                            view.showData(null);
                            view.showToast(R.string.get_data_error);
                        }
                    }
                }

            });
        }
    }

    /**
     * Flattens the groups into one list for the view. Each group with products becomes a header
     * row followed by its products, and empty groups are dropped. Example: A(2 products), B(none),
     * C(1) gives [header A blue, a1, a2, header C orange, c1].
     */
    private List<ProductListBean> buildProductList(List<MainFundBean> contentList) {
        List<ProductListBean> productList = new ArrayList<>();
        if (CollectionUtils.isEmpty(contentList)) {
            return productList;
        }

        // Counts only groups that are emitted, so colours cycle over the visible headers, not over
        // input positions.
        int index = 0;
        for (MainFundBean mainFundBean : contentList) {
            List<ProductListBean> list = mainFundBean.getProductList();
            if (CollectionUtils.isEmpty(list)) {
                continue;
            }
            ProductListBean header = new ProductListBean();
                header.setFundName(mainFundBean.getTitle());
                header.setFundRemark(mainFundBean.getSubtitle());
                // Type "0" sets the header row apart from the product rows added after it.
                header.setProductType("0");
                header.setColor(colorForIndex(index));
                productList.add(header);
                productList.addAll(list);
                index ++;
            }
        return productList;
    }

    /**
     * Cycles blue, orange, red by index % 3, e.g. index 4 gives orange. The default is reached
     * only for a negative index, whose remainder is negative in Java.
     */
    private int colorForIndex(int index) {
        switch (index%3) {
            case 0:
                return R.color.blue_2b87ed;
            case 1:
                return R.color.orange_f5a623;
            case 2:
                return R.color.red_f04a39;
            default:
                return 0;
        }
    }

    @Override
    public void show(Context context) {
        // Renders the payload that attach cached under "main_page", covering only the banner,
        // icons, activities and announcements. The load runs asynchronously through the shared
        // loader.
        CommonUtils.loadJsonAsync(context, requestHolder, "main_page",
                HomeModularResp.class, new ContextAction<HomeModularResp>() {
                    @Override
                    public void accept(Context ctx, HomeModularResp data) {
                        if (data != null) {
                            if (data.isSucceed()) {
                                List<AdInfoVO> lst1 = data
                                        .getLstBannerforIndex2();
                                if (!CollectionUtils.isEmpty(lst1)) {
                                    if (view != null)
                                        view.showAdInfo(lst1.get(0));
                                }

                                if (view != null) {
                                    // Passes true where attach passes false for the same icon
                                    // list.
                                    view.showNetIconList(data.getIcons(), true);
                                    view.showAdInfoList(data.getDetailsActivties());
                                }

                                if (view != null) {
                                    boolean first = CollectionUtils.isEmpty(announceList);
                                    announceList = data.getLstSys();
                                    if (first)
                                        startNoticeRotation();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showDialog(Context context, Object data) {
        // Only an AdInfoVO with a non-empty bgimglink opens the banner detail screen, and the
        // whole object goes in as the "adinfo" extra. Any other data is ignored.
        if (data == null)
            return;
        if (data instanceof AdInfoVO) {
            AdInfoVO adVo = (AdInfoVO) data;
            String targetURL = adVo.getBgimglink();
            if (!TextUtils.isEmpty(targetURL)) {
                Intent intent = new Intent(context, DetailBannerActivity.class);
                intent.putExtra("adinfo", adVo);
                context.startActivity(intent);

                // The banner click is recorded only when a screen was actually opened.
                AnalyticsHelper.recordEvent(context, "btn_home_banner");
            }
        }
    }


    @Override
    public void release() {

        // The token is refreshed only when the stored user id is non-zero. The result is stored on
        // the application object, and failures are ignored.
        if (PreferenceStore.getUserId() != 0) {
            if (dataSource != null) {
                dataSource.loadToken(new ResponseSubscriber<TokenVO>(requestHolder) {
                    @Override
                    protected void onSuccess(TokenVO data) throws Exception {
                        if (data != null && data.isSucceed()) {
                            String token = data.getUserToken();
                            YLCFApplicationLike.getInstance().setCachedValue(token);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
            }
        }

    }

    @Override
    public void showNetIcon(Context context, NetIconVO vo, int position) {
        if (vo == null) {
            return;
        }
        String name;
        // An icon without a name is tracked under its position, e.g. "3".
        if (vo.getName() == null) {
            name = String.valueOf(position);
        } else {
            name = vo.getName();
        }
        // The "1" flags decide the path. Needing login while logged out goes to showNetIcon,
        // tagged sc_login. Every other case calls showNetIconStatus tagged sc_main, with true
        // whenever a token is needed and false otherwise. Example: token only, logged out, gives
        // showNetIconStatus(vo, true).
        if ("1".equals(vo.getIsNeedLogin()) && "1".equals(vo.getIsNeedToken())) {
            // 判断是否已经登录
            if (CommonUtils.isLogin()) {
                // 在线
                view.showNetIconStatus(vo, true);
                String target = String.format(context.getString(R.string.sc_main_func_occupy),
                        name);
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(
                                target, context.getString(R.string.sc_main), vo.getUrl()));
            } else {
                // 离线
                String target3 = String.format(context.getString(R.string.sc_main_func_occupy),
                        name);
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(
                                target3, context.getString(R.string.sc_login), vo.getUrl()));
                view.showNetIcon(vo);
            }
        } else if ("1".equals(vo.getIsNeedToken())) {
            String target1 = String.format(context.getString(R.string.sc_main_func_occupy), name);
            CommonUtils.trackEvent(context.getString(R.string.click_event),
                    CommonUtils.buildElementProperties(target1, context.getString(R.string.sc_main), vo.getUrl()));
            view.showNetIconStatus(vo, true);
        } else if ("1".equals(vo.getIsNeedLogin())) {
            if (CommonUtils.isLogin()) {
                String target1 = String.format(context.getString(R.string.sc_main_func_occupy), name);
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(target1, context.getString(R.string.sc_main), vo.getUrl()));
                view.showNetIconStatus(vo, false);
            } else {
                String target1 = String.format(context.getString(R.string.sc_main_func_occupy), name);
                CommonUtils.trackEvent(context.getString(R.string.click_event),
                        CommonUtils.buildElementProperties(target1, context.getString(R.string.sc_login), vo.getUrl()));
                view.showNetIcon(vo);
            }
        } else {
            view.showNetIconStatus(vo, false);
            String target2 = String.format(context.getString(R.string.sc_main_func_occupy), name);
            CommonUtils.trackEvent(context.getString(R.string.click_event),
                    CommonUtils.buildElementProperties(target2, context.getString(R.string.sc_main), vo.getUrl()));
        }
    }

    /**
     * Shows the announcements. With none it shows loading and stops the timer; with one it shows
     * that title once, without a timer; with two or more it starts a timer that shows one title
     * per tick through showError.
     */
    private void startNoticeRotation() {
        if (CollectionUtils.isEmpty(announceList)) {
            if (view != null) {
                view.showLoading();
                if (noticeTimer != null && !noticeTimer.isDisposed()) {
                    noticeTimer.dispose();
                }
            }
            return;
        }
        if (view != null) {
            view.hideLoading();
        }
        // size is fixed for the timer's lifetime. If announceList is later replaced by a shorter
        // list, showAnnounce skips the out-of-range indexes.
        final int size = announceList.size();
        if (size == 1) {
            String title = announceList.get(0).getTitle();
            view.showError(title);
            return;
        }
        // 首次立即开始，否则延迟 3 秒，之后每 5 秒轮播一条公告
        stop();
        // Example with three announcements: the ticks show 0, 1, 2, 0. After a stop at
        // currentIndex 4, a restart resumes at 4 % 3 = 1 once its delay passes.
        noticeTimer = Observable.interval(currentIndex == 0 ? 0 : 3, 5,
                TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong)
                            throws Exception {
                        // The post-increment emits the old count modulo size and leaves
                        // currentIndex one past the shown item, which fetchAnnounce relies on.
                        return currentIndex++ % size;
                    }
                })
                .subscribeWith(new DisposableObserver() {
                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }

                    public void onNext(Object n) {
                        Integer index = (Integer) n;
                        showAnnounce(index);
                    }

                    private void showAnnounce(Integer index) {
                        // Skips the tick when the view is gone, the list has been emptied, or the
                        // index is past the end of a shorter replacement list.
                        if (view != null && !CollectionUtils.isEmpty(announceList)
                                && index < announceList.size()) {
                            AnnounceVo vo = announceList.get(index);
                            String title = vo.getTitle();
                            view.showError(title);
                        }
                    }
                });
    }

    @Override
    public void pause() {
        view = null;
        dataSource = null;
        requestHolder.dispose();
        if (noticeTimer != null && !noticeTimer.isDisposed()) {
            noticeTimer.dispose();
        }
    }

    @Override
    public AnnounceVo fetchAnnounce() throws Exception {
        if (!CollectionUtils.isEmpty(announceList)) {
            int size = announceList.size();
            int idx;
            if ((idx = (currentIndex - 1 + size) % size) < announceList.size())
                return announceList.get(idx);
        }
        return null;
    }

    @Override
    public void start() {
        stop();
        startNoticeRotation();
    }

    @Override
    public void resume() {
        if (dataSource != null) {
            dataSource.loadHomeModular(new ResponseSubscriber<HomeModularResp>(requestHolder){
                @Override
                protected void onSuccess(HomeModularResp data) throws Exception {
                    if (data != null && data.isSucceed()) {
                        if (view != null) {
                            announceList = data.getLstSys();
                            // Resetting to 0 makes the restart show item 0 with no initial delay.
                            currentIndex = 0;
                            view.hideLoading();
                            stop();
                            start();
                        }
                    }
                }

                @Override
                protected void onFailure(String msg) throws Exception {

                }
            });
        }
    }

    @Override
    public void stop() {
        if (noticeTimer != null && !noticeTimer.isDisposed()) {
            noticeTimer.dispose();
        }
    }
}
