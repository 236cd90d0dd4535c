/*
 * Shows a product list under an optional image banner, supports pull-to-refresh, and decides which
 * screen to open when a product is tapped. initViews sets up a list that does not scroll, creates
 * the presenter and starts the first load. The presenter answers through showBanners,
 * showProducts, showError, setProductCount and scrollToPrivateEquity. Each load turns the refresh
 * spinner on, and both the products and the error callbacks turn it off. A tap arrives in
 * dispatchEvent with its row position as the action. That position is checked against login state,
 * a qualification flag and the row range stored by the presenter callbacks.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalvotro.android.comm.EventDispatcher;
import com.jalvotro.android.comm.TipWithTitleDialogFragment;
import com.jalvotro.android.finance.adapter.FixProductAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityLauncher;
import unnamed.AnalyticsHelper;
import unnamed.CollectionUtils;
import unnamed.FixedRefreshEvent;
import unnamed.FixedTempContract;
import unnamed.FixedTempPresenter;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.LogHelper;
import unnamed.PreferenceStore;

/**
 * 理财-固定收益
 */
public class FixedFragment extends BaseBKFragment implements FixedTempContract.View2, SwipeRefreshLayout.OnRefreshListener,EventDispatcher {

    public static final String TAG = "FixedFragment";
    @BindView(R.id.cb_header)
    ConvenientBanner cbHeader;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Banner height, worked out in initViews from the stored screen width.
     */
    private int bannerHeight;
    private FixedTempContract.Presenter presenter;
    private DisplayImageOptions bannerOptions;
    private FixProductAdapter adapter;
    /**
     * These are the inclusive bounds of the row positions that open the fund page instead of the
     * broker product page in dispatchEvent. rangeStart is set by setProductCount and rangeEnd by
     * scrollToPrivateEquity. While either one is still -1, every row opens the broker page.
     */
    private int rangeStart = -1;
    private int rangeEnd = -1;//如果start为-1  则不筛选

    public FixedFragment() {
    }

