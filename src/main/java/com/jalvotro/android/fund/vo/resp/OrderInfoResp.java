/*
 * Carries an order's fund and regular-investment details on top of ApiResult; every field is text
 * with a getter only, so this class never assigns any of them itself.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class OrderInfoResp extends ApiResult{
	
	private String allname;

	private String fundcode;

	private String proname;

	private String userid;

	private String startbuy;
	
	
	/** 
	 * fundcodetype 
	 * 0:非联合定投
	 * 1：建行定投
	 * */ 
	private String fundcodetype;
	
	private String buyone;


	private String buyDate;   //扣款日期
	
	private String protypedesc;   //风险等级
	
	private String weekhow;    //扣款日期
	
	private String startbuyCount; // 定投次数
	
	public String getAllname() {
		return allname;
	}

	public String getFundcode() {
		return fundcode;
	}

	public String getProname() {
		return proname;
	}

	public String getUserid() {
		return userid;
	}

	public String getStartbuy() {
		return startbuy;
	}

	public String getFundcodetype() {
		// Returned as text, so the documented 0 and 1 codes must be compared as strings, not as
		// numbers.
		return fundcodetype;
	}

	public String getBuyDate() {
		return buyDate;
	}

	public String getProtypedesc() {
		return protypedesc;
	}

	public String getWeekhow() {
		return weekhow;
	}

	public String getStartbuyCount() {
		return startbuyCount;
	}

	public String getBuyone() {
		return buyone;
	}

}
