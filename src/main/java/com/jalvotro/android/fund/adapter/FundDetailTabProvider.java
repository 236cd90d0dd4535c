/*
 * Maps four tab positions to fund-detail fragments: 0 is a loading placeholder, then the normal,
 * currency and new-fund views. Those three are all built from the FundDetailResp last given to
 * setFundDetail. The field is read when getItem runs, so the detail must be set before positions 1
 * to 3 are requested.
 */
package com.jalvotro.android.fund.adapter;

import android.support.v4.app.Fragment;

import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.TabProvider;
import com.jalvotro.android.fund.ui.frag.CurrentFundDetailFragment;
import com.jalvotro.android.fund.ui.frag.NewFundDetailFragment;
import com.jalvotro.android.fund.ui.frag.NormalFundDetailFragment;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;

public class FundDetailTabProvider implements TabProvider {

    public static final String TAG_LOADING = "tag_loading";
    public static final String TAG_NORMAL = "tag_normal";
    public static final String TAG_CURRENCY = "tag_currency";
    public static final String TAG_NEW = "tag_new";

    /**
     * Null until setFundDetail is called; the same object is handed to every detail fragment.
     */
    private FundDetailResp fundDetail;

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LoadingFragment.newInstance("", "");
            case 1:
                return NormalFundDetailFragment.newInstance(fundDetail);
            case 2:
                return CurrentFundDetailFragment.newInstance(fundDetail);
            case 3:
                return NewFundDetailFragment.newInstance(fundDetail);
            // Out-of-range positions still yield the normal detail fragment, whereas getTabTag
            // returns null for them.
            default:
                return NormalFundDetailFragment.newInstance(fundDetail);
        }
    }

    public void setFundDetail(FundDetailResp fundDetail) {
        this.fundDetail = fundDetail;
    }

    @Override
    public int getCount() {
        // Four positions, 0 to 3, each with its own case in getItem and getTabTag.
        return 4;
    }

    @Override
    public String getTabTag(int position) {
        switch (position) {
            case 0:
                return TAG_LOADING;
            case 1:
                return TAG_NORMAL;
            case 2:
                return TAG_CURRENCY;
            case 3:
                return TAG_NEW;
        }
        return null;
    }

}
