/*
 * Holds a fund's net-value history as a list of AutoInvestHistoryVO items, the same item type used
 * for auto-invest history, on top of BaseResp. Alongside the list it keeps text fields for dates,
 * weekdays, a notice, trade permission and dividend mode. Only the list has a setter; the other
 * fields are read-only here and stay null unless filled from outside the class.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp.AutoInvestHistoryVO;

import java.util.ArrayList;

/**
 * 基金净值列表相应数据
 *
 */
public class FundHistoryResp extends BaseResp {
	private static final long serialVersionUID = -6549479379958840524L;
	private ArrayList<AutoInvestHistoryVO> fundHistoryList;
	private String crmDate;//	公告日期
	private String applyWeekDay;//申请日期星期
	private String alterInfo;//	提示信息
	private String tranType;//	是否允许交易
	private String crmWeekDay;//	公告日期星期
	private String diviType;//	分红方式
	private String applyDate;//	申请日期
	
	public ArrayList<AutoInvestHistoryVO> getFundHistoryList() {
		return fundHistoryList;
	}
	public void setFundHistoryList(ArrayList<AutoInvestHistoryVO> fundHistoryList) {
		this.fundHistoryList = fundHistoryList;
	}
	public String getCrmDate() {
		return crmDate;
	}
	public String getApplyWeekDay() {
		return applyWeekDay;
	}
	public String getAlterInfo() {
		return alterInfo;
	}
	public String getTranType() {
		return tranType;
	}
	public String getCrmWeekDay() {
		return crmWeekDay;
	}
	public String getDiviType() {
		return diviType;
	}
	public String getApplyDate() {
		return applyDate;
	}
	
}
