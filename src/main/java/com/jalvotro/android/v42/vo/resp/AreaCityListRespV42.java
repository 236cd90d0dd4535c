/*
 * Response that adds a public list of AreaV42 city entries to the fields BaseResp supplies.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.fund.vo.resp.BaseResp;
import com.jalvotro.android.v42.vo.AreaV42;

import java.util.List;

public class AreaCityListRespV42 extends BaseResp {
	private static final long serialVersionUID = -4249440343020017310L;
	public List<AreaV42> citylist;
}
