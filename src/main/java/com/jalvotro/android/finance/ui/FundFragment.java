/*
 * Shows fund lists in a ViewPager linked to a TabLayout. The tab titles depend on mParam1, and the
 * pages are built by FundPagerAdapter2 from string arrays and the sort object passed in the
 * arguments. initViews builds the tabs and creates the presenter, whose showHeader callback
 * receives the header with its banner list. An EventBus MessageHolder carrying a new non-empty
 * message replaces mParam1 and rebuilds the tabs and the adapter. Each tab selection is reported
 * for tracking through one listener, which is replaced on every rebuild.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.finance.adapter.FundPagerAdapter2;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.HeaderResp;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsHelper;
import unnamed.CollectionUtils;
import unnamed.HeaderPresenter;
import unnamed.HeaderContract;
import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.MessageHolder;

public class FundFragment extends BaseBKFragment implements HeaderContract.View2 {
    public static final String TAG = "FundFragment";

    @BindView(R.id.cb_header)
    ConvenientBanner cbHeader;
    @BindView(R.id.tab_fund_type)
    TabLayout tabFundType;
    @BindView(R.id.vp_fund)
    ViewPager vpFund;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;

    /**
     * Read from the arguments in onCreate and passed to every adapter that setupTabs builds. It
     * stays null when no arguments were set.
     */
    private HomeModularResp.FundSortVo sortVo;

    private int currentIndex;
    private HeaderContract.Presenter presenter;
    private FundPagerAdapter2 pagerAdapter;
    private DisplayImageOptions displayOptions;
    private TabLayout.OnTabSelectedListener tabTrackListener;

    public FundFragment() {
    }

    /**
     * The sort object is stored as a Parcelable in the arguments Bundle, so both values survive
     * recreation of the fragment.
     */
    public static FundFragment newInstance(String param1, HomeModularResp.FundSortVo homeResp) {
        FundFragment fragment = new FundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, homeResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            sortVo = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        displayOptions = CommonUtils.smallBannerDisplayOptions();
        setupTabs();
        presenter = new HeaderPresenter(this);
    }

    /**
     * index must be between 0 and the tab count minus 1. Outside that range getTabAt returns null,
     * and select() throws a NullPointerException.
     */
    public void selectTab(int index) {
        if (tabFundType != null) {
            tabFundType.getTabAt(index).select();
        }
    }

    @Override
    public void showHeader(HeaderResp header) {
        List<AdInfoVO> bannerList = header.getLstBanner();
        CollectionUtils.isEmpty(bannerList);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fund;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a JSON object with the single key banner_name: the fix_channel_banner string
     * formatted with the banner's name. A JSONException is printed, and the object is still
     * returned.
     */
    @SuppressWarnings("unused")
    private JSONObject buildBannerJson(AdInfoVO item) {
        String linkUrl = item.getBgimglink();
        JSONObject sensorsData = new JSONObject();
        try {
            String bannerName = item.getName();
            sensorsData.put("banner_name", String.format(getString(R.string.fix_channel_banner), bannerName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sensorsData;
    }

    /**
     * For each banner, adds the first non-empty value among the name, the link and the image URL.
     * A banner where all three are empty adds nothing.
     */
    private void collectBannerNames(List<String> nameList, List<AdInfoVO> bannerList) {
        for (AdInfoVO vo : bannerList) {
            String name = vo.getName();
            if (!TextUtils.isEmpty(name)) {
                nameList.add(name);
            } else if (!TextUtils.isEmpty(vo.getBgimglink())) {
                nameList.add(vo.getBgimglink());
            } else if (!TextUtils.isEmpty(vo.getBgimg())) {
                nameList.add(vo.getBgimg());
            }
        }
    }

    /**
     * Null or empty messages are ignored, and the tabs are rebuilt only when the message differs
     * from mParam1. For example, with mParam1 "1", the message "0" stores "0" and switches to the
     * no_new_fund_type titles. A second "0" then does nothing.
     */
    @Subscribe
    public void onEvent(MessageHolder messageHolder) {
        String message = messageHolder.getMessage();
        if (!TextUtils.isEmpty(message)) {
            if (!message.equals(mParam1)){
                mParam1 = message ;
                setupTabs();
            }
        }
    }

    /**
     * Any mParam1 other than "0", including null, selects the fund_type titles, and only "0"
     * selects no_new_fund_type. The fund_types and fund_type_code arrays are passed in full either
     * way.
     */
    private void setupTabs(){
        final String[] fundTypes ;
        if( !("0".equals(mParam1)) ){
            fundTypes = getResources().getStringArray(R.array.fund_type);
        }else {
            fundTypes = getResources().getStringArray(R.array.no_new_fund_type);
        }
        String[] fundType = getResources().getStringArray(R.array.fund_types);
        String[] fundTypeCode = getResources().getStringArray(R.array.fund_type_code);
        // Every call creates a new adapter. Setting it replaces the pager's pages, and
        // setupWithViewPager then rebuilds the tabs from the adapter's page titles.
        pagerAdapter = new FundPagerAdapter2(getChildFragmentManager(),
                fundTypes,
                fundType,
                fundTypeCode,
                sortVo);
        vpFund.setAdapter(pagerAdapter);
        tabFundType.setupWithViewPager(vpFund);
        // The previous tracking listener is removed before the new one is added, so repeated
        // rebuilds keep exactly one. Otherwise each rebuild would add another listener, and one
        // tab selection would be reported several times.
        if (tabTrackListener != null) {
            tabFundType.removeOnTabSelectedListener(tabTrackListener);
        }
        tabTrackListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tracked label is the fixed prefix followed by the tab's title text.
                CommonUtils.trackMenuItemClick(getActivity(), null, 1, "基金列表_" + tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabFundType.addOnTabSelectedListener(tabTrackListener);

    }

    /**
     * Creates one stretched image view per banner page. A click opens the detail screen when the
     * banner has a link, and every click sends a Banner_Click event with the JSON from
     * buildBannerJson.
     */
    class FundBannerHolder implements Holder<AdInfoVO> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int i, final AdInfoVO data) {
            // A null context or null data leaves the page's image and click listener unchanged.
            if (context == null || data == null) {
                return;
            }
            ImageLoader.getInstance().displayImage(data.getBgimg(), imageView, displayOptions);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( !TextUtils.isEmpty( data.getBgimglink() ) ){
                        //跳转Banner详情界面
                        Intent intent = new Intent(getContext(), DetailBannerActivity.class);
                        intent.putExtra("adinfo", data);
                        getActivity().startActivity(intent);
                        AnalyticsHelper.recordEvent(getContext(), "btn_home_banner");
                    }
                    CommonUtils.trackEvent("Banner_Click", buildBannerJson(data));
                }
            });
        }
    }

}
