/*
 * Holds a list of AdInfoVO banner entries on top of ApiResult; setLstBanner stores the given list
 * reference as is, without copying it.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AdInfoVO;

import java.util.List;

public class HeaderResp extends ApiResult
{
    private List<AdInfoVO> lstBanner;

    public List<AdInfoVO> getLstBanner() {
		return lstBanner;
	}
	public void setLstBanner(List<AdInfoVO> lstBanner) {
		this.lstBanner = lstBanner;
	}
}
