/*
 * Shows a fund home screen made of a header banner, a search entry, up to three network icons and
 * a product list that does not scroll, all fed by a presenter. initViews creates the presenter,
 * starts the first load with onHomeRefresh and turns the pull-to-refresh spinner on; pulling down
 * calls onHomeRefresh again. The presenter answers through the show* callbacks, and most of them
 * post a spinner stop before pushing their data into views or into productAdapter. showNetIcons
 * keeps iconList, which iconClick later reads by position. onDestroy calls execute on the
 * presenter and drops it, so later refresh gestures do nothing.
 */
package com.jalvotro.android.fund.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.MainPublicFundAdapter;
import com.jalvotro.android.fund.ui.FundListActivity;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.BondFundVO;
import com.jalvotro.android.fund.vo.FundCombVO;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.YiLuQianBaoVo;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.main.adapter.FuncAdapter;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import unnamed.HomeContract;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import unnamed.MainFundPresenterImpl;
import unnamed.PreferenceStore;
import unnamed.AnalyticsHelper;

public class MainPublicFundFragment extends BaseBKFragment implements HomeContract.HomeView, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.cb_header)
    ConvenientBanner cbHeader;
    @BindView(R.id.cb_footer)
    ConvenientBanner cbFooter;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.icon1)
    RelativeLayout icon1;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.icon2)
    RelativeLayout icon2;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.icon3)
    RelativeLayout icon3;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private String paramValue1;
    private String paramValue2;

    private DisplayImageOptions bannerOptions;
    private DisplayImageOptions iconOptions;
    private ImageSize imageSize;
    /**
     * Replaced on every showAdList call; only the header list is turned into banner pages here.
     */
    private List<AdInfoVO> headerAds;
    private List<AdInfoVO> footerAds;

    private HomeContract.HomePresenter presenter;
    private MainPublicFundAdapter productAdapter;
    /**
     * Computed once in initViews and applied by setupBanner to the banner's height.
     */
    private int bannerHeight;
    /**
     * Null until the first showNetIcons call. iconClick maps icon1, icon2 and icon3 to indexes 0,
     * 1 and 2 of this list.
     */
    private List<NetIconVO> iconList;

    public MainPublicFundFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings travel in the arguments Bundle rather than through constructor parameters,
     * because Android recreates fragments with the empty constructor and restores the same
     * arguments. onCreate reads them back.
     */
    public static MainPublicFundFragment newInstance(String param1, String param2) {
        MainPublicFundFragment fragment = new MainPublicFundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue1 = getArguments().getString(ARG_PARAM1);
            paramValue2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        iconOptions = CommonUtils.netIconDisplayOptions();
        bannerOptions = CommonUtils.smallBannerDisplayOptions();
        // Icon images are requested as squares whose side is this dimension in pixels.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.x2_100dp);
        imageSize = new ImageSize(iconSize, iconSize);
        // Banner height is 32% of the screen width stored in preferences, truncated by the int
        // cast. For example, a width of 1080 gives 345.6, which becomes 345. If no width has been
        // stored, the height is 0.
        bannerHeight = (int) (PreferenceStore.getPreferences().getInt("screen_width", 0) * 0.32f);
        swipe.setOnRefreshListener(this);
        // The load starts here, before productAdapter is assigned on the next lines. This is why
        // every show* method checks productAdapter for null before using it.
        presenter = new MainFundPresenterImpl(this);
        presenter.onHomeRefresh();
        productAdapter = new MainPublicFundAdapter(getContext());
        // With vertical scrolling turned off, the list does not scroll by itself and takes no
        // vertical scroll gestures.
        rvProducts.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvProducts.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).a(productAdapter).build());
        rvProducts.setAdapter(productAdapter);
        // Posted so the spinner is turned on once the list has been laid out. The null check
        // covers the case where the views were unbound before the task ran.
        rvProducts.post(new Runnable() {
            @Override
            public void run() {
                if (swipe != null && !swipe.isRefreshing()) {
                    swipe.setRefreshing(true);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_public_fund;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * The casts require the host activity to be a MainFrameActivity and the application to be a
     * YLCFApplicationLike; any other host throws ClassCastException. "fund_sort" is added only
     * when the application holds a value, while "show_new" is always added.
     */
    @OnClick(R.id.tv_search)
    public void search(View view) {
        Intent intent = new Intent(getContext(), FundListActivity.class);
        intent.putExtra("show_new", ((MainFrameActivity) getActivity()).getStoredUrl());
        HomeModularResp.FundSortVo fundSort = ((YLCFApplicationLike) getActivity().getApplication()).getFundSortVo();
        if (fundSort != null) {
            intent.putExtra("fund_sort", fundSort);
        }
        startActivity(intent);
        CommonUtils.trackViewClickSafe(getContext(), view, "理财_公募基金_搜索按钮");
    }

    /**
     * Does nothing when iconList is null or empty. icon1 needs no size check because the list is
     * known to be non-empty. Icons 2 and 3 check the size first; for example, with a list of two,
     * tapping icon3 opens nothing and leaves name null, so no click is tracked.
     */
    @OnClick({R.id.icon1, R.id.icon2, R.id.icon3})
    public void iconClick(View view) {
        if (CollectionUtils.isEmpty(iconList)) {
            return;
        }
        String name = null;
        switch (view.getId()) {
            case R.id.icon1:
                NetIconVO icon = iconList.get(0);
                CommonUtils.handleNetIconClick(getContext(), icon);
                name = "理财_公募基金_" + icon.getName();
                break;
            case R.id.icon2:
                if (iconList.size() >= 2) {
                    icon = iconList.get(1);
                    CommonUtils.handleNetIconClick(getContext(), icon);
                    name = "理财_公募基金_" + icon.getName();
                }
                break;
            case R.id.icon3:
                if (iconList.size() >= 3) {
                    icon = iconList.get(2);
                    CommonUtils.handleNetIconClick(getContext(), icon);
                    name = "理财_公募基金_" + icon.getName();
                }
                break;
        }

        if (!TextUtils.isEmpty(name)) {
            CommonUtils.trackViewClickSafe(getContext(), view, name);
        }
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showToast(int resId) {

    }

    /**
     * The error text is not displayed; only the spinner is stopped.
     */
    @Override
    public void showError(String error) {
        stopRefreshing();
    }

    @Override
    public void showNetIcons(List<NetIconVO> result) {
        stopRefreshing();
        // The list is stored even when empty, so clicks follow it. The icon views are hidden in
        // that case.
        iconList = result;
        if (!CollectionUtils.isEmpty(result)) {
            int size = result.size();
            // Visibility follows the list size: divider2 is shown only together with icon3, and
            // divider1 only together with icon2. For example, a list of two shows icon1, icon2 and
            // divider1, and hides icon3 and divider2.
            if (size >= 3) {
                icon3.setVisibility(View.VISIBLE);
                bindIcon(result.get(2), tv3, tv31, iv3);
                divider2.setVisibility(View.VISIBLE);
            } else {
                icon3.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }
            if (size >= 2) {
                bindIcon(result.get(1), tv2, tv21, iv2);
                icon2.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
            } else {
                icon2.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
            }
            if (size >= 1) {
                bindIcon(result.get(0), tv1, tv11, iv1);
                icon1.setVisibility(View.VISIBLE);
            } else {
                icon1.setVisibility(View.GONE);
            }

        } else {
            icon1.setVisibility(View.GONE);
            icon2.setVisibility(View.GONE);
            icon3.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
    }

    /**
     * The check runs inside a task posted to swipe, so it happens after pending view work. The
     * null check covers the views being unbound before the task runs.
     */
    private void stopRefreshing() {
        swipe.post(new Runnable() {
            @Override
            public void run() {
                if (swipe != null && swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Text is set at once, while the image is loaded asynchronously at imageSize with iconOptions.
     * The result goes to FuncAdapter.IconLoadListener, which is given the target ImageView and the
     * activity.
     */
    private void bindIcon(NetIconVO netIcon, TextView tvName, TextView tvDesc, ImageView iv) {
        tvName.setText(netIcon.getName());
        tvDesc.setText(netIcon.getIconDesc());
        ImageLoader.getInstance().loadImage(netIcon.getIcon(), imageSize, iconOptions, new FuncAdapter.IconLoadListener(iv, getActivity()));
    }

    /**
     * Each section callback hands its data, together with the section's tag and description, to
     * the adapter, which owns how the section is shown.
     */
    @Override
    public void showRecommendFunds(List<RecommandFundVO> list, String tag, String desc) {
        stopRefreshing();
        if (productAdapter != null) {
            productAdapter.setRecommandFunds(list, tag, desc);
        }
    }

    @Override
    public void showWallet(YiLuQianBaoVo wallet, String tag, String desc) {
        stopRefreshing();
        if (productAdapter != null) {
            productAdapter.setWallet(wallet, tag, desc);
        }
    }

    @Override
    public void showBondFunds(List<BondFundVO> bondFunds, String tag, String desc) {
        stopRefreshing();
        if (productAdapter != null) {
            productAdapter.setBondFunds(bondFunds, tag, desc);
        }
    }

    /**
     * Both lists are kept, but only the header list becomes banner pages, with the header tracking
     * prefix.
     */
    @Override
    public void showAdList(List<AdInfoVO> headerAds, List<AdInfoVO> footerAds) {
        stopRefreshing();
        this.headerAds = headerAds;
        this.footerAds = footerAds;
        setupBanner(headerAds, cbHeader, "理财_公募基金_顶部banner");
    }

    @Override
    public void showFundComb(String tag, String desc, FundCombVO fundComb) {
        stopRefreshing();
        if (productAdapter != null) {
            productAdapter.setFundComb(tag, desc, fundComb);
        }
    }

    /**
     * Unlike the other data callbacks, this one does not stop the spinner.
     */
    @Override
    public void showAd(AdInfoVO adInfo) {
        if (productAdapter != null) {
            productAdapter.setAdInfo(adInfo);
        }
    }

    /**
     * The banner library creates one holder per page through the HolderCreator in setupBanner.
     * createView builds an ImageView that stretches the image to fill it, and UpdateUI loads the
     * ad's bgimg into it and sets its click behaviour.
     */
    class BannerHolder implements Holder<AdInfoVO> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final AdInfoVO data) {
            // With a null context or null data, the page's image and click listener are left
            // unchanged.
            if (context == null || data == null) {
                return;
            }
            ImageLoader.getInstance().displayImage(data.getBgimg(), imageView, bannerOptions);
            // A click opens DetailBannerActivity with the whole ad in the intent only when the ad
            // has a link, and records "btn_home_banner". Separately, a click is tracked under
            // namePrefix followed by the ad name whenever namePrefix is non-empty.
            // trackViewOnClick runs on every click.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.getBgimglink())) {
                        Intent intent = new Intent(getContext(), DetailBannerActivity.class);
                        intent.putExtra("adinfo", data);
                        getActivity().startActivity(intent);
                        AnalyticsHelper.recordEvent(getContext(), "btn_home_banner");
                    }
                    if (!TextUtils.isEmpty(namePrefix)) {
                        CommonUtils.trackViewClickSafe(getContext(), v, namePrefix + data.getName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private ConvenientBanner banner;

        public void setBanner(ConvenientBanner banner) {
            this.banner = banner;
        }

        private String namePrefix;

        public void setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise the banner gets bannerHeight, one page per
     * ad, and looping with a page turn every 3000 ms, but only when there is more than one ad; for
     * example, a single ad stays still and does not loop.
     */
    public void setupBanner(List<AdInfoVO> list, final ConvenientBanner banner, final String namePrefix) {
        if (!CollectionUtils.isEmpty(list)) {
            banner.setVisibility(View.VISIBLE);
            CommonUtils.setViewHeight(banner, bannerHeight);
            banner.setPages(new HolderCreator() {
                @Override
                public Object createHolder() {
                    BannerHolder holder = new MainPublicFundFragment.BannerHolder();
                    holder.setBanner(banner);
                    holder.setNamePrefix(namePrefix);
                    return holder;
                }
            }, list);
            if (list.size() > 1) {
                banner.setCanLoop(true);
                banner.startTurning(3000);
            } else {
                banner.setCanLoop(false);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the initial load. After onDestroy the presenter is null and this returns without
     * doing anything.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.onHomeRefresh();
        }
    }

    /**
     * Builds a tracking property "banner_name" by formatting the fix_channel_banner string
     * resource with the ad's name. If put fails, the JSONException is printed and the object is
     * returned without that key.
     */
    private JSONObject buildBannerJson(AdInfoVO adInfo) {
        adInfo.getBgimglink();
        JSONObject properties = new JSONObject();
        try {
            String name = adInfo.getName();
            properties.put("banner_name", String.format(getString(R.string.fix_channel_banner), name));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }


    /**
     * The presenter is set to null after execute so that onRefresh cannot reach it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.execute();
            presenter = null;
        }
    }
}
