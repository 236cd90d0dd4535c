/*
 * Holds a fund's name, code, accumulated net value and seven-day yield texts as strings, exposed
 * only through getters. Formatting and number parsing are left to callers.
 */
package com.jalvotro.android.fund.vo;

/**
 * 债券型基金和理财型基金VO
 *
 */
public class BondFundVO {
	private String fundname;// 基金名称
	private String ACCUM_NET;// 累计净值
	private String incomeDesc;// 7日年化收益百分比
	private String additionalDesc;// 7日年化收益率
	
	private String fund_code; // 基金代码

	public BondFundVO() {
		super();
	}

	public String getFundname() {
		return fundname;
	}

	public String getACCUM_NET() {
		return ACCUM_NET;
	}

	public String getIncomeDesc() {
		return incomeDesc;
	}

	public String getAdditionalDesc() {
		return additionalDesc;
	}

	public String getFund_code() {
		return fund_code;
	}
	
}
