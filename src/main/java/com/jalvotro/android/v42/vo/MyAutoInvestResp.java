/*
 * Models a response that lists a user's automatic investment plans plus one URL string, on top of
 * whatever BaseResp contributes. The outer class exposes the list and the URL through getters
 * only. Each list element is a MyAutoInvestVO holding one plan's fund, amount, schedule and
 * account values, mostly as strings. Apart from isOpen, no code here assigns a field, so values
 * arrive only by writing the fields directly, for instance by reflection, and otherwise stay null
 * or 0.
 */
package com.jalvotro.android.v42.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class MyAutoInvestResp extends BaseResp {

    /**
     * Pins the serialized form's version, so data written with this field layout can still be read
     * after recompiling.
     */
    private static final long serialVersionUID = -706722092517488884L;
    /**
     * Uses the fully qualified nested type name, which resolves to the same MyAutoInvestVO that
     * the getter returns.
     */
    private List<com.jalvotro.android.v42.vo.MyAutoInvestResp.MyAutoInvestVO> myinvests;
    private String autoInvestUrl;

    /**
     * Returns the held list itself rather than a copy, so a caller's changes are seen by everyone
     * holding this response. It is null if the field was never filled.
     */
    public List<MyAutoInvestVO> getMyinvests() {
        return myinvests;
    }

    public String getAutoInvestUrl() {
        return autoInvestUrl;
    }

    /**
     * Because the class is static and Serializable, its instances can exist without an outer
     * response and can be serialized on their own.
     */
    public static class MyAutoInvestVO implements java.io.Serializable {
        private int buyflag;
        private int cashincreflag;
        /**
         * Amounts and balances are held as text, so any arithmetic needs the caller to parse them
         * and to cope with null or non-numeric content.
         */
        private String continueinvestamount;
        private String createtime;
        private String depositacct;
        private String firstinvestamount;
        private String firstinvestdate;
        private String fundcode;
        private String fundname;
        private String fundtype;
        private String holdbalance;
        private String id;
        private String identityno;
        private String investmode;
        private String investperiods;
        private String investtime;
        private int optype;
        private String saleradio;
        private String saveplanno;
        private String summary;
        private String userid;
        private String item_no;
        /**
         * investtime, investperiods and saleradio each have a separate ...value string. The two
         * members of each pair are stored independently, and nothing here keeps them in step.
         */
        private String investtimevalue;
        private String investperiodsvalue;
        private String saleradiovalue;
        private String firstinvestdateForShow;
        private String investday;
        /**
         * This is the only field with a setter and an explicit default: it starts at 0 and changes
         * only through setIsOpen.
         */
        private int isOpen = 0;

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getBuyflag() {
            return buyflag;
        }

        public int getCashincreflag() {
            return cashincreflag;
        }

        public String getContinueinvestamount() {
            return continueinvestamount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDepositacct() {
            return depositacct;
        }

        public String getFirstinvestamount() {
            return firstinvestamount;
        }

        public String getFirstinvestdate() {
            return firstinvestdate;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getFundname() {
            return fundname;
        }

        public String getFundtype() {
            return fundtype;
        }

        public String getHoldbalance() {
            return holdbalance;
        }

        public String getId() {
            return id;
        }

        public String getIdentityno() {
            return identityno;
        }

        public String getInvestmode() {
            return investmode;
        }

        public String getInvestperiods() {
            return investperiods;
        }

        public String getInvesttime() {
            return investtime;
        }

        public int getOptype() {
            return optype;
        }

        public String getSaleradio() {
            return saleradio;
        }

        public String getSaveplanno() {
            return saveplanno;
        }

        public String getSummary() {
            return summary;
        }

        public String getUserid() {
            return userid;
        }

        public String getItem_no() {
            return item_no;
        }

        public String getInvestday() {
            return investday;
        }

        public String getInvesttimevalue() {
            return investtimevalue;
        }

        public String getInvestperiodsvalue() {
            return investperiodsvalue;
        }

        public String getSaleradiovalue() {
            return saleradiovalue;
        }

        public String getFirstinvestdateForShow() {
            return firstinvestdateForShow;
        }
    }
}
