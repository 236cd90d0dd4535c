/*
 * Carries one transfer-out record: creation and update times and an amount as strings, an int
 * serial number, a result, and a processing description. It is the payload type that
 * TradeDetailResp holds in supBackRe.
 */
package com.jalvotro.android.v42.vo;

public class TradeDetailVO {
	private String createTime;// 创建时间
	/**
	 * Declared as int, so an unset value reads as 0 rather than null.
	 */
	private int daoqibaoTransferOutId;// 交易流水单号
	private String tranAmount;// 转出份额
	private String transferResult;// 转换结果
	private String updateTime;// 更新时间

	public String getYhcljg() {
		return yhcljg;
	}

	public void setYhcljg(String yhcljg) {
		this.yhcljg = yhcljg;
	}

	/**
	 * Declared after its accessors. Field position in the class does not affect the getter and
	 * setter pair above.
	 */
	private String yhcljg;// 银行处理结果描述

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getDaoqibaoTransferOutId() {
		return daoqibaoTransferOutId;
	}

	public void setDaoqibaoTransferOutId(int daoqibaoTransferOutId) {
		this.daoqibaoTransferOutId = daoqibaoTransferOutId;
	}

	public String getTranAmount() {
		return tranAmount;
	}

	public void setTranAmount(String tranAmount) {
		this.tranAmount = tranAmount;
	}

	public String getTransferResult() {
		return transferResult;
	}

	public void setTransferResult(String transferResult) {
		this.transferResult = transferResult;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
