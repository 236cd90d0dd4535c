/*
 * Adds to BaseResp a single int, isCollect, which is read through its getter and stays 0 until
 * assigned.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class FundIsCollectedVO extends BaseResp {
	private static final long serialVersionUID = -4036336902234581597L;
	
	private int isCollect;

	public int getIsCollect() {
		return isCollect;
	}
}
