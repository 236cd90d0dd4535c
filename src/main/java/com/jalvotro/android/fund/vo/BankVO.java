/*
 * Describes one bank card and passes it between Android components as a Parcelable. bankno,
 * bankname, paytype and ebankcode are public fields that also have getters and setters, so other
 * code can read or change them without the accessors. paytype is meant to hold one of the PAY_TYPE
 * constants, but nothing in this class enforces that.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class BankVO implements Parcelable {

    public static final int PAY_TYPE_CUT = 0;   // 仅仅支持自动扣款
    public static final int PAY_TYPE_MSG = 1;   // 仅仅支持手机验证
    public static final int PAY_TYPE_MSG_AND_CUT = 2;   // 手机验证和自动扣款都支持


    public String bankno;			// 卡号
    public String bankname;		    // 银行名称
    public int paytype;				// 支付方式
    public String ebankcode;		// 银行卡类型
    private String bankcode;
    private String bankBook ;		// 存折默认值
    /**
     * bankName and bankname differ only in case. They are separate fields with separate getters
     * and setters, so mixing them up reads the wrong value.
     */
    private String bankName ;		// 存折默认值
    private int userid ;

    /**
     * Reads two ints among the strings: paytype third and userid sixth. Each readInt or readString
     * must match writeToParcel's writeInt or writeString at the same position, or every later
     * field is read from the wrong bytes.
     */
    protected BankVO(Parcel in) {
        bankno = in.readString();
        bankname = in.readString();
        paytype = in.readInt();
        ebankcode = in.readString();
        bankName = in.readString();
        userid = in.readInt();
        bankBook = in.readString();
        bankcode = in.readString();
    }

    public static final Creator<BankVO> CREATOR = new Creator<BankVO>() {
        @Override
        public BankVO createFromParcel(Parcel in) {
            return new BankVO(in);
        }

        @Override
        public BankVO[] newArray(int size) {
            return new BankVO[size];
        }
    };

    public String getEbankcode() {
        return ebankcode;
    }

    public void setEbankcode(String ebankcode) {
        this.ebankcode = ebankcode;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getBankname(){
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankBook() {
        return bankBook;
    }

    public void setBankBook(String bankBook) {
        this.bankBook = bankBook;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's reading order. A new field needs a matching line at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankno);
        dest.writeString(bankname);
        dest.writeInt(paytype);
        dest.writeString(ebankcode);
        dest.writeString(bankName);
        dest.writeInt(userid);
        dest.writeString(bankBook);
        dest.writeString(bankcode);
    }
}
