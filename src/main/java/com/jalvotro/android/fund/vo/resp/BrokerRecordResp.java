/*
 * Holds broker order history on top of ApiResult as hitsoryList, spelled as it stands. Its
 * HitsoryListBean rows carry amount, time, fund code and name, a status code with its display
 * name, a business name, a split flag and a pay type, all as read-only strings.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class BrokerRecordResp extends ApiResult {

    private List<HitsoryListBean> hitsoryList;

    public List<HitsoryListBean> getHitsoryList() {
        return hitsoryList;
    }

    public static class HitsoryListBean {

        private String amount;
        private String createtime;
        private String fundcode;
        private String fundname;
        /**
         * status keeps the raw code and statusName below holds its display text. The two are
         * supplied separately and not derived from each other.
         */
        private String status;
        /** 订单状态 */
        private String statusName;
        /** 订单名字 */
        private String bussinessname;
        /** 是否拆单 */
        private String isPushNext;
        /** 支付方式 */
        private String payType;

        public String getAmount() {
            return amount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getIsPushNext() {
            return isPushNext;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBussinessname() {
            return bussinessname;
        }

        public String getPayType() {
            return payType;
        }

        public String getFundname() {
            return fundname;
        }
    }
}
