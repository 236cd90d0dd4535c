/*
 * Models one gift-receiving history entry with the gift, its cost, receipt date, recipient and
 * status, all exposed read-only through getters. No setters exist, so values arrive only through
 * deserialization or reflection. CoinHistoryResp carries a list of these, and ExchangeDetailsResp
 * carries a single one alongside its exchange codes. Numeric fields default to 0 and text fields
 * to null when absent.
 */
package com.jalvotro.android.fund.ui.coin.util;

import android.text.TextUtils;
import java.io.Serializable;

import unnamed.AccountMaskUtils;

public class CoinHistory implements Serializable {

    private static final long serialVersionUID = 231454551919679774L;

    private int id;
    private int userid;
    private String mobilePic;
    private String giftClassify;
    private String giftcost;
    private String receivedate;
    private String giveTypeAndDate;
    private int giftid;
    private String isEmail;
    private String giftname;
    private int receivecount;
    private String receivename;
    private String mobiletelno;
    private String receivemobileno;
    private int receiveStatus;
    private String userName;

    /**
     * Returns true only when giftClassify is exactly "1". The empty check makes null or "" yield
     * false rather than throw, so "2" and a missing value both count as not a ticket.
     */
    public boolean isTicket(){
        return !TextUtils.isEmpty(giftClassify) && giftClassify.equals("1");
    }

    public String getGiftClassify() {
        return giftClassify;
    }

    public String getGiftcost() {
        return giftcost;
    }

    public int getGiftid() {
        return giftid;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getGiveTypeAndDate() {
        return giveTypeAndDate;
    }

    public int getId() {
        return id;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public String getMobilePic() {
        return mobilePic;
    }

    public String getMobiletelno() {
        return mobiletelno;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public int getReceivecount() {
        return receivecount;
    }

    public String getReceivedate() {
        return receivedate;
    }

    public String getReceivemobileno() {
        return receivemobileno;
    }

    public String getReceivename() {
        return receivename;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserid() {
        return userid;
    }
}
