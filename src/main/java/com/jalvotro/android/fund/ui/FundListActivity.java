/*
 * Hosts a FundFragment built from the "show_new" and "fund_sort" extras inside the container. The
 * back arrow and the cancel text both close the screen, and the search text opens SearchActivity.
 */
package com.jalvotro.android.fund.ui;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.finance.ui.FundFragment;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.main.SearchActivity;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;

public class FundListActivity extends BaseBkCompatActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initViews(){
        FragmentManager fm = getSupportFragmentManager();
        // Any fragment already under the tag, for example from a restored instance, is removed
        // before a fresh one is added, so only one list sits in the container.
        FundFragment fundFragment = (FundFragment)fm.findFragmentByTag("tag_fund_lists");
        if (fundFragment != null) {
            fm.beginTransaction().remove(fundFragment).commitAllowingStateLoss();
        }
        // getParcelableExtra returns null when "fund_sort" is absent, and that null is passed to
        // newInstance as is.
        fm.beginTransaction().add(R.id.container, FundFragment.newInstance(getIntent().getStringExtra("show_new"), (HomeModularResp.FundSortVo) getIntent().getParcelableExtra("fund_sort")), "tag_fund_lists").commitAllowingStateLoss();

    }

    @Override
    protected ViewContract createView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_list;
    }

    /**
     * Both the back arrow and the cancel text finish the activity.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void back(View view){
        finish();
    }

    @OnClick(R.id.tv_search)
    public void search(View view){
        startActivity(new Intent(this, SearchActivity.class));
        overridePendingTransition(-1,-1);
    }
}
