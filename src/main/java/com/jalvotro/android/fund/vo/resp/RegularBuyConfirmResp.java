/*
 * Holds the confirmation details for a regular investment: first investment date and amount, a day
 * value, expected confirmation and return dates, the return rule, the redeem rate and the
 * agreement-pay flag. Every value is a getter-only String, null when not supplied, and nothing
 * here formats or parses the dates.
 */
package com.jalvotro.android.fund.vo.resp;

public class RegularBuyConfirmResp extends BaseResp {
    private static final long serialVersionUID = 5758747344551585180L;

    private String firstinvestdate;//首次申购日期
    private String firstinvestamount;//首次申购金额
    private String day;//工作日
    /**
     * Stored separately from firstinvestdate, and this class never derives one from the other.
     */
    private String firstinvestdateForShow;
    //预计到账时间
    private String companyConfirmDate;
    //可用份额
    private String availablevol;

    //预计赎回到账时间
    private String redeemConfirmDate;
    /**
     * redeemConfirmDate and redeemReturnDate are independent strings, with no ordering between
     * them enforced here.
     */
    private String redeemReturnDate;
    private String returnRule;

    private String redeemRate;//赎回费率
    /** 0当日在途申购赎回1次日*/
    private String isAgreementPay;

    public String getFirstinvestdateForShow() {
        return firstinvestdateForShow;
    }

    public String getFirstinvestdate() {
        return firstinvestdate;
    }

    public String getFirstinvestamount() {
        return firstinvestamount;
    }

    public String getDay() {
        return day;
    }

    public String getCompanyConfirmDate() {
        return companyConfirmDate;
    }

    public String getAvailablevol() {
        return availablevol;
    }

    public String getRedeemConfirmDate() {
        return redeemConfirmDate;
    }

    public String getRedeemReturnDate() {
        return redeemReturnDate;
    }

    public String getReturnRule() {
        return returnRule;
    }

    public String getRedeemRate() {
        return redeemRate;
    }

    /**
     * Returns the flag as raw text, so callers compare string values. Null means no flag was
     * supplied.
     */
    public String getIsAgreementPay() {
        return isAgreementPay;
    }
}
