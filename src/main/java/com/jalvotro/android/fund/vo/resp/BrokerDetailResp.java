/*
 * Describes one brokered product on top of ApiResult; the reply wraps a single DataBean under
 * data, and getData returns null when no data block was given. DataBean holds product text, dates,
 * yields, risk and purchase flags. Three of its fields, productDetails, contractDetails and
 * dealDetails, share ProductDetailsBean, a titled section with a list of TitleValBean rows, while
 * moreDetails is a single TitleValBean. Everything is read-only text, so callers compare or parse
 * flags and amounts themselves.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.TitleValBean;

import java.util.List;

public class BrokerDetailResp extends ApiResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds all product fields. ProductDetailsBean is declared beside it in the outer class, not
     * inside it, so it is referenced as BrokerDetailResp.ProductDetailsBean.
     */
    public static class DataBean {
        private String qualifiedPromptInformation;
        private String prodgradedesc;
        /**
         * Dates in this bean, such as buyDate here and the expiry, redemption and interest dates
         * below, are plain strings, so any date arithmetic needs parsing first.
         */
        private String buyDate;
        private String isbuy;
        /** 产品名称 */
        private String proname;
        private String navT;
        private String riskUrl;
        private String risklevel;

        /** 期限（天） */
        private String deadline;
        /** 能否购买 */
        private String qBuy;
        private String nav;
        /**
         * Kept apart from investorVerifySwitch below; both are read-only flags that callers check
         * by their text.
         */
        private String uploadInvestorCertificate;
        /** 是否需要上传认投证明 */
        private String investorVerifySwitch;
        /** 起购金额 */
        private String startbuy;
        /** 销售鼓励 */
        private String saleRemind;
        /** 详情 */
        private ProductDetailsBean productDetails;
        /**
         * 合同条款
         */
        private ProductDetailsBean contractDetails;
        /**
         * 成交保障
         */
        private ProductDetailsBean dealDetails;
        /**
         * 基金类型
         */
        private String fundcodetype;
        /**
         * 风险等级
         */
        private String fxdj;


        /** 投资策略 */
        private String investmentZL;
        /** 投资策略内容 */
        private String investmentZLVal;
        /** 标题 */
        private String title;
        /** 投资说明 */
        private String desc;
        /** 年化收益率 */
        private String yejiyeaning;
        /** 到期日期 */
        private String expireDate;
        /** 赎回日 */
        private String endDate;
        /** 付息日 */
        private String interestDate;
        /** 底部额外展示 */
        private String deadVal;
        /** 更多详情 */
        private TitleValBean moreDetails;
        /** 策略类型 */
        private String lilu_celue;

        public String getSaleRemind() {
            return saleRemind;
        }

        public String getQualifiedPromptInformation() {
            return qualifiedPromptInformation;
        }

        public String getProname() {
            return proname;
        }

        /**
         * The lowercase q after get follows the JavaBeans naming for the qBuy property.
         */
        public String getqBuy() {
            return qBuy;
        }

        public TitleValBean getMoreDetails() {
            return moreDetails;
        }

        public String getDeadVal() {
            return deadVal;
        }

        public String getYejiyeaning() {
            return yejiyeaning;
        }

        public String getLilu_celue() {
            return lilu_celue;
        }

        public String getDeadline() {
            return deadline;
        }

        public ProductDetailsBean getDealDetails() {
            return dealDetails;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public ProductDetailsBean getProductDetails() {
            return productDetails;
        }

        public String getFundcodetype() {
            return fundcodetype;
        }

        public String getFxdj() {
            return fxdj;
        }

        public String getProdgradedesc() {
            return prodgradedesc;
        }

        public ProductDetailsBean getContractDetails() {
            return contractDetails;
        }

        public String getStartbuy() {
            return startbuy;
        }

        public String getDesc() {
            return desc;
        }

        public String getInvestmentZL() {
            return investmentZL;
        }

        public String getInvestmentZLVal() {
            return investmentZLVal;
        }

        public String getTitle() {
            return title;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public String getInterestDate() {
            return interestDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getNavT() {
            return navT;
        }

        public String getNav() {
            return nav;
        }

        public String getRisklevel() {
            return risklevel;
        }

        public String getRiskUrl() {
            return riskUrl;
        }

        public String getUploadInvestorCertificate() {
            return uploadInvestorCertificate;
        }

        public String getInvestorVerifySwitch() {
            return investorVerifySwitch;
        }
    }

    /**
     * Section model used by three DataBean fields: a title plus its rows. getVal returns the list
     * as stored, which is null when absent, so callers check it before iterating.
     */
    public static class ProductDetailsBean {

        private String title;
        /**
         * Each TitleValBean is one row of the section, and the list keeps whatever order it was
         * given.
         */
        private List<TitleValBean> val;

        public String getTitle() {
            return title;
        }

        public List<TitleValBean> getVal() {
            return val;
        }
    }
}
