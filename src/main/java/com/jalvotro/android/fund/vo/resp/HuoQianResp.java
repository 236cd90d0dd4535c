/*
 * Holds one account's money-fund summary: the fund code and name, assets, yesterday's profit,
 * related dates and the list of held money funds. Every value can only be read through getters,
 * and amounts and dates stay as unparsed strings.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.GradeFundBrief;

import java.util.List;

public class HuoQianResp extends BaseResp {

    private static final long serialVersionUID = 3904021246093548902L;
    private String fundcode;//余额宝基金代码
    private String fundname;//余额宝基金名称
    private String forzewealth;//余额宝资产
    private String yesterdayProfit;//昨日收益
    private String tradedate;//申购申请时间
    /**
     * This list is returned as is and is null when absent, so callers must null-check it before
     * iterating.
     */
    private List<GradeFundBrief> myFundlist;//我的货币基金列表
    private String fundYesDprofit;//平均收益率
    /**
     * yestDate and endDate are plain strings like tradedate; nothing here parses or checks them as
     * dates.
     */
    private String yestDate;
    private String endDate;

    public List<GradeFundBrief> getMyFundlist() {
        return myFundlist;
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public String getForzewealth() {
        return forzewealth;
    }

    public String getYesterdayProfit() {
        return yesterdayProfit;
    }

    public String getTradedate() {
        return tradedate;
    }

    public String getFundYesDprofit() {
        return fundYesDprofit;
    }

    public String getYestDate() {
        return yestDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
