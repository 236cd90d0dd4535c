/*
 * Holds what a redemption screen needs from the server: held and available shares, minimum
 * redemption volume, costs, arrival times for the two return paths, the redeem rate plus a list of
 * RedeemRateVo entries, and related Fund, TranAccount and Pingan objects. Every member has only a
 * getter, so values arrive through direct field access and are never changed by this class. All
 * fields except isQuickRedeem default to null.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.Fund;
import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.PinganFundlimit;
import com.jalvotro.android.fund.vo.RedeemRateVo;
import com.jalvotro.android.fund.vo.TranAccount;

import java.util.List;

public class RedeemFundInfoResp extends BaseResp {
    private static final long serialVersionUID = 5356851093605636523L;
    private String holdVol;//持有份额
    private String showRedeemDay;//赎回到账时间
    private String availablevol;
    private Fund fund;
    private TranAccount tranAccount;
    private PinganFundinfo pinganFund;
    private PinganFundlimit pinganFundlimit;
    //是否支持快速赎回的标志，0代表不支持，1代表支持
    private int isQuickRedeem = 0;
    private String banklogo;

    private String minredemptionvol;
    private String mycost;
    private String buyincost;

    private String ylFundcode;//益盈宝代码
    private String ylFundname;//益盈宝简称
    /**
     * ylReturnDate and cardReturnDate are separate strings, one per destination. Nothing here
     * picks between them or compares them.
     */
    private String ylReturnDate;//益盈宝赎回到帐时间
    private String cardReturnDate;//银行卡赎回到帐时间

    /**
     * The single rate string and redeemRateList are independent, and this class does not derive
     * either one from the other.
     */
    private String redeemRate;//赎回费率
    private List<RedeemRateVo> redeemRateList;//赎回费率列表

    private String ylUse;

    public String getHoldVol() {
        return holdVol;
    }

    public String getShowRedeemDay() {
        return showRedeemDay;
    }

    public String getAvailablevol() {
        return availablevol;
    }

    public Fund getFund() {
        return fund;
    }

    public TranAccount getTranAccount() {
        return tranAccount;
    }

    public PinganFundinfo getPinganFund() {
        return pinganFund;
    }

    public PinganFundlimit getPinganFundlimit() {
        return pinganFundlimit;
    }

    public int getIsQuickRedeem() {
        return isQuickRedeem;
    }

    public String getBanklogo() {
        return banklogo;
    }

    public String getMinredemptionvol() {
        return minredemptionvol;
    }

    public String getMycost() {
        return mycost;
    }

    public String getBuyincost() {
        return buyincost;
    }

    public String getYlFundcode() {
        return ylFundcode;
    }

    public String getYlFundname() {
        return ylFundname;
    }

    public String getYlReturnDate() {
        return ylReturnDate;
    }

    public String getCardReturnDate() {
        return cardReturnDate;
    }

    public String getRedeemRate() {
        return redeemRate;
    }

    public List<RedeemRateVo> getRedeemRateList() {
        return redeemRateList;
    }

    public String getYlUse() {
        return ylUse;
    }
}
