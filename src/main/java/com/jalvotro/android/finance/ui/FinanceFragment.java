/*
 * Shows pages in a ViewPager built by FundPagerAdapter from the finance_title string array, and
 * links them to a SlidingTabLayout that belongs to the hosting MainFrameActivity, not to this
 * fragment's layout. initViews takes that tab layout and builds the pager, and each page selection
 * reports a tracking click on the matching tab. selectTab lets callers switch pages. The tab
 * layout reference is released in onDestroyView.
 */
package com.jalvotro.android.finance.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvotro.android.finance.adapter.FundPagerAdapter;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.main.MainFrameActivity;
import com.jalvotro.android.main.ui.BaseBKFragment;
import com.jalvotro.android.v42.util.CommonUtils;

/**
 * 理财-主页
 */
public class FinanceFragment extends BaseBKFragment {

    public static final String TAG = "FinanceFragment";
    @BindView(R.id.vp)
    ViewPager vp;
    private SlidingTabLayout tabLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public FinanceFragment() {
    }

    /**
     * The values travel in the arguments Bundle, so they are still there when the system recreates
     * the fragment through the empty constructor.
     */
    @SuppressWarnings("unused")
    public static FinanceFragment newInstance(String param1, String param2) {
        FinanceFragment fragment = new FinanceFragment();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected void initViews() {
        // The cast requires the host to be a MainFrameActivity, and any other host throws
        // ClassCastException. Its slidingTabLayout must already exist, because setupViewPager
        // calls setViewPager on it straight away.
        tabLayout = ((MainFrameActivity)getActivity()).slidingTabLayout;
        setupViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabLayout = null;
    }

    /**
     * Indexes outside the pages are ignored. For example, with an adapter of 2 pages, selectTab(2)
     * and selectTab(-1) do nothing, while selectTab(1) animates to the second page. The bounds
     * check reads the adapter, so setupViewPager must have run whenever vp is non-null.
     */
    public void selectTab(int index){
        if (vp != null) {
            if (index < vp.getAdapter().getCount() && index >= 0) {
                vp.setCurrentItem(index,true );
            }
        }
    }

    /**
     * The adapter is set before setViewPager because the tab strip builds its tabs from the
     * pager's adapter. The child fragment manager is used because the page fragments are nested
     * inside this fragment.
     */
    public void setupViewPager(){
        vp.setAdapter(new FundPagerAdapter(
                getChildFragmentManager(),
                getResources().getStringArray(R.array.finance_title)
        ));
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is tracked under one label and every other position under a second
                // label, so a third page would share that second label. The tracked view is the
                // tab at the selected position.
                if(position==0){
                    CommonUtils.trackViewClickSafe((Context) getActivity(),CommonUtils.getTabView(tabLayout,position),"理财_公募基金tab");
                }else{
                    CommonUtils.trackViewClickSafe((Context) getActivity(),CommonUtils.getTabView(tabLayout,position),"理财_固定收益tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void afterViewCreated() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance;
    }
}
