/*
 * Read-only holder for one search recommendation: fund code, status, type, name and rank trend. It
 * adds these to the response fields of BaseResp.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class SearchRecommend extends BaseResp {

	/**
	 * Pinned so that serialized copies stay readable after the class changes.
	 */
	private static final long serialVersionUID = -5635443421660587884L;

	private String fundcode;
	private String fundstatus;
	private String fundtype;
	private String name;
	private String rankTrend;
	public String getFundcode() {
		return fundcode;
	}
	public String getFundstatus() {
		return fundstatus;
	}
	public String getFundtype() {
		return fundtype;
	}
	public String getName() {
		return name;
	}
	public String getRankTrend() {
		return rankTrend;
	}
	
}
