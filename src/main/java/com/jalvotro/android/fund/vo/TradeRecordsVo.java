/*
 * Read-only record of one fund trade application, such as a redemption or a purchase. It holds
 * dates, names, requested and confirmed amounts, and status codes and labels. Every value, amounts
 * included, is a String, so the caller must parse them before any arithmetic or numeric
 * comparison.
 */
package com.jalvotro.android.fund.vo;

public class TradeRecordsVo {

	private String type;

	/**
	 * 赎回，申购 1收益
	 */
	private String detailType;

	/**
	 * 申请日期(赎回，回购，超额赎回申请时间)
	 */
	private String createTime;

	/**
	 * 业务名称(赎回，回购，超额赎回)
	 */
	private String businessName;

	/**
	 * 基金名称(赎回，回购，超额赎回)
	 */
	private String fundName;

	private String applyName;

	/**
	 * 申请金额(赎回，回购，超额赎回申请金额)
	 */
	private String applicationamount;

	private String confirmName;

	/**
	 * 确认金额(赎回，回购，超额赎回)
	 */
	private String confirmedamount;

	/**
	 * 申请状态(英文)(赎回，回购，超额赎回)
	 */
	private String status;

	/**
	 * 申请状态(中文)(赎回，回购，超额赎回)
	 */
	private String statusName;

	/**
	 * 区分赎回，申购 true 赎回 false 申购
	 */
	private String flag;

	private String appsheetserialno;

	/**
	 * 区分 风险警示等
	 */
	private String productType;

	/**
	 * 状态信息(在途/确认/失败)
	 */
	private String statusFlag;

	public String getType() {
		return type;
	}

	public String getDetailType() {
		return detailType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getFundName() {
		return fundName;
	}

	public String getApplyName() {
		return applyName;
	}

	public String getApplicationamount() {
		return applicationamount;
	}

	public String getConfirmName() {
		return confirmName;
	}

	public String getConfirmedamount() {
		return confirmedamount;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getFlag() {
		return flag;
	}

	public String getAppsheetserialno() {
		return appsheetserialno;
	}

	public String getProductType() {
		return productType;
	}

	public String getStatusFlag() {
		return statusFlag;
	}
}
