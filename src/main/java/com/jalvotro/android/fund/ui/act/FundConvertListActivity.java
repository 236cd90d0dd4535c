/*
 * Screen for choosing a fund to convert to, with two tabs over a ViewPager and a search box whose
 * results appear in a card. The tab strip and the pager each move the other, so the tab index
 * always equals the page index. Each edit to the search text toggles the results card and the
 * clear icon. A non-empty text is passed to the SearchConvertablePresenter. The presenter answers
 * through showConvertableFunds, hideLoading and onMessage, and results are shown only if they
 * still match the current text. Layout, presenter and view come from overrides of hooks in
 * BaseBkCompatActivity.
 */
package com.jalvotro.android.fund.ui.act;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.adapter.FundConvertPagerAdapter;
import com.jalvotro.android.fund.adapter.SearchConvertableFundAdapter;
import com.jalvotro.android.fund.ui.BaseBkCompatActivity;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.SearchConvertablePresenter;
import unnamed.SearchFundContract;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ToastUtil;

public class FundConvertListActivity extends BaseBkCompatActivity implements SearchFundContract.SearchFundView{
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tab_fund)
    CommonTabLayout tabFund;

    @BindView(R.id.vp_convert)
    ViewPager vpConvert;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.cv_search)
    CardView cvSearch;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Adapter for the search results list; it is separate from the pager adapter that initViews
     * keeps in a local of the same name.
     */
    private SearchConvertableFundAdapter adapter;

    @Override
    public void initViews() {
        // Tab order must match the page order of FundConvertPagerAdapter, because positions are
        // passed straight between tab strip and pager.
        ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();
        mTabEntities.add(new StatusItem(getString(R.string.well_selected_fund),0,0));
        mTabEntities.add(new StatusItem(getString(R.string.same_company),0,0));
        tabFund.setTabData(mTabEntities);
        // This local shadows the search adapter field, which is why the field is assigned with
        // this.adapter below; both adapters receive the launching Intent.
        FundConvertPagerAdapter adapter=new FundConvertPagerAdapter(getSupportFragmentManager(),getIntent());
        vpConvert.setAdapter(adapter);
        rvSearch.addItemDecoration(CommonUtils.createDividerWithPadding(this, R.dimen.x2_1dp, ContextCompat.getColor(this, R.color.divider_e9)));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no items; showConvertableFunds fills it later.
        this.adapter = new SearchConvertableFundAdapter(this, new ArrayList<SearchConvertableFundVo>(), getIntent());
        rvSearch.setAdapter(this.adapter);
    }

    @Override
    public void initListeners(){
        super.initListeners();
        tabFund.setOnTabSelectListener(new OnTabSelectListener(){
            @Override
            public void onTabSelect(int position) {
                vpConvert.setCurrentItem(position,true);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        vpConvert.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                tabFund.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence canvertFundVoList, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence canvertFundVoList, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable canvertFundVoList) {
                // For example, typing "a" shows the clear icon and the card and sends "a" to the
                // presenter; deleting back to "" hides both again.
                String input = canvertFundVoList.toString();
                if (TextUtils.isEmpty(input)) {
                    if (cvSearch.getVisibility() == View.VISIBLE) {
                        cvSearch.setVisibility(View.GONE);
                    }
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                    try {
                        // The cast holds because createPresenter returns newModel(), whose
                        // declared type is SearchConvertablePresenter.
                        SearchConvertablePresenter presenter = (SearchConvertablePresenter) getPresenter();
                        presenter.showError(input);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                    if (cvSearch.getVisibility() == View.GONE) {
                        cvSearch.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every edit, so results of the previous text are cleared at once rather
                // than lingering until the new answer arrives.
                adapter.clearItems();
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        // Setting empty text fires afterTextChanged, which hides the card and this icon, so no
        // extra view handling is needed here.
        etSearch.setText("");
    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages are ignored rather than shown as blank toasts.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg);
        }
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_fund_convert_list;
    }

    @Override
    protected BasePresenter createPresenter(){
        return newModel();
    }

    /**
     * Factory used by createPresenter; a subclass overriding it must still return a
     * SearchConvertablePresenter for the cast in the text watcher.
     */
    protected SearchConvertablePresenter newModel(){
        return new SearchConvertablePresenter();
    }

    @Override
    protected ViewContract createView(){
        return getView();
    }

    protected SearchFundContract.SearchFundView getView(){
        return this;
    }

    @Override
    public void showToast(int resId) {
        // Resource messages go through onMessage, so an empty string resource produces no toast.
        onMessage(getString(resId));
    }

    @Override
    public void hideLoading() {
        // Swaps the list for the no-data text; showConvertableFunds swaps them back.
        tvNoData.setVisibility(View.VISIBLE);
        rvSearch.setVisibility(View.GONE);
    }

    @Override
    public void showConvertableFunds(String keywords, List<SearchConvertableFundVo> funds) {
        // The visibility switch happens before the keyword check, so a discarded stale answer
        // still reveals the list.
        tvNoData.setVisibility(View.INVISIBLE);
        rvSearch.setVisibility(View.VISIBLE);
        // Ignore results for a query the user has already changed
        if (etSearch.getText().toString().equals(keywords)) {
            // For example, results for "ab" that arrive after the box reads "abc" are dropped, and
            // the list stays cleared by the text watcher.
            adapter.setData(keywords, funds);
        }
    }
}
