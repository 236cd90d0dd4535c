/*
 * Serializable bank entry that combines display fields and a pay type with daily, monthly and
 * per-order limits for several payment channels, every limit kept as a string. Only bankname and
 * bankno have setters. Every other field is filled by code outside the class or, for the public
 * fields, by direct writes.
 */
package com.jalvotro.android.v42.vo;

import java.io.Serializable;

public class BankForCheckV42 implements Serializable{

	private static final long serialVersionUID = -4985606067673058700L;
	/**
	 * bankname and bankName are two separate fields that differ only in case. setBankname and
	 * getBankname use the lowercase one, and getBankName reads the other.
	 */
	public String bankname;// 银行名称
	public String bankno;// 银行id
	private String logo_url;// 银行logo

	/**
	 * paytype (int) and payType (String) are also distinct: an unset paytype reads 0 and an unset
	 * payType reads null.
	 */
	public int paytype;
	public String ebankcode;
	private String recommend_position;// 银行排序
	private String limitdesc;// 限额说明

	private String bankName;
	private String bankcardno;

	private String bankpic;

	// 连连
	private String lianlianDaylimit;// 连连日限额
	private String lianlianMonthlimit;// 连连月限额
	private String lianlianOrderlimit;// 连连单笔限额

	// chinapay
	private String chinapayDaylimit;// 日限额
	private String chinapayMonthlimit;// 月限额
	private String chinapayOrderlimit;// 单笔限额

	// liandong
	private String liandongOrderlimit;// 单笔限额
	private String liandongMonthlimit;// 月限额
	private String liandongDaylimit;// 日限额
	/**
	 * The cumulative and same-day limits each come as a raw value and a separate description;
	 * nothing here derives one from the other.
	 */
	private String maxInvestLimit;//累计限额
	private String maxInvestLimitDesc;//累计限额描述
	private String todayMaxInvestLimit;//当日限额
	private String todayMaxInvestLimitDesc;//当日限额描述
	private String payType;

	
	public String getBankname() {
		return bankname;
	}
	public String getBankno() {
		return bankno;
	}
	public String getLogo_url() {
		return logo_url;
	}
	public int getPaytype() {
		return paytype;
	}
	public String getEbankcode() {
		return ebankcode;
	}
	public String getRecommend_position() {
		return recommend_position;
	}
	public String getLimitdesc() {
		return limitdesc;
	}
	public String getBankName() {
		return bankName;
	}
	public String getBankpic() {
		return bankpic;
	}
	public String getChinapayDaylimit() {
		return chinapayDaylimit;
	}
	public String getChinapayMonthlimit() {
		return chinapayMonthlimit;
	}
	public String getChinapayOrderlimit() {
		return chinapayOrderlimit;
	}
	public String getLiandongDaylimit() {
		return liandongDaylimit;
	}
	public String getLiandongMonthlimit() {
		return liandongMonthlimit;
	}
	public String getLiandongOrderlimit() {
		return liandongOrderlimit;
	}
	public String getLianlianDaylimit() {
		return lianlianDaylimit;
	}
	public String getLianlianMonthlimit() {
		return lianlianMonthlimit;
	}
	public String getLianlianOrderlimit() {
		return lianlianOrderlimit;
	}
	public String getMaxInvestLimit() {
		return maxInvestLimit;
	}
	public String getMaxInvestLimitDesc() {
		return maxInvestLimitDesc;
	}
	public String getPayType() {
		return payType;
	}
	public String getTodayMaxInvestLimit() {
		return todayMaxInvestLimit;
	}
	public String getTodayMaxInvestLimitDesc() {
		return todayMaxInvestLimitDesc;
	}
	/**
	 * setBankno and setBankname are the only mutators, so a caller can build a minimal entry
	 * holding just a bank id and name while every limit stays null.
	 */
	public void setBankno(String bankno) {
		this.bankno = bankno;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	
}
