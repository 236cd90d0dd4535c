/*
 * Mutable holder of seven string values for one fund code, each with a getter and setter that do
 * no checks or conversion.
 */
package com.jalvotro.android.fund.vo;

public class HoldProfitVO {
    /**
     * Every field starts null and stays null until a setter or a deserializer fills it.
     */
    private String fund_code;
    private String currentshare;
    private String filetime;

    /**
     * Number-like values such as nav and the net and profit fields are kept as strings, so callers
     * must parse them and handle null, because nothing here sets defaults.
     */
    private String nav;
    private String unit_net;
    private String yestDprofit;
    private String accum_net;


    public String getFund_code() {
        return fund_code;
    }

    public String getCurrentshare() {
        return currentshare;
    }

    public String getFiletime() {
        return filetime;
    }

    public String getNav() {
        return nav;
    }

    public String getUnit_net() {
        return unit_net;
    }

    public String getYestDprofit() {
        return yestDprofit;
    }

    public String getAccum_net() {
        return accum_net;
    }

    public void setFund_code(String fund_code) {
        this.fund_code = fund_code;
    }

    public void setCurrentshare(String currentshare) {
        this.currentshare = currentshare;
    }

    public void setFiletime(String filetime) {
        this.filetime = filetime;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setUnit_net(String unit_net) {
        this.unit_net = unit_net;
    }

    public void setYestDprofit(String yestDprofit) {
        this.yestDprofit = yestDprofit;
    }

    public void setAccum_net(String accum_net) {
        this.accum_net = accum_net;
    }
}
