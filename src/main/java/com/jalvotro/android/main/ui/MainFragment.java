/*
 * Builds a home screen from a fragment that binds a top ad carousel, a looping partner carousel,
 * four function shortcuts, an announcement ticker, three amount figures, a middle ad image and a
 * recommended product list. initViews sizes views from a stored screen width, creates the
 * presenter with this fragment as its view and turns the refresh spinner on, and the HomeView
 * callbacks then fill the views, several of them also ending the spinner. Clicks on banners,
 * shortcuts and announcements are passed to the presenter or start other activities, with
 * analytics tracking alongside. startPageTrack and endPageTrack start and stop the presenter, show
 * a notice dialog deferred while the page was hidden, and call onRefresh once the auto-refresh
 * interval has passed.
 */
package com.jalvotro.android.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.account.ui.LoginActivity;
import com.jalvotro.android.app.ui.AnnouncementDetailActivity;
import com.jalvotro.android.app.ui.AnnouncementsActivity;
import com.jalvotro.android.app.ui.fragment.ActivitiesLocalFragment;
import com.jalvotro.android.comm.AnniversaryFragment;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.AnniversaryVo;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.NoticeVo;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.main.adapter.FuncAdapter;
import com.jalvotro.android.main.adapter.RecommondProAdapter;
import com.jalvotro.android.v42.util.CommonUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsHelper;
import unnamed.AnnounceManager;
import unnamed.AppUtils;
import unnamed.CollectionUtils;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import unnamed.HomePresenter;
import unnamed.HomeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.PreferenceStore;
import unnamed.ToastUtil;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Besides the HomeView callbacks, listens for pull-to-refresh, handles clicks on the more arrow
 * and the switcher, and supplies the switcher's child views.
 */
public class MainFragment extends BaseBKFragment implements HomeView, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, ViewSwitcher.ViewFactory {

    public static final String TAG = "MainFragment";

    /**
     * Tag for notice dialogs in the activity's fragment manager; showNotice looks it up to find an
     * existing dialog and startPageTrack uses it for a deferred one.
     */
    private static final String NOTICE_TAG = "tag_notice";

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;

    @BindView(R.id.v_divider1)
    View vDivider1;

