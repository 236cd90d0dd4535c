/*
 * Holds a monthly investment report on top of ApiResult. It has summary figures (withdrawals,
 * monthly and yearly rates, profit totals overall and split into currency and non-currency funds)
 * and five record lists. Buy, redeem and transfer records share BuyHistoryBean; profit and loss
 * records share FundProfitBean. Only the record beans have setters, for fundname and type.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class MonthlyReportResp extends ApiResult {

    private String withdraw;
    private String monthlyFundRate;    //投资收益率
    private String fundProfitSum;  //投资收益总额
    private String yearlyFundRate;
    private String coinFundProfitRate;//货币基金收益率
    private String coinFundProfitSum;//货币基金收益总额
    private String noCoinFundProfitRate;    //非货币型基金收益率
    private String noCoinFundProfitSum;    //非货币型基金收益总额
    private String aboveInvestor;
    /**
     * The buy, redeem and transfer lists share one bean type, so a row looks the same whichever
     * list it came from; the list it sits in is what sets it apart.
     */
    private List<BuyHistoryBean> buyHistoryList;//投资记录
    private List<BuyHistoryBean> redeemHistoryList;//赎回记录
    private List<BuyHistoryBean> transferHistoryList;//切换记录
    /**
     * Profit and loss rows both use FundProfitBean; which list holds a row decides whether it
     * counts as a gain or a loss.
     */
    private List<FundProfitBean> profitFundList;//盈利记录
    private List<FundProfitBean> lostFundList;//亏损记录

    public String getNoCoinFundProfitRate() {
        return noCoinFundProfitRate;
    }

    public String getYearlyFundRate() {
        return yearlyFundRate;
    }

    public String getCoinFundProfitSum() {
        return coinFundProfitSum;
    }

    public String getFundProfitSum() {
        return fundProfitSum;
    }

    public String getCoinFundProfitRate() {
        return coinFundProfitRate;
    }

    public String getNoCoinFundProfitSum() {
        return noCoinFundProfitSum;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public String getMonthlyFundRate() {
        return monthlyFundRate;
    }

    public String getAboveInvestor() {
        return aboveInvestor;
    }

    public List<BuyHistoryBean> getBuyHistoryList() {
        return buyHistoryList;
    }

    public List<BuyHistoryBean> getRedeemHistoryList() {
        return redeemHistoryList;
    }

    public List<BuyHistoryBean> getTransferHistoryList() {
        return transferHistoryList;
    }

    public List<FundProfitBean> getProfitFundList() {
        return profitFundList;
    }

    public List<FundProfitBean> getLostFundList() {
        return lostFundList;
    }

    /**
     * One transaction record: fund name, confirmed amount and creation time as strings, plus an
     * int type. fundname and type have setters, so callers can relabel a row after loading.
     */
    public static class BuyHistoryBean {
        private String fundname;
        private String confirmedamount;
        private String createtime;
        /**
         * This is a primitive int, so an unset type reads as 0.
         */
        private int type;

        public String getFundname() {
            return fundname;
        }

        public String getConfirmedamount() {
            return confirmedamount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setFundname(String fundname) {
            this.fundname = fundname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One per-fund monthly result: code, name, monthly profit and rate as strings, plus a settable
     * int type that defaults to 0.
     */
    public static class FundProfitBean {
        private String fundcode;
        private String fundname;
        private String monthlyProfit;
        private String rate;
        private int type;

        public String getFundcode() {
            return fundcode;
        }

        public String getFundname() {
            return fundname;
        }

        public String getMonthlyProfit() {
            return monthlyProfit;
        }

        public String getRate() {
            return rate;
        }

        public void setFundname(String fundname) {
            this.fundname = fundname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
