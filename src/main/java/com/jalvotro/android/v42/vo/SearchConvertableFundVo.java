/*
 * Read-only fund search result with a name, a text fund code and two int ids. With no setters,
 * fields keep null or 0 unless assigned directly.
 */
package com.jalvotro.android.v42.vo;

public class SearchConvertableFundVo {
    private String fundsname;
    private int inner_code;
    private String fund_code;
    private int fund_id;

    public String getFundsname() {
        return fundsname;
    }

    public int getInner_code() {
        return inner_code;
    }

    public String getFund_code() {
        return fund_code;
    }

    public int getFund_id() {
        return fund_id;
    }
}
