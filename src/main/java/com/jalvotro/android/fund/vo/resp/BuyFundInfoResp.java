/*
 * Carries purchase-screen data on top of ApiResult and makes it Parcelable: a BuyFundInfoVO, a
 * list of QBInfoVO, display text, bank and account strings, a single-payment limit and three fee
 * rates. writeToParcel and the Parcel constructor must keep the same field order: buyInfo, then
 * ylFundList, then the nine strings from isShow to transferFundRate. Only fields declared here are
 * written, so a copy rebuilt from a parcel carries none of the ApiResult state.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.BuyFundInfoVO;
import com.jalvotro.android.fund.vo.QBInfoVO;

import java.util.ArrayList;

public class BuyFundInfoResp extends ApiResult implements Parcelable {

    private BuyFundInfoVO buyInfo;
    private ArrayList<QBInfoVO> ylFundList;
    private String isShow;
    private String remaindContent;
    private String book;
    private String account;
    private String bankName;
    private String aSmallAmount;//单笔支付限额
    private String ylPayFundRate;//充值手续费
    private String cardPayFundRate;//充值手续费
    private String transferFundRate;//手续费

    public BuyFundInfoVO getBuyInfo() {
        return buyInfo;
    }

    public ArrayList<QBInfoVO> getYlFundList() {
        return ylFundList;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getRemaindContent() {
        return remaindContent;
    }

    public String getBook() {
        return book;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getaSmallAmount() {
        return aSmallAmount;
    }

    public String getCardPayFundRate() {
        return cardPayFundRate;
    }

    public String getYlPayFundRate() {
        return ylPayFundRate;
    }

    public String getTransferFundRate() {
        return transferFundRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BuyFundInfoVO must itself be Parcelable. The matching read passes its class loader so
        // Android can find the class when unmarshalling.
        dest.writeParcelable(this.buyInfo, flags);
        // A null list is written as an absent marker, and createTypedArrayList then returns null,
        // so a null list survives the round trip. Elements must be QBInfoVO to match the CREATOR
        // used on read.
        dest.writeTypedList(this.ylFundList);
        dest.writeString(this.isShow);
        dest.writeString(this.remaindContent);
        dest.writeString(this.book);
        dest.writeString(this.account);
        dest.writeString(this.bankName);
        dest.writeString(this.aSmallAmount);
        dest.writeString(this.ylPayFundRate);
        dest.writeString(this.cardPayFundRate);
        dest.writeString(this.transferFundRate);
    }

    protected BuyFundInfoResp(Parcel in) {
        this.buyInfo = in.readParcelable(BuyFundInfoVO.class.getClassLoader());
        this.ylFundList = in.createTypedArrayList(QBInfoVO.CREATOR);
        this.isShow = in.readString();
        this.remaindContent = in.readString();
        this.book = in.readString();
        this.account = in.readString();
        this.bankName = in.readString();
        this.aSmallAmount = in.readString();
        this.ylPayFundRate = in.readString();
        this.cardPayFundRate = in.readString();
        this.transferFundRate = in.readString();
    }

    /**
     * Android uses this field to rebuild instances from a parcel. The constructor it calls is the
     * only one declared, so the class has no public no-argument constructor.
     */
    public static final Creator<BuyFundInfoResp> CREATOR = new Creator<BuyFundInfoResp>() {
        @Override
        public BuyFundInfoResp createFromParcel(Parcel source) {
            return new BuyFundInfoResp(source);
        }

        @Override
        public BuyFundInfoResp[] newArray(int size) {
            return new BuyFundInfoResp[size];
        }
    };
}
