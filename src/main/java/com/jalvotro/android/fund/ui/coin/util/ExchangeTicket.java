/*
 * One exchange code record. Gson maps JSON "valitime" to exchangeDate and "exchangecode" to
 * cardNo, while the other fields match their JSON keys by name.
 */
package com.jalvotro.android.fund.ui.coin.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeTicket implements Serializable {
    private static final long serialVersionUID = 4388499687886457438L;

    private int id;
    /**
     * Renaming this field does not change its JSON key, because the annotation fixes the key.
     */
    @SerializedName("valitime")
    private String exchangeDate;
    @SerializedName("exchangecode")
    private String cardNo;
    private String exchangepwd;
    private String receivetime;

    public String getExchangeDate() {
        return exchangeDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getExchangepwd() {
        return exchangepwd;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public int getId() {
        return id;
    }
}
