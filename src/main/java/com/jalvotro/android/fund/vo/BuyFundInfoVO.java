/*
 * Gathers in one Parcelable what a fund purchase needs: product code and name, risk data, fee
 * rates, minimum amounts for one-off and scheduled buying, bank card name and logo, payment limits
 * and confirmation time. All 22 fields are strings with getters only, and the only constructor
 * reads them from a Parcel, so within this class values arrive through CREATOR. Amounts are kept
 * as text beside separate unit-mark strings, and callers combine the two for display.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyFundInfoVO implements Parcelable {

    /**
     * CREATOR is declared before the constructor it calls. Android looks it up by this exact name
     * when unparcelling.
     */
    public static final Creator<BuyFundInfoVO> CREATOR = new Creator<BuyFundInfoVO>() {
        @Override
        public BuyFundInfoVO createFromParcel(Parcel in) {
            return new BuyFundInfoVO(in);
        }

        @Override
        public BuyFundInfoVO[] newArray(int size) {
            return new BuyFundInfoVO[size];
        }
    };

    private String fundcode;        //	产品代码
    private String fundname ;		//	产品名称
    private String fund_type ;		//	风险类型
    private String fund_rate ;		//	交易费率
    private String chag_rate_up_lim ;		//	赎回费率
    private String cur_fund_rate ;		//	产品交易费率百分比
    /**
     * quota pairs with quota_unit_mark, and auto_invest_quota pairs with
     * auto_invest_quota_unit_mark. Each amount and its unit travel as separate strings.
     */
    private String quota ;		//	一次性起购金额
    private String auto_invest_quota ;		//	定投起购金额
    private String quota_unit_mark ;		//	一次性起购金额单位
    private String auto_invest_quota_unit_mark ;		//	定投起购金额单位
    private String riskflag ;		//	风险标志flag
    private String ylUse ;		//	是否支持翼龙赚
    private String banklogo ;		//	银行Logo
    private String banknoname ;		//	银行卡名称
    
    private String depositacct ;		//	存管平台流水号
    
    /**
     * The single-transaction and daily limits are kept as raw strings and are neither parsed nor
     * compared in this class.
     */
    private String unionPaylimitSingle ;		//	单笔限额 扣款方式选择时额度告知
    private String unionPaylimit;		//	单日限额 扣款方式选择时额度告知
    private String applyConfirmTime ;		//	申购到账时间
    private String riskleveldesc ;		//	风险等级描述
    
    private String fundriskgradedesc ;		//	基金风险等级显示
    
    private String invst_type_mark ;		//	定投周期
    
    private String commonLarge ;		//	普通大额

    /**
     * Reads the 22 strings in the same order writeToParcel writes them. Parcel values are
     * positional: if a new value were written right after fundname but not read there, fund_type
     * would receive that value and every later field would shift by one.
     */
    protected BuyFundInfoVO(Parcel in) {
        fundcode = in.readString();
        fundname = in.readString();
        fund_type = in.readString();
        fund_rate = in.readString();
        chag_rate_up_lim = in.readString();
        cur_fund_rate = in.readString();
        quota = in.readString();
        auto_invest_quota = in.readString();
        quota_unit_mark = in.readString();
        auto_invest_quota_unit_mark = in.readString();
        riskflag = in.readString();
        ylUse = in.readString();
        banklogo = in.readString();
        banknoname = in.readString();
        depositacct = in.readString();
        unionPaylimitSingle = in.readString();
        unionPaylimit = in.readString();
        applyConfirmTime = in.readString();
        riskleveldesc = in.readString();
        fundriskgradedesc = in.readString();
        invst_type_mark = in.readString();
        commonLarge = in.readString();
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public String getFund_type() {
        return fund_type;
    }

    public String getFund_rate() {
        return fund_rate;
    }

    public String getChag_rate_up_lim() {
        return chag_rate_up_lim;
    }

    public String getCur_fund_rate() {
        return cur_fund_rate;
    }

    public String getQuota() {
        return quota;
    }

    public String getAuto_invest_quota() {
        return auto_invest_quota;
    }

    public String getQuota_unit_mark() {
        return quota_unit_mark;
    }

    public String getAuto_invest_quota_unit_mark() {
        return auto_invest_quota_unit_mark;
    }

    public String getRiskflag() {
        return riskflag;
    }

    public String getYlUse() {
        return ylUse;
    }

    public String getBanklogo() {
        return banklogo;
    }

    public String getBanknoname() {
        return banknoname;
    }

    public String getDepositacct() {
        return depositacct;
    }

    public String getUnionPaylimitSingle() {
        return unionPaylimitSingle;
    }

    public String getUnionPaylimit() {
        return unionPaylimit;
    }

    public String getApplyConfirmTime() {
        return applyConfirmTime;
    }

    public String getRiskleveldesc() {
        return riskleveldesc;
    }

    public String getFundriskgradedesc() {
        return fundriskgradedesc;
    }

    public String getInvst_type_mark() {
        return invst_type_mark;
    }

    public String getCommonLarge() {
        return commonLarge;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field once, nulls included. Parcel.writeString accepts null and readString
     * returns it as null, so missing values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fundcode);
        dest.writeString(fundname);
        dest.writeString(fund_type);
        dest.writeString(fund_rate);
        dest.writeString(chag_rate_up_lim);
        dest.writeString(cur_fund_rate);
        dest.writeString(quota);
        dest.writeString(auto_invest_quota);
        dest.writeString(quota_unit_mark);
        dest.writeString(auto_invest_quota_unit_mark);
        dest.writeString(riskflag);
        dest.writeString(ylUse);
        dest.writeString(banklogo);
        dest.writeString(banknoname);
        dest.writeString(depositacct);
        dest.writeString(unionPaylimitSingle);
        dest.writeString(unionPaylimit);
        dest.writeString(applyConfirmTime);
        dest.writeString(riskleveldesc);
        dest.writeString(fundriskgradedesc);
        dest.writeString(invst_type_mark);
        dest.writeString(commonLarge);
    }
}
