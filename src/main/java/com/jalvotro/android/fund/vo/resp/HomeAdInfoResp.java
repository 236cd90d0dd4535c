/*
 * Holds home-page ad entries and an animation switch on top of BaseResp.
 */
package com.jalvotro.android.fund.vo.resp;

import com.google.gson.annotations.SerializedName;
import com.jalvotro.android.fund.vo.HomeAdInfo;

import java.util.List;

/**
 * 首页广告信息相应数据
 */
public class HomeAdInfoResp extends BaseResp {
	private static final long serialVersionUID = -7034911096889923229L;
	//首页广告
	@SerializedName("homePageAd")
	private List<HomeAdInfo> homeAd;
	
	//动画开关
	private int isDonghua;
	
	public int getIsDonghua() {
		return isDonghua;
	}

	/**
	 * Gson maps homeAd to the homePageAd key, so renaming the field keeps that mapping.
	 */
	public List<HomeAdInfo> getHomeAd() {
		return homeAd;
	}

	

}
