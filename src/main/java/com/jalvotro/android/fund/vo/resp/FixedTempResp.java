/*
 * Feeds a fixed-income product page on top of ApiResult with two title texts, a banner list of
 * AdInfoVO, and three product lists, lsthuo, lstp2p and privateEquityList, that share
 * QSProductBean. Two getters are named differently from the fields they return, so follow the
 * getter body when tracing a value.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AdInfoVO;

import java.util.List;

public class FixedTempResp extends ApiResult {

    private String p2pFixedTitleDes;
    private String brokerFixedTitleDes;

    private List<AdInfoVO>    lstBanner;
    private List<QSProductBean> lsthuo;
    private List<QSProductBean> lstp2p;
    private List<QSProductBean> privateEquityList;

    /**
     * Returns p2pFixedTitleDes despite the shorter name.
     */
    public String getFixedTitleDes() {
        return p2pFixedTitleDes;
    }

    public String getBrokerFixedTitleDes() {
        return brokerFixedTitleDes;
    }

    public List<AdInfoVO> getLstBanner() {
        return lstBanner;
    }

    /**
     * Returns the lstp2p list, not a single bean.
     */
    public List<QSProductBean> getQSProductBean() {
        return lstp2p;
    }

    public List<QSProductBean> getPrivateEquityList() {
        return privateEquityList;
    }

    public List<QSProductBean> getLsthuo() {
        return lsthuo;
    }

    /**
     * One product card. name, deadlineDesc and color are the only fields with setters, so a caller
     * can change the shown name, deadline text and color after loading; the rest stays read-only.
     */
    public static class QSProductBean {
        /** lstp2p P2P ltype */
        private String ltype;

        /** 是否为私募产品 */
        private String isQualified;

        /** 产品代码 */
        private String fundCode;

        /** 颜色 */
        private int color;

        /** 产品名称 */
        private String name;
        /**
         * money and buymoney are separate strings. buymoneyDesc and yearningDesc hold their own
         * text and are not built from the numbers here.
         */
        private String money;
        /** 最小起购金额 */
        private String buymoney;
        private String buymoneyDesc;
        /** 期限单位描述 */
        private String deadlineDesc;
        /** 期限 */
        private String deadline;
        /** 历史年化收益率 */
        private String yearning;

        private String label;

        private String yearningDesc;
        /** 申购地址 */
        private String submitUrl;

        public void setName(String name) {
            this.name = name;
        }

        public void setDeadlineDesc(String deadlineDesc) {
            this.deadlineDesc = deadlineDesc;
        }

        public String getLtype() {
            return ltype;
        }

        public String getBuymoneyDesc() {
            return buymoneyDesc;
        }

        public String getBuymoney() {
            return buymoney;
        }

        public String getYearning() {
            return yearning;
        }

        public String getName() {
            return name;
        }

        public String getDeadlineDesc() {
            return deadlineDesc;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getYearningDesc() {
            return yearningDesc;
        }

        public String getFundCode() {
            return fundCode;
        }

        public int getColor() {
            return color;
        }

        /**
         * Overwrites the int color; before any call it reads 0.
         */
        public void setColor(int color) {
            this.color = color;
        }

        public String getIsQualified() {
            return isQualified;
        }

        public String getSubmitUrl() {
            return submitUrl;
        }

        public String getMoney() {
            return money;
        }

        public String getLabel() {
            return label;
        }
    }
}
