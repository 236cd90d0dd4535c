/*
 * Three minimum limits stored as text, for an amount, an account balance and a volume. They are
 * read-only through getters.
 */
package com.jalvotro.android.fund.vo;

public class PinganFundlimit {
    private String minbidsamountbyindi;
    private String minaccountbalance;
    private String minredemptionvol;

    public String getMinbidsamountbyindi() {
        return minbidsamountbyindi;
    }

    public String getMinaccountbalance() {
        return minaccountbalance;
    }

    public String getMinredemptionvol() {
        return minredemptionvol;
    }
}
