/*
 * Lists a user's brokered holdings on top of ApiResult. Three lists, brokerWealthList,
 * privateEquityList and brokerFinishedList, share the BrokerListBean element type, and
 * brokerTradingCount is a separate int. The count is not derived from the lists, so it can differ
 * from their sizes, and it reads 0 when never assigned. Each list getter returns null when no list
 * was given.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class BrokerListResp extends ApiResult {

    /** 经纪中的数量 */
    private int brokerTradingCount;

    private List<BrokerListBean> brokerWealthList;
    private List<BrokerListBean> privateEquityList;
    private List<BrokerListBean> brokerFinishedList;

    public List<BrokerListBean> getBrokerWealthList() {
        return brokerWealthList;
    }

    public List<BrokerListBean> getPrivateEquityList() {
        return privateEquityList;
    }

    public List<BrokerListBean> getBrokerFinishedList() {
        return brokerFinishedList;
    }

    public int getBrokerTradingCount() {
        return brokerTradingCount;
    }

    /**
     * One holding row whose fields are all strings with getters only. Profits, rates and day
     * counts must be parsed before arithmetic; for example, a leftDay of "3" must become 3 before
     * it is compared with another day count.
     */
    public static class BrokerListBean {
        /**
         * profit : 累计收益
         * yestProfit : 昨日收益
         * periods : 当前期号
         */

        private String profit;
        private String periods;

        /** 产品代码 */
        private String fundcode;
        /** 产品名称 */
        private String fundname;
        /** 赎回状态 */
        private String isRedeem;
        /**
         * productTypeNum and isAdditional have no notes, and their string values are passed
         * through unchanged.
         */
        private String productTypeNum;
        private String isAdditional;

        /** 张数 */
        private String deadline;
        /** 持有份额 */
        private String principal;
        /** 收益率 */
        private String profit_pec;
        /** 距离高抛（天） */
        private String leftDay;
        /** 高抛时间 */
        private String interest_date;
        /** 订单号 */
        private String broker_id;

        /**
         * Yesterday's profit is kept apart from the cumulative profit field; neither is computed
         * from the other here.
         */
        private String yestProfit;
        /** 到期日期 */
        private String end_date;

        public String getProfit() {
            return profit;
        }

        public String getPeriods() {
            return periods;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getYestProfit() {
            return yestProfit;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getProfit_pec() {
            return profit_pec;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public String getIsRedeem() {
            return isRedeem;
        }

        public String getLeftDay() {
            return leftDay;
        }

        public String getInterest_date() {
            return interest_date;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getFundname() {
            return fundname;
        }

        public String getProductTypeNum() {
            return productTypeNum;
        }

        public String getIsAdditional() {
            return isAdditional;
        }
    }
}
