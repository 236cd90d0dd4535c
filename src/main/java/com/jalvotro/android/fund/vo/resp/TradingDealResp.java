/*
 * Response holding a history list and a trading list that share one nested bean type. Each bean
 * exposes status, type, amounts, names, fund code and application serial number as strings through
 * getters only. Callers pick a list by its getter and read bean fields; nothing here converts,
 * validates or sorts them.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class TradingDealResp extends ApiResult {

    private List<HitsoryListBean> hitsoryList;
    private List<HitsoryListBean> tradingList;



    /**
     * Every field is a String with no setter, so amounts such as applicationamount and
     * confirmedamount need parsing by the caller, and any field is null if never assigned.
     */
    public static class HitsoryListBean{
         private String status;
         private String flag;
         private String statusName;
         private String type;
         private String createTime;
         private String businessName;
         private String productType;
         private String confirmName;
         private String fundName;
         private String applyName;
         private String appsheetserialno;
         private String fundcode;
         private String applicationamount;
         private String confirmedamount;
         private String detailType; //详情

        /**
         * statusFlag is separate from status and flag and has its own getter; the three are never
         * combined here.
         */
        private String statusFlag;


        public String getProductType() {
            return productType;
        }

        public String getType() {
            return type;
        }

        public String getDetailType() {
            return detailType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getFundName() {
            return fundName;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getApplicationamount() {
            return applicationamount;
        }

        public String getConfirmName() {
            return confirmName;
        }

        public String getConfirmedamount() {
            return confirmedamount;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getFlag() {
            return flag;
        }

        public String getAppsheetserialno() {
            return appsheetserialno;
        }
        public String getStatusFlag() {
            return statusFlag;
        }

        public String getFundcode() {
            return fundcode;
        }
    }
    /**
     * Both list getters return null if their list was never assigned, so check before iterating.
     */
    public  List<HitsoryListBean> getHitsoryList() {
        return this.hitsoryList;
    }

    public List<HitsoryListBean> getTradingList() {
        return tradingList;
    }
}
