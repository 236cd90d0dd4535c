/*
 * Response holding three coin totals as text plus a list of YiLuCoinGift entries, on top of
 * BaseResp. It exposes getters only.
 */
package com.jalvotro.android.fund.ui.coin.util;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class YiLuCoinMainResp extends BaseResp {

    private static final long serialVersionUID = -7139493153522415465L;

    /**
     * The totals stay strings, so callers must parse them before doing any arithmetic.
     */
    private String totalVirtualMoney;
    private String totalCost;
    private String enableMoney;
    private List<YiLuCoinGift> gifts;

    public String getTotalVirtualMoney() {
        return totalVirtualMoney;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getEnableMoney() {
        return enableMoney;
    }

    public List<YiLuCoinGift> getGifts() {
        return gifts;
    }
}
