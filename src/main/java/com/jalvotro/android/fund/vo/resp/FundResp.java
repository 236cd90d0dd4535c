/*
 * Holds one MobileFund together with share texts, a redeem-day display value and learningMultiple,
 * all stored as strings. There are no setters, so the class only exposes values that were filled
 * in from outside it.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.MobileFund;

/**
 * 基金详情相应数据
 */
public class FundResp extends BaseResp {
	private static final long serialVersionUID = 7100380108506394789L;
	private String shareUrl;//分享链接url
	private String shareTitle;//分享主题
	private String sharePic;//分享图片链接
	private String shareSumary;//分享摘要
	private String showRedeemDay;//显示距离到账日期
	private MobileFund data;//基金明细
	private String learningMultiple;
	
	public String getLearningMultiple() {
		return learningMultiple;
	}

	public String getShareSumary() {
		return shareSumary;
	}

	public String getShowRedeemDay() {
		return showRedeemDay;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getSharePic() {
		return sharePic;
	}

	public MobileFund getData() {
		return data;
	}

}
