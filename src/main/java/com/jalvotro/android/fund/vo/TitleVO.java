/*
 * Holds three heading strings, one each for the gs, fund and huoQi sections, with plain getters
 * and setters.
 */
package com.jalvotro.android.fund.vo;

public class TitleVO {
	private String gsTitleDes;
	private String fundTitleDes;
	private String huoQiTitleDes;

	public String getGsTitleDes() {
		return gsTitleDes;
	}

	public void setGsTitleDes(String gsTitleDes) {
		this.gsTitleDes = gsTitleDes;
	}

	public String getFundTitleDes() {
		return fundTitleDes;
	}

	public void setFundTitleDes(String fundTitleDes) {
		this.fundTitleDes = fundTitleDes;
	}

	public String getHuoQiTitleDes() {
		return huoQiTitleDes;
	}

	public void setHuoQiTitleDes(String huoQiTitleDes) {
		this.huoQiTitleDes = huoQiTitleDes;
	}

}
