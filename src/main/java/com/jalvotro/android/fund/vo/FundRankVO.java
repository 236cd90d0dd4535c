/*
 * Holds a fund's name, code and rise-or-fall text as strings, read through one-line getters. There
 * are no setters.
 */
package com.jalvotro.android.fund.vo;

public class FundRankVO {
    private String name;//基金名称
    private String fundcode;//基金代码
    private String rankTrend;//涨跌信息


    public String getName() { return name; }
    public String getFundcode() { return fundcode; }
    public String getRankTrend() { return rankTrend; }

}
