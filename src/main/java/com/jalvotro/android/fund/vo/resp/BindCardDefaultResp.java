/*
 * Supplies defaults for a bind-card screen on top of ApiResult: the holder's ID number and real
 * name, whether account info already exists, a bank list and a province list. Each list is made of
 * a small nested bean with read-only string fields.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class BindCardDefaultResp extends ApiResult {

    private String identityno;
    private String realname;
    /**
     * Reads false until a value is assigned; its getter is isHasAccountInfo.
     */
    private boolean hasAccountInfo;
    private List<BanklistBean> banklist;
    private List<ProvincelistBean> provincelist;

    public String getIdentityno() {
        return identityno;
    }

    public String getRealname() {
        return realname;
    }

    public boolean isHasAccountInfo() {
        return hasAccountInfo;
    }

    public List<BanklistBean> getBanklist() {
        return banklist;
    }

    public List<ProvincelistBean> getProvincelist() {
        return provincelist;
    }

    public static class BanklistBean {
        /**
         * bankCode : ICBC
         * bankName : 工商银行
         * priority : 1
         */

        private String bankCode;
        private String bankName;
        /**
         * Kept as text, so ordering banks by comparing these strings would put "10" before "2".
         * Parse it to a number before sorting.
         */
        private String priority;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getPriority() {
            return priority;
        }
    }

    public static class ProvincelistBean {
        /**
         * provenienceCode : 110000
         * provenienceName : 北京
         * capitalCityCode : 110100
         */

        private String provenienceCode;
        private String provenienceName;
        private String capitalCityCode;

        public String getProvenienceCode() {
            return provenienceCode;
        }

        public String getProvenienceName() {
            return provenienceName;
        }

        public String getCapitalCityCode() {
            return capitalCityCode;
        }
    }
}
