/*
 * Adds four status pairs to ApiResult, each a code string with a display name string, covering
 * investor info, ID card, assets proof and tax info.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;

/**
 * 投资人信息完成状态接口
 */
public class InvestorStatusResp extends ApiResult {

	/**
	 * Each field is read-only from outside, through its getter. A code and its name are separate
	 * fields, so nothing here keeps them in step.
	 */
	private String investorInfoStatus;
	private String investorInfoStatusName;
	private String idCardStatus;
	private String idCardStatusName;
	
	private String assetsProofStatus;
	private String assetsProofStatusName;
	
	private String taxInfoStatus;
	private String taxInfoStatusName;

	public String getInvestorInfoStatusName() {
		return investorInfoStatusName;
	}

	public String getInvestorInfoStatus() {
		return investorInfoStatus;
	}

	public String getAssetsProofStatus() {
		return assetsProofStatus;
	}

	public String getTaxInfoStatusName() {
		return taxInfoStatusName;
	}

	public String getTaxInfoStatus() {
		return taxInfoStatus;
	}

	public String getAssetsProofStatusName() {
		return assetsProofStatusName;
	}

	public String getIdCardStatus() {
		return idCardStatus;
	}

	public String getIdCardStatusName() {
		return idCardStatusName;
	}
}
