/*
 * Response carrying a list of broker trading entries; each entry is a nested bean of string fields
 * for fund code, amount, pay type, creation time, business name and fund name.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class TradingBrokerResp extends ApiResult {

    private List<TradingBrokerBean> tradingList;


    /**
     * Every field, including the amount and the date, is a String with a getter only, so callers
     * must parse values themselves.
     */
    public static class TradingBrokerBean{
        private String fundcode; //基金代码
        private String amount; //金额
        private String payType; //交易类型
        private String createtime; //创建日期
        private String bussinessname; //业务名称
        private String fundname; //交易基金名称


        public String getAmount() {
            return amount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFundcode() {
            return fundcode;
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

    /**
     * Returns null if the list was never assigned, since the field has no initializer.
     */
    public  List<TradingBrokerBean> getTradingList() {
        return this.tradingList;
    }
}
