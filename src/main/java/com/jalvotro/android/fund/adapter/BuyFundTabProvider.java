/*
 * Maps three tab positions to fragments and tags for a buy-fund screen: 0 is a loading fragment, 1
 * the normal purchase fragment and 2 the AIP fragment. The setters only store values, and each
 * getItem call reads the current fields when it builds a fragment. So setBuyInfo, setAipAmount and
 * setAipPeriod must be called before the matching position is requested.
 */
package com.jalvotro.android.fund.adapter;

import android.support.v4.app.Fragment;

import com.jalvotro.android.comm.LoadingFragment;
import com.jalvotro.android.comm.TabProvider;
import com.jalvotro.android.fund.ui.frag.BuyFundAIPFragment;
import com.jalvotro.android.fund.ui.frag.BuyFundNormalFragment;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;

/**
 * 买基金tab providers
 */
public class BuyFundTabProvider implements TabProvider {

    public static final String TAG_LOADING = "tag_loading";
    public static final String TAG_NORMAL = "tag_normal";
    public static final String TAG_AIP = "tag_aip";

    private final String fundCode;
    private BuyFundInfoResp buyInfo;
    private String fundCategory;
    private String fundSource;
    private String aipAmount;
    private String aipPeriod;

    public BuyFundTabProvider(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LoadingFragment.newInstance("", "");
            case 1:
                return BuyFundNormalFragment.newInstance(fundCode, buyInfo, fundCategory, fundSource);
            case 2:
                // buyInfo is dereferenced here, so setBuyInfo must have supplied a non-null value
                // before position 2 is built.
                return BuyFundAIPFragment.newInstance(fundCode, aipAmount, aipPeriod, buyInfo.getBuyInfo());
            // Positions outside 0 to 2 fall back to the normal fragment, matching the TAG_NORMAL
            // fallback in getTabTag.
            default:
                return BuyFundNormalFragment.newInstance(fundCode, buyInfo, fundCategory, fundSource);
        }
    }

    public void setAipAmount(String aipAmount) {
        this.aipAmount = aipAmount;
    }

    public void setAipPeriod(String aipPeriod) {
        this.aipPeriod = aipPeriod;
    }

    public void setBuyInfo(BuyFundInfoResp buyInfo, String category, String source) {
        this.buyInfo = buyInfo;
        this.fundCategory = category;
        this.fundSource = source;
    }

    @Override
    public int getCount() {
        // Matches the three positions handled in getItem and getTabTag.
        return 3;
    }

    @Override
    public String getTabTag(int position) {
        switch (position) {
            case 0:
                return TAG_LOADING;
            case 1:
                return TAG_NORMAL;
            case 2:
                return TAG_AIP;
        }
        return TAG_NORMAL;
    }

}