    public static FixedFragment newInstance() {
        return new FixedFragment();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // canScrollVertically returns false, so the RecyclerView does not scroll on its own.
        rvProducts.setLayoutManager(
                new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                }
        );
        adapter = new FixProductAdapter(getContext());
        // The adapter reports taps to this fragment through the EventDispatcher interface, and
        // dispatchEvent treats the action as the tapped row position.
        adapter.setOnProductClickListener(this);
        rvProducts.setAdapter(adapter);
        rvProducts.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .a(adapter)
                        .build()
        );
        // The presenter must exist before requestData runs, because requestData does nothing while
        // presenter is null.
        presenter = new FixedTempPresenter(this);

        requestData();

        // Worked example: a stored width of 1080 gives 1080 × 0.32 = 345.6, which the cast cuts
        // down to 345. If no width was stored, the default 0 gives a banner of height 0.
        bannerHeight = (int) (PreferenceStore.getPreferences().getInt("screen_width", 0) * 0.32f);
        CommonUtils.setViewHeight(cbHeader, bannerHeight);
        bannerOptions = CommonUtils.smallBannerDisplayOptions();
    }

    /**
     * Starts a load and then shows the spinner. The spinner is switched on in a runnable posted to
     * the list, so it runs after the current work on the main thread. The null check and the
     * isRefreshing check cover two cases: the views were unbound by then, or a refresh is already
     * showing.
     */
    private void requestData(){
        if(presenter!=null){
            presenter.load();
            if (rvProducts != null) {
                rvProducts.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipe != null && !swipe.isRefreshing()) {
                            swipe.setRefreshing(true);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * An error only stops the spinner. errorMsg is not displayed here.
     */
    @Override
    public void showError(String errorMsg) {
        hideRefreshing();
    }

    @Override
    public void showBanners(final List<AdInfoVO> bannerList) {
        // When CollectionUtils.isEmpty reports the list empty, the banner is set to GONE, so it
        // takes up no space in the layout.
        if (CollectionUtils.isEmpty(bannerList)) {
            cbHeader.setVisibility(View.GONE);
        } else {
            cbHeader.setVisibility(View.VISIBLE);
            cbHeader.setPages(
                    new HolderCreator() {
                        @Override
                        public FixedBannerHolder createHolder() {
                            return new FixedBannerHolder();
                        }
                    },
                    bannerList
            );
            // bannerList.size() > 1 is passed as the flag. A single banner passes false, and two
            // or more pass true.
            CommonUtils.setupBanner(cbHeader, bannerList.size() > 1,
                    R.drawable.ic_banner_dianhui,
                    R.drawable.ic_banner_dianbai,
                    ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            collectBannerNames(new ArrayList<String>(), bannerList);
        }
    }

    @Override
    public void showProducts(List<FixedTempResp.QSProductBean> data) {
        // setProducts replaces the adapter's rows, and after that the spinner is hidden.
        adapter.setProducts(data);
        hideRefreshing();
    }

    @Override
    public void setProductCount(int productCount) {
        // The count becomes the first row of the range checked in dispatchEvent. For example, a
        // count of 3 with rangeEnd 5 makes rows 3, 4 and 5 open the fund page.
        this.rangeStart = productCount;
    }

    @Override
    public void scrollToPrivateEquity(int position) {
        // The position becomes the last row of that inclusive range.
        this.rangeEnd = position;
    }

    /**
     * For each banner, adds the first non-empty value among the name, the link and the image URL.
     * For example, an empty name with link "x" adds "x". A banner where all three are empty adds
     * nothing.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fixed;
    }

    @Override
    public void dispatchEvent(int action, Object... params) {
    	// Any tip dialog still open under "tag_fix_tip" is dismissed first, so a new tap never
    	// leaves two dialogs with the same tag.
    	final FragmentManager fm = getChildFragmentManager();
        TipWithTitleDialogFragment fixTipDialog = (TipWithTitleDialogFragment) fm.findFragmentByTag("tag_fix_tip");
        if (fixTipDialog != null) {
            fixTipDialog.dismiss();
        }
        FixedTempResp.QSProductBean product = adapter.getProduct(action);
        // Users who are not logged in are sent to login, whatever the product. Any isQualified
        // value other than "0", including null, skips the qualification check, because
        // "0".equals(null) is false.
        if (CommonUtils.isLogin()) {
            if( !"0".equals(product.getIsQualified() ) ){
                // Range rule with rangeStart 3 and rangeEnd 5: action 4 opens the fund main page
                // by code. Action 2 or 6, or any action while either bound is -1, opens the broker
                // product page with the product's submit URL.
                if( rangeStart == -1 || rangeEnd == -1 || action < rangeStart || action > rangeEnd ){
                    ActivityLauncher.startBrokerProduct(getContext(), product.getFundCode(),product.getSubmitUrl());
                }else{
                    ActivityLauncher.startFundMainByCode(getContext(), product.getFundCode());
                }
            }else {
                // A stored "1" means the user confirmed on an earlier tap, so the same range rule
                // runs without asking again.
                if ("1".equals(PreferenceStore.getSecureString("is_qualified"))) {
                    LogHelper.logMessage(rangeStart + ":"+rangeEnd);
                    if( rangeStart == -1 || rangeEnd == -1 || action < rangeStart || action > rangeEnd ){
                        ActivityLauncher.startBrokerProduct(getContext(), product.getFundCode(),product.getSubmitUrl());
                    }else{
                        ActivityLauncher.startFundMainByCode(getContext(), product.getFundCode());
                    }
                }else {
                    // commitAllowingStateLoss lets the dialog be added even after the fragment's
                    // state was saved, at the cost of the dialog possibly being lost on
                    // recreation. The "tag_fix_tip" tag is what lets the next dispatchEvent find
                    // and dismiss it.
                    FragmentTransaction ft = fm.beginTransaction();
                    final TipWithTitleDialogFragment dialog = TipWithTitleDialogFragment.newInstance(
                            getString(R.string.qualified_investor_identify),
                            getString(R.string.qualified_investor_tip),
                            getString(R.string.sure),
                            getString(R.string.cancel)
                    );
                    ft.add(dialog, "tag_fix_tip").commitAllowingStateLoss();
                    // The first listener only closes the dialog. The flag stays unset, so the
                    // dialog appears again on the next tap on a product whose isQualified is "0".
                    if (dialog != null) dialog.setButtonListeners(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming opens the page chosen by the same range rule,
                            // and stores the confirmation.
                            if( rangeStart == -1 || rangeEnd == -1 || action < rangeStart || action > rangeEnd ){
                                ActivityLauncher.startBrokerProduct(getContext(), product.getFundCode(),product.getSubmitUrl());
                            }else{
                                ActivityLauncher.startFundMainByCode(getContext(), product.getFundCode());
                            }
                            // From now on, products whose isQualified is "0" pass the check above
                            // without the dialog.
                            PreferenceStore.putSecureString("is_qualified", "1");
                            dialog.dismiss();
                        }
                    });

                }
            }
        } else {
            ActivityLauncher.startLogin(getContext());
        }
    }

    /**
     * Builds a JSON object with the single key banner_name: the fix_channel_banner string
     * formatted with the banner's name. If that string holds a %s placeholder, a null name is
     * inserted as the text "null". A JSONException is printed, and the object is returned with
     * whatever it holds.
     */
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
     * The pull gesture already shows the spinner, so this loads directly instead of going through
     * requestData.
     */
    @Override
    public void onRefresh() {
        if(presenter != null){
            presenter.load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.execute();
        }
    }

    /**
     * Turns the spinner off through a posted runnable. When both views are attached, this runs
     * after any show runnable already posted by requestData. So a response that arrives before
     * that runnable has run still ends with the spinner off.
     */
    private void hideRefreshing(){
        swipe.post(new Runnable() {
            @Override
            public void run() {
                if( swipe != null && swipe.isRefreshing() ){
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Delivered because useEventBus returns true. It reloads the data and shows the spinner, just
     * as the first load does.
     */
    @Subscribe
    public void onEvent(FixedRefreshEvent refreshEvt){
        requestData();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void showToast(int state) {
    }

    /**
     * Creates one image view per banner page and fills it in UpdateUI. It uses the enclosing
     * fragment's bannerOptions, getContext and getActivity.
     */
    class FixedBannerHolder implements Holder<AdInfoVO> {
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
            ImageLoader.getInstance().displayImage(data.getBgimg(), imageView, bannerOptions);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens only when the banner has a link. The tracking call
                    // below runs on every click, with the banner name appended to the label.
                    if( !TextUtils.isEmpty( data.getBgimglink() ) ){
                        //跳转Banner详情界面
                        Intent intent = new Intent(getContext(), DetailBannerActivity.class);
                        intent.putExtra("adinfo", data);
                        getActivity().startActivity(intent);
                        AnalyticsHelper.recordEvent(getContext(), "btn_home_banner");
                    }
                    CommonUtils.trackViewClickSafe(getContext(), imageView, "理财_固定收益_顶部banner" + data.getName());
                }
            });
        }
    }

}
