/*
 * Read-only record of one fund's code, names, type, rates, quota, flags and three-month net
 * change. Every value is held as a string, including the numeric-looking ones, and is exposed
 * through getters only. There are no setters, so nothing in this class assigns them.
 */
package com.jalvotro.android.fund.vo;

public class FundConvertVo {

	private String fund_code;
	private String fundname;
	private String fund_type_name;
	private String high_CHNG_NAME;
	private String high_CHNG_PIC;
	/**
	 * cur_FUND_RATE, fund_RATE and fund_rate are three separate fields. The last two differ only
	 * in letter case and each has its own getter, so a value stored in one is never seen through
	 * the other.
	 */
	private String cur_FUND_RATE;
	private String fund_RATE;
	private String quota;
	private String quota_unit_mark;
	private String adCopy;
	private String fund_type;
	private String is_transfer;
	private String invst_type_mark;
	private String unit_net_chng_pct_3_mon;
	private String fund_rate;

	public String getFundname() {
		return fundname;
	}

	public String getFund_code() {
		return fund_code;
	}

	public String getFund_type_name() {
		return fund_type_name;
	}

	public String getHigh_CHNG_NAME() {
		return high_CHNG_NAME;
	}

	public String getHigh_CHNG_PIC() {
		return high_CHNG_PIC;
	}

	public String getCur_FUND_RATE() {
		return cur_FUND_RATE;
	}

	public String getFund_RATE() {
		return fund_RATE;
	}

	public String getQuota() {
		return quota;
	}

	public String getQuota_unit_mark() {
		return quota_unit_mark;
	}

	public String getAdCopy() {
		return adCopy;
	}

	public String getFund_type() {
		return fund_type;
	}

	public String getIs_transfer() {
		return is_transfer;
	}

	public String getInvst_type_mark() {
		return invst_type_mark;
	}

	public String getUnit_net_chng_pct_3_mon() {
		return unit_net_chng_pct_3_mon;
	}

	public String getFund_rate() {
		return fund_rate;
	}
}
