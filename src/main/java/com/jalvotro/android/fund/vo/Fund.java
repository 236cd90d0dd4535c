/*
 * Read-only fund record: fields have getters only, and no code here assigns them. Rates, net
 * values and the end date are kept as text.
 */
package com.jalvotro.android.fund.vo;

public class Fund {
    private String fundsname;
    private int fund_type;
    private String fundTypeDesc;
    private String FUND_RATE;
    private String UNIT_NET;
    private String ACCUM_NET;
    private String ENDDATE;

    public String getFundsname() {
        return fundsname;
    }

    public int getFund_type() {
        return fund_type;
    }

    public String getFundTypeDesc() {
        return fundTypeDesc;
    }

    public String getFund_RATE() {
        return FUND_RATE;
    }

    /**
     * getUNIT_NET and getUnit_NET return the same field, and the ACCUM_NET and ENDDATE getters
     * come in the same kind of pair. So either spelling of each name reads the same value.
     */
    public String getUNIT_NET() {
        return UNIT_NET;
    }

    public String getUnit_NET() {
        return UNIT_NET;
    }

    public String getACCUM_NET() {
        return ACCUM_NET;
    }

    public String getAccum_NET() {
        return ACCUM_NET;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public String getEnddate() {
        return ENDDATE;
    }
}
