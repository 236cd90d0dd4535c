/*
 * Read-only product record with ten string fields and getters only. Rates, the buy amount and the
 * new-fund marker are all text.
 */
package com.jalvotro.android.fund.vo;

public class RecommandProduct {
    private String fundcode;
    private String name;
    private String fundtype;
    private String typemark;
    /**
     * The two rate fields and chag_rate_up_lim are strings. Callers parse them and must handle
     * null when a value is absent.
     */
    private String fund_rate;
    private String cur_fund_rate;
    private String chag_rate_up_lim;
    private String buy_money;
    private String adCopy;
    private String isNewFund;

    public String getFundcode() {
        return fundcode;
    }

    public String getName() {
        return name;
    }

    public String getFundtype() {
        return fundtype;
    }

    public String getTypemark() {
        return typemark;
    }

    public String getFund_rate() {
        return fund_rate;
    }

    public String getCur_fund_rate() {
        return cur_fund_rate;
    }

    public String getChag_rate_up_lim() {
        return chag_rate_up_lim;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public String getAdCopy() {
        return adCopy;
    }

    /**
     * isNewFund is a string, not a boolean, so a flag test has to compare text.
     */
    public String getIsNewFund() {
        return isNewFund;
    }
}
