/*
 * ApiResult carrying a list of PrivateFundVO items in fundPrivatelst, with a getter and setter.
 * The list is null until assigned.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.vo.PrivateFundVO;

import java.util.List;

public class PrivateFundResp extends ApiResult {
	private List<PrivateFundVO> fundPrivatelst;

	public List<PrivateFundVO> getFundPrivatelst() {
		return fundPrivatelst;
	}

	public void setFundPrivatelst(List<PrivateFundVO> fundPrivatelst) {
		this.fundPrivatelst = fundPrivatelst;
	}
}
