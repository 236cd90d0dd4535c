/*
 * Holds a package-private list of InvestRecordVO items. Code outside the package reaches it only
 * through the getter and setter.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.v42.vo.InvestRecordVO;

import java.util.List;

public class InvestRecordResp {
	List<InvestRecordVO> Lsttouzi;

	public List<InvestRecordVO> getLsttouzi() {
		return Lsttouzi;
	}

	public void setLsttouzi(List<InvestRecordVO> lsttouzi) {
		Lsttouzi = lsttouzi;
	}
}
