/*
 * Plain data holder for one recommended fund entry. Every value, rates and quota included, is kept
 * as a String exactly as supplied. It does not implement Parcelable, unlike several neighbouring
 * Vo classes, so it cannot be put into an Intent or Bundle as one.
 */
package com.jalvotro.android.fund.vo;

public class RecommandFundVO{
	private String fund_status;
	private String fund_id;
	private String fundcode;
	private String HIGH_CHNG_NAME;
	private String fundsname;
	private String typemark;
	private String HIGH_CHNG_PIC;
	private String adCopy;
	private String fundname;
	private String fundtype;
	private String CUR_FUND_RATE;
	private String FUND_RATE;
	private String chag_rate_up_lim;
	private String quota;
	private String quota_unit_mark;
	
	public String getFund_status() {
		return fund_status;
	}
	public void setFund_status(String fund_status) {
		this.fund_status = fund_status;
	}
	public String getFund_id() {
		return fund_id;
	}
	public void setFund_id(String fund_id) {
		this.fund_id = fund_id;
	}
	public String getFundcode() {
		return fundcode;
	}
	public void setFundcode(String fundcode) {
		this.fundcode = fundcode;
	}
	public String getHIGH_CHNG_NAME() {
		return HIGH_CHNG_NAME;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment targets the field.
	 */
	public void setHIGH_CHNG_NAME(String hIGH_CHNG_NAME) {
		HIGH_CHNG_NAME = hIGH_CHNG_NAME;
	}
	public String getFundsname() {
		return fundsname;
	}
	public void setFundsname(String fundsname) {
		this.fundsname = fundsname;
	}
	public String getTypemark() {
		return typemark;
	}
	public void setTypemark(String typemark) {
		this.typemark = typemark;
	}
	public String getHIGH_CHNG_PIC() {
		return HIGH_CHNG_PIC;
	}
	public void setHIGH_CHNG_PIC(String hIGH_CHNG_PIC) {
		HIGH_CHNG_PIC = hIGH_CHNG_PIC;
	}
	public String getAdCopy() {
		return adCopy;
	}
	public void setAdCopy(String adCopy) {
		this.adCopy = adCopy;
	}
	public String getFundname() {
		return fundname;
	}
	public void setFundname(String fundname) {
		this.fundname = fundname;
	}
	public String getFundtype() {
		return fundtype;
	}
	public void setFundtype(String fundtype) {
		this.fundtype = fundtype;
	}
	/**
	 * This getter and the four after it (rate, rate limit, quota, quota unit) have no setters.
	 * Nothing in this class assigns those fields, so on an instance built with new they read as
	 * null.
	 */
	public String getCUR_FUND_RATE() {
		return CUR_FUND_RATE;
	}
	public String getFUND_RATE() {
		return FUND_RATE;
	}
	public String getChag_rate_up_lim() {
		return chag_rate_up_lim;
	}
	public String getQuota() {
		return quota;
	}
	public String getQuota_unit_mark() {
		return quota_unit_mark;
	}

}
