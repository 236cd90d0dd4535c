/*
 * ApiResult wrapping a single TradeDetailVO record in supBackRe, which stays null until set.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.vo.TradeDetailVO;

public class TradeDetailResp extends ApiResult {
	private TradeDetailVO supBackRe;

	public TradeDetailVO getSupBackRe() {
		return supBackRe;
	}

	public void setSupBackRe(TradeDetailVO supBackRe) {
		this.supBackRe = supBackRe;
	}
}
