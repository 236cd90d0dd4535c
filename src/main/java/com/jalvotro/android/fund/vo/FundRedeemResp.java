/*
 * Redeem response built on ApiResult, carrying two lists and one nested detail object for a fund
 * redemption. FundRedeemInfoBean holds the bank card, fund, limit, fee, arrival-time and
 * quick-redeem fields as strings, so amounts, shares and yes/no flags all arrive as text. Getters
 * hand back the stored references directly, with no copying and no null handling.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class FundRedeemResp extends ApiResult {


    /**
     * 可用金额
     */
    private List<QBInfoVO> ylFundList;
    /**
     * 关于到账时间和费率信息
     */
    private List<RedeemRateVo> redeemList;
    /**
     * Single detail object for the fund being redeemed. It is null until assigned, and this class
     * has no setter to assign it.
     */
    private FundRedeemInfoBean fundRedeemInfo;

    /**
     * Like the other two getters, returns the list object itself, so changes a caller makes to it
     * change this response. Returns null when the list was never set.
     */
    public List<QBInfoVO> getYlFundList() {
        return ylFundList;
    }

    public List<RedeemRateVo> getRedeemList() {
        return redeemList;
    }

    public FundRedeemInfoBean getFundRedeemInfo() {
        return fundRedeemInfo;
    }

    /**
     * Static nested class, so it holds no reference to an outer FundRedeemResp and can be created
     * on its own.
     */
    public static class FundRedeemInfoBean {

        /**
         * bankCard
         * <p>
         * 收款银行卡
         */
        private String bankCard;
        /**
         * 银行卡logo
         */
        private String banklogo;
        /**
         * banknoname
         * <p>
         * 银行类型
         */
        private String banknoname;

        private String pageType;

        /**
         * 基金名称
         */
        private String fundname;
        /**
         * 基金代码
         */
        private String fund_code;
        /**
         * availablevol
         * <p>
         * 此基金可用赎回金额
         */
        private String availablevol;
        /**
         * 最大赎回份数
         */
        private String maxRedeemVal;
        /**
         * 最小赎回份数
         */
        private String minRedeemVal;
        /**
         * cardReturnDate
         * <p>
         * 到账时间
         */
        private String cardReturnDate;
        /**
         * 赎回费规则
         */
        private String redeemRemark;

        /**
         * chag_rate_up_lim
         * <p>
         * 手续费标题
         */
        private String chag_rate_up_lim;
        /**
         * fund_rate
         * <p>
         * 手续费文案
         */
        private String fund_rate;
        /**
         * ylUse
         * <p>
         * 可用金额
         */
        private String ylUse;
        /**
         * ylReturnDate
         * <p>
         * 到账时间
         */
        private String ylReturnDate;
        /**
         * 本基金的预计赎回金额
         */
        private String predictRedeemRate;
        /**
         * 操作阶段
         */
        private String operationStage;
        /**
         * 可赎回份额
         */
        private String reservation;
        /**
         * invst_type_mark
         * <p>
         * 投资门槛描述（通过接口获得）
         */
        private String invst_type_mark;
        /**
         * minHoldVal
         * <p>
         * 最小持有份额
         */
        private String minHoldVal;
        /**
         * 基金到账日规则
         */
        private String fund_type;
        /**
         * 每份收益
         */
        private String unit_net;
        /**
         * 7日年化收益率
         */
        private String cur_fund_rate;
        /**
         * 是否锁定基金的信息
         */
        private String isQuickRedeem;
        /**
         * 跟是否锁定有关，增加可显示的文案信息
         */
        private String quickRedeemDesc;
        /**
         * 跟是否锁定有关，传过来的是显示当前份额
         */
        private String currentshare;
        /**
         * 是否展示快捷协议
         */
        private String isShowFastAgreement;
        /**
         * 快捷协议URL
         */
        private String fastAgreementUrl;// 快捷转让赎回协议URL

        /**
         * unit_net and cur_fund_rate are numeric figures stored as strings, and no formatting or
         * rounding is applied here.
         */
        public String getUnit_net() {
            return unit_net;
        }

        public String getMinHoldVal() {
            return minHoldVal;
        }

        public String getFund_type() {
            return fund_type;
        }

        public String getCur_fund_rate() {
            return cur_fund_rate;
        }

        public String getQuickRedeemDesc() {
            return quickRedeemDesc;
        }

        public String getCurrentshare() {
            return currentshare;
        }

        /**
         * isQuickRedeem is a String rather than a boolean, so it holds whatever text was received,
         * and testing it needs a string comparison.
         */
        public String getIsQuickRedeem() {
            return isQuickRedeem;
        }

        public String getRedeemRemark() {
            return redeemRemark;
        }

        /**
         * minRedeemVal and maxRedeemVal are text. Compared as strings, "9" sorts after "10", so a
         * range check needs numeric parsing first.
         */
        public String getMinRedeemVal() {
            return minRedeemVal;
        }

        public String getInvst_type_mark() {
            return invst_type_mark;
        }

        public String getBanklogo() {
            return banklogo;
        }

        public String getFundname() {
            return fundname;
        }

        public String getBanknoname() {
            return banknoname;
        }

        public String getFund_code() {
            return fund_code;
        }

        public String getCardReturnDate() {
            return cardReturnDate;
        }

        public String getFund_rate() {
            return fund_rate;
        }

        public String getYlReturnDate() {
            return ylReturnDate;
        }

        public String getPredictRedeemRate() {
            return predictRedeemRate;
        }

        public String getOperationStage() {
            return operationStage;
        }

        /**
         * availablevol, reservation and currentshare are three separate share figures kept as
         * text. The class computes none of them from the others.
         */
        public String getAvailablevol() {
            return availablevol;
        }

        public String getMaxRedeemVal() {
            return maxRedeemVal;
        }

        public String getChag_rate_up_lim() {
            return chag_rate_up_lim;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getPageType() {
            return pageType;
        }

        public String getYlUse() {
            return ylUse;
        }

        public String getReservation() {
            return reservation;
        }

        /**
         * isShowFastAgreement and fastAgreementUrl are independent fields. Nothing here ties the
         * URL to the flag's value.
         */
        public String getIsShowFastAgreement() {
            return isShowFastAgreement;
        }

        public String getFastAgreementUrl() {
            return fastAgreementUrl;
        }
    }
}
