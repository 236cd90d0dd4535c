/*
 * Response object that adds a bank card number, an already-opened-account flag, and the bank's
 * name and number to whatever BaseResp holds. Only getters exist, so no code in this class assigns
 * the four fields.
 */
package com.jalvotro.android.v42.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class AddCardDefaultVO extends BaseResp {
	private static final long serialVersionUID = 8014705718185956140L;
	
	/** 银行卡号 */
	private String bankcardno;
	/** 是否已开通账户 */
	private String hasAccount;
	/** 银行名称 */
	private String bankname;
	/** 银行编号 */
	private String bankno;
	
	
	public String getHasAccount() {
		return hasAccount;
	}
	public String getBankname() {
		return bankname;
	}
	public String getBankcardno() {
		return bankcardno;
	}
	public String getBankno() {
		return bankno;
	}
}
