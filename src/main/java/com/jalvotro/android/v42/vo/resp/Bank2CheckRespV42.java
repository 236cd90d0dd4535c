/*
 * Response extending BaseResp with a public list of BankForCheckV42 entries. Callers read the list
 * directly from the field, since there is no accessor.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.fund.vo.resp.BaseResp;
import com.jalvotro.android.v42.vo.BankForCheckV42;

import java.util.List;

/**
 * 获取银行卡支持的网点列表
 */
public class Bank2CheckRespV42 extends BaseResp {

	private static final long serialVersionUID = -910539380458354318L;

	public List<BankForCheckV42> banklist;
}
