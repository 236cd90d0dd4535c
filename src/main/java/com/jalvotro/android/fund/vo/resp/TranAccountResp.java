/*
 * BaseResp subclass holding a TranAccount and an activation code, each with a getter and setter.
 */
package com.jalvotro.android.fund.vo.resp;

import com.google.gson.annotations.SerializedName;
import com.jalvotro.android.fund.vo.TranAccount;

public class TranAccountResp extends BaseResp {
	private static final long serialVersionUID = -5922096681355165125L;
	private TranAccount tranAccount;
	/**
	 * Gson reads and writes this field under the JSON key activeCode, so the Java field name can
	 * change without affecting the wire format.
	 */
	@SerializedName("activeCode")
	private String wealtchCode;//激活码
	
	
	
	
    public String getWealtchCode() {
		return wealtchCode;
	}

	public void setWealtchCode(String wealtchCode) {
		this.wealtchCode = wealtchCode;
	}

	public TranAccount getTranAccount() {
		return tranAccount;
	}

	public void setTranAccount(TranAccount tranAccount) {
		this.tranAccount = tranAccount;
	}

	
	
	

}
