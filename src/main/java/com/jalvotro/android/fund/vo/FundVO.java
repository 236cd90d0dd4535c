/*
 * Read-only fund record with fifteen string fields and a getter for each, and no setters. Every
 * number, such as the net values, the two rates and the change percentages, is kept as text.
 * Callers must parse these and handle null for any field that was never assigned.
 */
package com.jalvotro.android.fund.vo;

public class FundVO {
    private String fund_code;
    private String fundsname;
    private String invst_type_mark;
    private String unit_net;
    private String accum_net;
    private String endDate;
    /**
     * cur_FUND_RATE and fund_rate are separate fields with separate getters. Reading one never
     * gives the other.
     */
    private String cur_FUND_RATE;
    private String fund_rate;
    /**
     * The plain field and the six suffixed fields each hold a change percentage as a string. The
     * suffix names a period, such as one week or three months.
     */
    private String unit_net_chng_pct;
    private String unit_net_chng_pct_1_week;
    private String unit_net_chng_pct_1_mon;
    private String unit_net_chng_pct_3_mon;
    private String unit_net_chng_pct_6_mon;
    private String unit_net_chng_pct_1_year;
    private String unit_net_chng_pct_tyear;

    public String getFund_code() {
        return fund_code;
    }

    public String getFundsname() {
        return fundsname;
    }

    public String getInvst_type_mark() {
        return invst_type_mark;
    }

    public String getUnit_net() {
        return unit_net;
    }

    public String getAccum_net() {
        return accum_net;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCur_FUND_RATE() {
        return cur_FUND_RATE;
    }

    public String getFund_rate() {
        return fund_rate;
    }

    public String getUnit_net_chng_pct() {
        return unit_net_chng_pct;
    }

    public String getUnit_net_chng_pct_1_week() {
        return unit_net_chng_pct_1_week;
    }

    public String getUnit_net_chng_pct_1_mon() {
        return unit_net_chng_pct_1_mon;
    }

    public String getUnit_net_chng_pct_3_mon() {
        return unit_net_chng_pct_3_mon;
    }

    public String getUnit_net_chng_pct_6_mon() {
        return unit_net_chng_pct_6_mon;
    }

    public String getUnit_net_chng_pct_1_year() {
        return unit_net_chng_pct_1_year;
    }

    public String getUnit_net_chng_pct_tyear() {
        return unit_net_chng_pct_tyear;
    }
}
