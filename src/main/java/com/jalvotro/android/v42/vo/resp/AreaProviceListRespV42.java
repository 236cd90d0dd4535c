/*
 * Same shape as the city response, but its public list field holds province entries as AreaV42
 * objects.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.fund.vo.resp.BaseResp;
import com.jalvotro.android.v42.vo.AreaV42;

import java.util.List;

public class AreaProviceListRespV42 extends BaseResp {
	private static final long serialVersionUID = -5154576245573491L;
	public List<AreaV42> provincelist;

}
