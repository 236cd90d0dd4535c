/*
 * Read-only holder of seven string fields for one trade record; with no setters or constructor,
 * the fields can be filled only by reflection and are otherwise null.
 */
package com.jalvotro.android.fund.vo;

public class MyTradeVO {
    private String createtime;
    private String applystname;
    private String transactiondate;
    /**
     * Amounts, volume, charge and nav are all strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String confirmedvol;
    private String confirmedamount;
    private String charge;
    private String nav;


    public String getCreatetime() {
        return createtime;
    }

    public String getApplystname() {
        return applystname;
    }

    public String getTransactiondate() {
        return transactiondate;
    }

    public String getConfirmedvol() {
        return confirmedvol;
    }

    public String getCharge() {
        return charge;
    }

    public String getConfirmedamount() {
        return confirmedamount;
    }

    public String getNav() {
        return nav;
    }
}
