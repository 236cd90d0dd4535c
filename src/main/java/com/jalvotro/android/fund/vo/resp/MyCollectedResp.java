/*
 * Holds the user's collected funds as a MobileFund list; getCollectfundlish returns that list
 * directly, or null when it was never assigned.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.MobileFund;

import java.util.List;

public class MyCollectedResp extends BaseResp {
    private static final long serialVersionUID = -8112007281658425452L;

    private List<MobileFund> collectfundlish;

    public List<MobileFund> getCollectfundlish() {
        return collectfundlish;
    }
}
