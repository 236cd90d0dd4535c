/*
 * Fund record for display. Identifiers and most text are strings, while net values and two rates
 * are floats and the status and flag fields are ints. Every field has a getter, but only isCollect
 * has a setter.
 */
package com.jalvotro.android.fund.vo;

public class MobileFund {
    private String fund_code;
    private String fundname;
    private String fundsname;
    private String fund_type;
    private String invst_type_mark;
    /**
     * Net values are floats here. Where the source gives no value they read as 0, not null.
     */
    private float unit_net;
    private float accum_net;
    private String unit_net_chng_pct_3_mon;
    private String unit_net_chng_pct_1_year;
    private String endDate;
    private String adCopy;
    private String indi_name;
    private String mana_name;
    private String quota;
    private String fund_rate;
    /**
     * cur_FUND_RATE and chag_rate_up_lim are floats, while fund_rate is a string. Each rate needs
     * its own handling.
     */
    private float cur_FUND_RATE;
    private float chag_rate_up_lim;
    /**
     * Four int fields follow. Their codes have no meaning defined in this class and default to 0
     * when unset.
     */
    private int status;
    private int fund_status;
    private int is_auto_invest;
    private int isCollect;

    public String getFund_code() {
        return fund_code;
    }

    public String getFundname() {
        return fundname;
    }

    public String getFundsname() {
        return fundsname;
    }

    public String getFund_type() {
        return fund_type;
    }

    public String getInvst_type_mark() {
        return invst_type_mark;
    }

    public float getUnit_net() {
        return unit_net;
    }

    public float getAccum_net() {
        return accum_net;
    }

    public String getUnit_net_chng_pct_3_mon() {
        return unit_net_chng_pct_3_mon;
    }

    public String getUnit_net_chng_pct_1_year() {
        return unit_net_chng_pct_1_year;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAdCopy() {
        return adCopy;
    }

    public String getIndi_name() {
        return indi_name;
    }

    public String getMana_name() {
        return mana_name;
    }

    public String getQuota() {
        return quota;
    }

    public String getFund_rate() {
        return fund_rate;
    }

    public float getCur_FUND_RATE() {
        return cur_FUND_RATE;
    }

    public float getChag_rate_up_lim() {
        return chag_rate_up_lim;
    }

    public int getStatus() {
        return status;
    }

    public int getFund_status() {
        return fund_status;
    }

    public int getIs_auto_invest() {
        return is_auto_invest;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * isCollect is the one writable field, so a caller can change it in place while everything
     * else stays as loaded.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