    @BindView(R.id.iv_logo1)
    ImageView ivLogo1;
    @BindView(R.id.iv_logo2)
    ImageView ivLogo2;
    @BindView(R.id.iv_logo3)
    ImageView ivLogo3;
    @BindView(R.id.iv_logo4)
    ImageView ivLogo4;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.ll_fuction_parent1)
    LinearLayout llFuctionParent1;
    @BindView(R.id.ll_fuction_parent2)
    LinearLayout llFuctionParent2;
    @BindView(R.id.ll_fuction_parent3)
    LinearLayout llFuctionParent3;
    @BindView(R.id.ll_fuction_parent4)
    LinearLayout llFuctionParent4;

    @BindView(android.support.design.R.id.container)
    FrameLayout container;

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.switcher)
    TextSwitcher switcher;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.announce)
    LinearLayout announce;

    @BindView(R.id.cb_cooperate)
    ConvenientBanner cbCooperate;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_individual_amount)
    TextView tvIndividualAmount;
    @BindView(R.id.tv_enterprise_amount)
    TextView tvEnterpriseAmount;
    @BindView(R.id.tv_cooperate_desc)
    TextView tvCooperateDesc;

    @BindView(R.id.rv_products)
    RecyclerView rvProducts;

    /**
     * Created in initViews and set to null in onDestroyView, which is why many callbacks test it
     * before use.
     */
    private AnnounceManager presenter;
    private long lastRefreshTime;
    private static final int AUTO_REFRESH_INTERVAL_MS = 10 * 60 * 1000;

    // 中间网络图标
    private NetIconVO netIcon1, netIcon2, netIcon3, netIcon4;

    /**
     * bannerOptions serves both the top carousel pages and the middle ad image; iconOptions serves
     * the four shortcut icons.
     */
    private DisplayImageOptions bannerOptions, iconOptions;

    /**
     * Square target size for shortcut icon loads, taken from the func_icon_size dimension in
     * initViews.
     */
    private ImageSize iconSize;

    private RecommondProAdapter productAdapter;

    // 中部Banner广告
    private AdInfoVO currentBannerAd;

    // 是否有Banner轮播
    private boolean bannersTurning;

    // Notice在Fragment不可交互的时候跳转
    private boolean noticePending;

    // 屏幕宽度相对375设计宽度的百分比
    private int screenRatio;

    /**
     * Computed in initViews from the screen width; their sum is the partner carousel's height.
     */
    private int cooperateBannerHeight, cooperatePadding;

    /**
     * Notice kept by showNotice while the page cannot show a dialog; startPageTrack shows it and
     * clears it together with noticePending.
     */
    private NoticeVo pendingNotice;

    /**
     * Last anniversary data passed to showAnniversary, null included.
     */
    private AnniversaryVo anniversary;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Runs setup in an order later steps rely on: image options and icon size first, then the
     * presenter, then view sizes, the switcher factory, fonts and the product list. Setting the
     * refresh time here makes the first auto-refresh check in startPageTrack measure from view
     * creation.
     */
    @Override
    protected void initViews() {
        iconOptions = CommonUtils.netIconDisplayOptions();
        int iconSz = getResources().getDimensionPixelSize(R.dimen.func_icon_size);
        iconSize = new ImageSize(iconSz, iconSz);

        // Width comes from preferences with a default of 0, and both carousel heights below scale
        // from it; screenRatio holds it as a percentage of a 375-unit design width, so 1080 gives
        // 1080 * 100 / 375 = 288.
        int width = PreferenceStore.getPreferences().getInt("screen_width", 0);
        screenRatio = (width * 100 / 375);
        // The presenter is built with this fragment as its view, attached only when a context
        // exists, and then release and show are called in that order.
        presenter = new HomePresenter(this);
        if (getContext() != null) {
            presenter.attach(getContext());
        }
        presenter.release();
        presenter.show(getContext());

        bannerOptions = CommonUtils.bannerDisplayOptions();

        // Posted rather than called directly so the spinner is turned on after the pending layout
        // pass; the runnable re-checks swipe because it runs later, when the view may be gone.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                if (swipe != null) {
                    swipe.setRefreshing(true);
                }
            }
        });

        // Top carousel height is 32% of the width, truncated: a width of 1080 gives 345.
        cbBanner.getLayoutParams().height = (int) (width * 0.32f);

        // Partner image height keeps a 996:363 ratio across the width minus 50 dp; if dpToPx(50)
        // is 150 and the width 1080, that is 930 * 363 / 996 = 338 after integer division, and 25
        // dp of padding (75) makes the view 413 tall.
        cooperateBannerHeight = ((width - CommonUtils.dpToPx(50.0F)) * 363 / 996);
        cooperatePadding = CommonUtils.dpToPx(25.0F);
        cbCooperate.getLayoutParams().height = cooperateBannerHeight + cooperatePadding;
        initCooperateBanner();

        // Must be set before showError calls setText, since the switcher shows text in the child
        // views this factory creates.
        switcher.setFactory(this);

        // The same asset font goes to all three amount views that showTextWithExtra fills.
        Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "font/Quartz Regular.ttf");
        tvAmount.setTypeface(tf);
        tvEnterpriseAmount.setTypeface(tf);
        tvIndividualAmount.setTypeface(tf);

        // With null the call returns at once, so the shortcuts keep their layout content until
        // showNetIconList supplies icons.
        showNetIcons(null);
        lastRefreshTime = System.currentTimeMillis();

        // Vertical scrolling is turned off in the layout manager so the product list does not
        // scroll by itself and the enclosing page handles vertical drags.
        rvProducts.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        productAdapter = new RecommondProAdapter(getContext());
        rvProducts.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).a(productAdapter).build());
        rvProducts.setAdapter(productAdapter);
    }

    /**
     * Carousel page for one ad: createView builds a stretched image view per page, and UpdateUI
     * loads the ad's background image into it and wires the click.
     */
    class AdBannerHolder implements Holder<AdInfoVO> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, int position, final AdInfoVO data) {
            // Skips binding when context or data is null, leaving the page image and click
            // listener as they were.
            if (context == null || data == null) {
                return;
            }

            ImageLoader.getInstance().displayImage(data.getBgimg(), imageView, bannerOptions);
            // A click tracks the view with the ad name, hands the ad and the page's context to the
            // presenter's showDialog, and sends a Banner_Click event whose payload buildBannerJson
            // builds.
            imageView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    CommonUtils.trackViewClickSafe(getContext(), imageView, "首页_顶部banner" + data.getName());
                    presenter.showDialog(context, data);
                    CommonUtils.trackEvent("Banner_Click", buildBannerJson(data));

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Page for the partner carousel, whose data items are drawable resource ids rather than loaded
     * images.
     */
    class DrawableBannerHolder implements Holder<Integer> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // Equal x2_5dp padding on left and right leaves a gap between neighbouring partner
            // images.
            imageView.setPadding(getResources().getDimensionPixelSize(R.dimen.x2_5dp), 0, getResources().getDimensionPixelSize(R.dimen.x2_5dp), 0);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            imageView.setImageResource(data);
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Feeds five bundled drawables to the partner carousel, lets it loop from the last page back
     * to the first and advances a page every 3000 ms.
     */
    private void initCooperateBanner() {
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.p1);
        images.add(R.drawable.p2);
        images.add(R.drawable.p3);
        images.add(R.drawable.p4);
        images.add(R.drawable.p5);

        cbCooperate.setPages(new HolderCreator() {
            @Override
            public DrawableBannerHolder createHolder() {
                return new DrawableBannerHolder();
            }
        }, images);
        cbCooperate.setCanLoop(true);
        cbCooperate.startTurning(3000);
    }

    /**
     * Records the visibility in the inherited hidden flag, which showNotice reads to choose
     * between showing a notice now and deferring it. Carousels are stopped or restarted only when
     * bannersTurning is set, and on becoming visible a still-present presenter is resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (hidden) {
            if (bannersTurning) {
                cbBanner.stopTurning();
                cbCooperate.stopTurning();
            }
        } else {
            if (bannersTurning) {
                cbBanner.startTurning(3000);
                cbCooperate.startTurning(3000);
            }
            if (presenter != null) {
                presenter.resume();
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Fills the four shortcut slots from the head of the list; extra entries are ignored, and null
     * or empty input changes nothing.
     */
    private void showNetIcons(List<NetIconVO> iconList) {
        if (CollectionUtils.isEmpty(iconList)) {
            return;
        }
        int length = iconList.size();
        netIcon1 = iconList.get(0);
        bindNetIcon(netIcon1, ivLogo1, tvName1);
        // Slots beyond the list's size are not cleared: with two icons, netIcon3 and netIcon4 keep
        // the values and views from an earlier call.
        if (length >= 2) {
            netIcon2 = iconList.get(1);
            bindNetIcon(netIcon2, ivLogo2, tvName2);
        }
        if (length >= 3) {
            netIcon3 = iconList.get(2);
            bindNetIcon(netIcon3, ivLogo3, tvName3);
        }
        if (length >= 4) {
            netIcon4 = iconList.get(3);
            bindNetIcon(netIcon4, ivLogo4, tvName4);
        }
    }

    /**
     * A null icon leaves the slot's views as they are.
     */
    private void bindNetIcon(NetIconVO iconVO, ImageView ivLogo, TextView textView) {
        if (iconVO == null) {
            return;
        }
        ImageSize imageSize = this.iconSize;
        // The image is loaded at iconSize and handed to FuncAdapter's IconLoadListener with the
        // target view, while the name text is set at once.
        ImageLoader.getInstance().loadImage(iconVO.getIcon(), imageSize,
                this.iconOptions, new FuncAdapter.IconLoadListener(ivLogo, getActivity()));
        textView.setText(iconVO.getName());
    }

    /**
     * Registers this fragment as refresh listener and as click handler for the more arrow and the
     * announcement switcher; onClick tells these apart by view id.
     */
    @Override
    protected void initData() {
        swipe.setOnRefreshListener(this);
        ivMore.setOnClickListener(this);
        switcher.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The more arrow opens the announcement list; the switcher opens the detail of the
     * announcement the presenter returns.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                CommonUtils.trackViewClickSafe(getContext(), v, "首页_公告右箭头");

                Intent intent = new Intent(getContext(), AnnouncementsActivity.class);
                startActivity(intent);
                break;
            case R.id.switcher:
                // Any exception from fetching or opening the detail is printed and the click ends
                // there; a null announcement opens nothing and is not tracked.
                try {
                    AnnounceVo vo = presenter.fetchAnnounce();
                    if (vo != null) {
                        CommonUtils.trackViewClickSafe(getContext(), v, "首页_公告内容");

                        intent = new Intent(getContext(), AnnouncementDetailActivity.class);
                        intent.putExtra("announce", vo);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // The auto-track call runs for every click, the default branch included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Inflated against the switcher for its layout parameters but not attached, since the switcher
     * adds each view it gets from this factory itself.
     */
    @Override
    public View makeView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_switch, switcher, false);
    }

    /**
     * The announcement bar is hidden while loading and shown again by hideLoading; the refresh
     * spinner is handled separately by hideRefreshing.
     */
    @Override
    public void showLoading() {
        announce.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        announce.setVisibility(View.VISIBLE);
    }

    /**
     * Null or empty messages show no toast; showToast(int) resolves its string and comes through
     * here.
     */
    @Override
    public void onMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(getContext(), msg);
        }
    }

    @Override
    public void showToast(int msgId) {
        onMessage(getString(msgId));
    }

    /**
     * Only ends the refresh spinner.
     */
    @Override
    public void showData(Object vo) {
        hideRefreshing();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Calls the presenter's release, and does nothing once the presenter is gone.
     */
    public void refreshData() {
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Reattaches the presenter with the current context; onRefresh reaches the presenter through
     * here, and nothing happens without a presenter or context.
     */
    public void onResumeRefresh() {
        if (presenter != null && getContext() != null) {
            presenter.attach(getContext());
        }
    }

    /**
     * Acts only on a notice whose id is non-zero and differs from the id stored under notice_id
     * (default 0): with 5 stored, notice 7 goes on while notice 5 or 0 is ignored. The id is not
     * written back here.
     */
    @Override
    public void showNotice(NoticeVo notice) {
        int lastNoticeId = PreferenceStore.getPreferences().getInt("notice_id", 0);
        if (notice.getNoticeId() != 0 && lastNoticeId != notice.getNoticeId()) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            Fragment fragment = manager.findFragmentByTag(NOTICE_TAG);
            FragmentTransaction transaction = manager.beginTransaction();
            // If a dialog with the notice tag already exists it is removed and the new notice is
            // not shown in this call; if this page is visible and resumed the notice opens as a
            // non-cancelable dialog; otherwise it is parked for startPageTrack.
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            } else if (!hidden && isResumed()) {
                NoticeDialogFragment noticeFragment = NoticeDialogFragment.newInstance(notice);
                noticeFragment.show(manager, NOTICE_TAG);
                noticeFragment.setCancelable(false);
            } else {
                // 暂存，等页面可见时再弹出
                noticePending = true;
                pendingNotice = notice;
            }
        }
    }

    /**
     * Payload for a top carousel click: banner_name is the sc_main_banner_occupy format filled
     * with the ad name, or, when the name is empty or the ad null, with the current page as a
     * 1-based number, so the third page gives 3.
     */
    private JSONObject buildBannerJson(AdInfoVO data) {
        String name = null;
        if (data == null) {
            name = null;
        } else {
            name = data.getName();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banner_name", String.format(getString(R.string.sc_main_banner_occupy),
                    TextUtils.isEmpty(name) ? (cbBanner.getCurrentItem() + 1) : name));
        } catch (JSONException e) {
            // On failure the object is still returned, without banner_name.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void showAdInfoList(List<AdInfoVO> adInfoVOs) {
        // A null or empty list returns early and leaves the previous carousel pages in place.
        if (CollectionUtils.isEmpty(adInfoVOs)) {
            return;
        }
        cbBanner.setPages(new HolderCreator() {
            @Override
            public AdBannerHolder createHolder() {
                return new AdBannerHolder();
            }
        }, adInfoVOs);

        // Indicator and turning are set up through setupBanner with a flag that is true only for
        // more than one ad.
        CommonUtils.setupBanner(cbBanner, adInfoVOs.size() > 1, R.drawable.ic_banner_dianhui,
                R.drawable.ic_banner_dianbai, ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        List<String> infoNameList = new ArrayList<>();
        collectAdNames(infoNameList, adInfoVOs);
    }

    @Override
    public void showNetIconList(List<NetIconVO> netIconVOList, boolean bool) {
        hideRefreshing();
        showNetIcons(netIconVOList);
    }

    /**
     * Ends the spinner and opens the login screen; the icon and a type of "3" are passed as extras
     * only when an icon is given.
     */
    @Override
    public void showNetIcon(NetIconVO vo) {
        hideRefreshing();

        Intent intent = new Intent(getActivity(), LoginActivity.class);
        if (vo != null) {
            intent.putExtra("vo", vo);
            intent.putExtra("type", "3");
        }
        startActivity(intent);
    }

    /**
     * Appends clientVer with the app version name and device=android, choosing the separator by
     * whether the URL already has a query: "/page" becomes "/page?clientVer=…&device=android",
     * "/page?id=1" becomes "/page?id=1&clientVer=…&device=android". BrowerActivity receives it
     * with the icon name as title and both flags.
     */
    @Override
    public void showNetIconStatus(NetIconVO vo, boolean isNeespToken) {
        String url = vo.getUrl();
        StringBuilder sb = new StringBuilder(url);
        if (url.contains("?")) {
            sb.append("&clientVer=").append(AppUtils.getVersionName(getActivity())).append("&device=android");
        } else {
            sb.append("?clientVer=").append(AppUtils.getVersionName(getActivity())).append("&device=android");
        }

        Intent intent = new Intent(getActivity(), BrowerActivity.class);
        intent.putExtra("url", sb.toString());
        intent.putExtra("title", vo.getName());
        intent.putExtra("isNeesToken", isNeespToken);
        intent.putExtra("isEnable", vo.getIsEnable());
        startActivity(intent);
    }

    /**
     * Puts the text into the announcement switcher, which swaps to its other child view to show
     * it.
     */
    @Override
    public void showError(String info) {
        switcher.setText(info);
    }

    /**
     * Each amount string goes through toBigDecimalSafe, then formatAmount as a double, into a view
     * given the asset font in initViews.
     */
    @Override
    public void showTextWithExtra(String amount, String individualAmount, String enterpriseAmount) {
        tvAmount.setText(CommonUtils.formatAmount(CommonUtils.toBigDecimalSafe(amount).doubleValue()));
        tvIndividualAmount.setText(CommonUtils.formatAmount(CommonUtils.toBigDecimalSafe(individualAmount).doubleValue()));
        tvEnterpriseAmount.setText(CommonUtils.formatAmount(CommonUtils.toBigDecimalSafe(enterpriseAmount).doubleValue()));
    }

    /**
     * Only ends the refresh spinner.
     */
    @Override
    public void showText(String funcName, String funcEngear) {
        hideRefreshing();
    }

    /**
     * Ends the spinner and puts the message into the partner description text rather than a toast.
     */
    @Override
    public void showToast(String msg) {
        hideRefreshing();
        tvCooperateDesc.setText(msg);
    }

    /**
     * Opens the anniversary overlay at most once per day per window type: the key is today's date
     * as yyyyMMdd followed by the window type, compared with the one saved under key_ann.
     */
    @Override
    public void showAnniversary(AnniversaryVo vo) {
        this.anniversary = vo;
        if (vo != null) {
            String active = vo.getIsActivityWindow();
            String type = vo.getWindowType();
            String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
            String localAnn = PreferenceStore.getSecureString("key_ann");
            String title = date + type;
            if (!localAnn.equals(title)) {
                // The key is saved only after an active window ("1") is shown, so an inactive
                // response earlier in the day does not block a later active one.
                if ("1".equals(active)) {
                    // An earlier anniversary fragment is removed before the new one is added under
                    // the same tag, leaving at most one.
                    FragmentManager manager = getChildFragmentManager();
                    Fragment fragment = manager.findFragmentByTag("tag_anniversary");
                    if (fragment != null) {
                        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                    Fragment f = AnniversaryFragment.newInstance(vo, type);
                    manager.beginTransaction().add(f, "tag_anniversary").commitAllowingStateLoss();
                    PreferenceStore.putSecureString("key_ann", title);
                }
            }
        }
    }

    @Override
    public void showProductList(List<HomeModularResp.ProductListBean> list) {
        // Before initViews creates the adapter, the list is dropped.
        if (productAdapter != null) {
            productAdapter.setProducts(list);
        }
    }

    @Override
    public void showFundSort(HomeModularResp.FundSortVo vo) {
        // Stores the fund sort data on the application object, skipped when the fragment has no
        // activity.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((YLCFApplicationLike) getActivity().getApplication()).setFundSortVo(vo);
        }
    }

    @Override
    protected void startPageTrack() {
        super.startPageTrack();

        // A notice parked by showNotice is shown here and both deferral fields are cleared, so it
        // appears once.
        if (noticePending && pendingNotice != null) {
            NoticeDialogFragment noticeFragment = NoticeDialogFragment.newInstance(pendingNotice);
            noticeFragment.show(getActivity().getSupportFragmentManager(), NOTICE_TAG);
            noticeFragment.setCancelable(false);

            noticePending = false;
            pendingNotice = null;
        }

        // Paired with stop in endPageTrack.
        if (presenter != null) {
            presenter.start();
        }

        // lastRefreshTime changes only in initViews and onRefresh. A page start more than 600000
        // ms after either of them reloads the page as a pull-to-refresh does.
        if (System.currentTimeMillis() - lastRefreshTime > AUTO_REFRESH_INTERVAL_MS
                && presenter != null) {
            onRefresh();
        }
    }

    /**
     * With no ad from showAdInfo the click does nothing; with an empty link it is only tracked,
     * otherwise the presenter's showDialog is called and a btn_home_banner event recorded.
     */
    @OnClick(R.id.iv_ad)
    public void onBannerClick(View v) {
        if (currentBannerAd == null) {
            return;
        }
        String link = currentBannerAd.getBgimglink();
        if (!TextUtils.isEmpty(link)) {
            presenter.showDialog(getContext(), currentBannerAd);
            AnalyticsHelper.recordEvent(getContext(), "btn_home_banner");
        }
        CommonUtils.trackViewClickSafe(getContext(), v, "首页_中部banner" + currentBannerAd.getName());
    }


    /**
     * Maps the clicked shortcut to its slot and a 0-based index for the presenter's showNetIcon,
     * e.g. the third layout gives netIcon3 and index 2.
     */
    @OnClick({R.id.ll_fuction_parent1, R.id.ll_fuction_parent2,
            R.id.ll_fuction_parent3, R.id.ll_fuction_parent4})
    public void onNetIconClick(View v) {
        NetIconVO vo = null;
        int index = 0;
        switch (v.getId()) {
            case R.id.ll_fuction_parent1:
                vo = netIcon1;
                break;
            case R.id.ll_fuction_parent2:
                vo = netIcon2;
                index = 1;
                break;
            case R.id.ll_fuction_parent3:
                vo = netIcon3;
                index = 2;
                break;
            case R.id.ll_fuction_parent4:
                vo = netIcon4;
                index = 3;
                break;
            default:
                break;
        }
        // An empty slot, a destroyed presenter or a missing context makes the click do nothing,
        // tracking included.
        if (vo != null && presenter != null && getContext() != null) {
            presenter.showNetIcon(getContext(), vo, index);

            CommonUtils.trackViewClickSafe(getContext(), v, "首页_" + vo.getName());
        }
    }

    /**
     * Stops the presenter started in startPageTrack.
     */
    @Override
    protected void endPageTrack() {
        super.endPageTrack();
        if (presenter != null) {
            presenter.stop();
        }
    }

    /**
     * For each ad adds the first non-empty of its name, link and image address; an ad with all
     * three empty adds nothing, so the result can be shorter than the input.
     */
    private void collectAdNames(List<String> infoNameList, List<AdInfoVO> infoList) {
        for (AdInfoVO vo : infoList) {
            String adName;
            if (!TextUtils.isEmpty(adName = vo.getName())) {
                infoNameList.add(adName);
            } else if (!TextUtils.isEmpty(adName = vo.getBgimglink())) {
                infoNameList.add(adName);
            } else if (!TextUtils.isEmpty(adName = vo.getBgimg())) {
                infoNameList.add(adName);
            }
        }
    }

    /**
     * Posted rather than run directly so it queues behind the spinner start that initViews posts;
     * a hide that arrives before that post runs still ends with the spinner off. Only a refreshing
     * layout is changed.
     */
    private void hideRefreshing() {
        if (swipe != null) {
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    if (swipe != null && swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Ends the spinner, keeps the ad for onBannerClick and loads its background image into the
     * middle ad view.
     */
    @Override
    public void showAdInfo(AdInfoVO vo) {
        hideRefreshing();
        currentBannerAd = vo;
        ImageLoader.getInstance().displayImage(vo.getBgimg(), ivAd, bannerOptions);
    }

    /**
     * Pauses the presenter and drops it before the view is torn down, so later callbacks that test
     * presenter skip their work.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.pause();
            presenter = null;
        }

        super.onDestroyView();
    }

    /**
     * Does nothing while the activity holds a fragment tagged tag_update; otherwise replaces any
     * earlier tag_act child fragment with a new ActivitiesLocalFragment for the icon, keeping at
     * most one.
     */
    @Override
    public void showNetIconDetail(NetIconVO vo) {
        if (getActivity().getSupportFragmentManager().findFragmentByTag("tag_update") != null) {
            return;
        }

        FragmentManager manager = getChildFragmentManager();
        Fragment f = manager.findFragmentByTag("tag_act");
        if (f != null) {
            manager.beginTransaction().remove(f).commitAllowingStateLoss();
        }

        f = ActivitiesLocalFragment.newInstance(vo);
        manager.beginTransaction().add(f, "tag_act").commitAllowingStateLoss();
    }

    @Override
    public void onRefresh() {
        // Resets the auto-refresh timer and reloads the page. The spinner stops when a data
        // callback calls hideRefreshing.
        lastRefreshTime = System.currentTimeMillis();
        onResumeRefresh();
    }

}
