/*
 * Wraps the wallet screen's fund list on top of BaseResp; getFunds returns the stored list itself,
 * or null when it was never assigned.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.MobileFund;

import java.util.List;

public class HomeWalletResp extends BaseResp {

    private static final long serialVersionUID = -2202503171982380913L;
    private List<MobileFund> funds;

    public List<MobileFund> getFunds() {
        return funds;
    }
}
