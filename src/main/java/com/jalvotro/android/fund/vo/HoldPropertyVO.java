/*
 * Mutable holder of six string values tied to a fund code, with one getter and one setter per
 * field and no validation.
 */
package com.jalvotro.android.fund.vo;

public class HoldPropertyVO {

    /**
     * Names here differ from HoldProfitVO (fundcode versus fund_code), so any mapping code must
     * use each class's own names.
     */
    private String fundcode;
    private String filetime;
    private String property;
    private String yestDprofit;
    /**
     * roll_out and roll_in are strings like the other fields, so any arithmetic on them needs
     * parsing first.
     */
    private String roll_out;
    private String roll_in;



    public String getFundcode() {
        return fundcode;
    }

    public String getFiletime() {
        return filetime;
    }

    public String getProperty() {
        return property;
    }

    public String getYestDprofit() {
        return yestDprofit;
    }

    public String getRoll_out() {
        return roll_out;
    }

    public String getRoll_in() {
        return roll_in;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setFiletime(String filetime) {
        this.filetime = filetime;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setYestDprofit(String yestDprofit) {
        this.yestDprofit = yestDprofit;
    }

    public void setRoll_out(String roll_out) {
        this.roll_out = roll_out;
    }

    public void setRoll_in(String roll_in) {
        this.roll_in = roll_in;
    }
}
