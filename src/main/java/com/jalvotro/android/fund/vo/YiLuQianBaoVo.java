/*
 * A read-only holder for the wallet's accumulated return, fund name spelling, income note and two
 * description texts. It is not Parcelable and has no setters, so the fields stay null unless they
 * are filled from outside this class.
 */
package com.jalvotro.android.fund.vo;

public class YiLuQianBaoVo {
    /**
     * 累计收益
     */
    private String ACCUM_NET;
    /**
     * 基金名称全拼
     */
    private String chi_spell_2;
    /**
     * 另收益说明
     */
    private String incomeDesc;
    /**
     * 一如钱包逻辑描述 1
     */
    private String yiqb_content1;
    /**
     * 一如钱包逻辑描述 2
     */
    private String yiqb_content2;

    public String getChi_spell_2() {
        return chi_spell_2;
    }

    public String getYiqb_content2() {
        return yiqb_content2;
    }

    public String getACCUM_NET() {
        return ACCUM_NET;
    }

    public String getYiqb_content1() {
        return yiqb_content1;
    }

    public String getIncomeDesc() {
        return incomeDesc;
    }
}
