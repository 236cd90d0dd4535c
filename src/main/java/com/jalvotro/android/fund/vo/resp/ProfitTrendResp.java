/*
 * Carries a profit trend on top of ApiResult: a change rate and an annualised rate as text, a
 * date, and a list of FundNavItem points, each read through a getter with no setter.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

import unnamed.FundNavItem;

public class ProfitTrendResp extends ApiResult {

	/**
	 * chngPec: '', //涨跌比例
	 */
	private String chngPec;
	
	/**
	 * monthPec: '' // 年化收益率
	 */
	private String monthPec;
	
	/**
	 * date: '', //日期
	 */
	private String date;
	
	/**
	 * 收益值
	 */
	private List<FundNavItem> resultList;

	public List<FundNavItem> getResultList() {
		return resultList;
	}

	public String getChngPec() {
		return chngPec;
	}

	public String getMonthPec() {
		return monthPec;
	}

	public String getDate() {
		return date;
	}
	
}
