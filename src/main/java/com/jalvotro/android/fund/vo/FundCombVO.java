/*
 * Read-only record of a fund's name, history earning, two descriptions and a URL, all strings. It
 * has no setters, so nothing in this class assigns them.
 */
package com.jalvotro.android.fund.vo;

public class FundCombVO {

	private String fundName;
	private String historyEarning;
	private String earningDesc;
	private String contentDesc;
	private String blztUrl;

	public String getFundName() {
		return fundName;
	}

	public String getHistoryEarning() {
		return historyEarning;
	}

	public String getEarningDesc() {
		return earningDesc;
	}

	public String getContentDesc() {
		return contentDesc;
	}

	public String getBlztUrl() {
		return blztUrl;
	}
}
