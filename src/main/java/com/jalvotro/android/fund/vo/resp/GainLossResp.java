/*
 * Wraps a single GainLossBean under assetMap on top of ApiResult. The bean groups one fund's code,
 * name, asset, holding percentages, profit and loss figures and flags. Every one of these is a
 * String, so any arithmetic or comparison needs parsing by the caller first.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class GainLossResp extends ApiResult {

    private GainLossBean assetMap;

    public GainLossBean getAssetMap() {
        return assetMap;
    }

    /**
     * Static nested class, so it can be created without an enclosing GainLossResp, unlike the
     * inner classes in GroupResp.
     */
    public static class GainLossBean {

        private String fundcode;
        private String fundname;
        private String asset;
        private String holdPec;
        private String commonAvgProfitPec;
        private String condition;
        private String holdProfitPec;
        private String holdLossPec;
        private String holdProfit;
        private String holdLoss;
        private String remainding;
        private String currentHoldProfit;
        /**
         * isOpen is text, not a boolean, so a caller must compare it against the string values the
         * source actually sends.
         */
        private String isOpen;

        public String getFundcode() {
            return fundcode;
        }

        public String getFundname() {
            return fundname;
        }

        public String getAsset() {
            return asset;
        }

        public String getHoldPec() {
            return holdPec;
        }

        public String getCommonAvgProfitPec() {
            return commonAvgProfitPec;
        }

        public String getCondition() {
            return condition;
        }

        public String getHoldProfitPec() {
            return holdProfitPec;
        }

        public String getHoldLossPec() {
            return holdLossPec;
        }

        public String getHoldProfit() {
            return holdProfit;
        }

        public String getHoldLoss() {
            return holdLoss;
        }

        public String getRemainding() {
            return remainding;
        }

        public String getCurrentHoldProfit() {
            return currentHoldProfit;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }
}
