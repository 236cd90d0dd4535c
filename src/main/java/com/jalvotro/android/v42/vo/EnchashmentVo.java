/*
 * Plain mutable record of a withdrawal transfer. It holds order and account identifiers, amounts,
 * bank details, a transfer time with its formatted form, and a transfer status with its
 * description. Each field has an independent getter and setter, and nothing is validated or
 * derived.
 */
package com.jalvotro.android.v42.vo;

public class EnchashmentVo {

	/**
	 * int fields such as insuranceId, fsstatus and transferType read 0 when never set, so 0 cannot
	 * be told apart from a missing value.
	 */
	private int insuranceId;// 保险子产品
	private String openuid;// 开户申请id
	private String orderName;// 订单名称
	private String order_id;// 订单号
	/**
	 * drawAmount and amount are separate strings; no parsing or check ties them to each other or
	 * to any number format.
	 */
	private String drawAmount;// 提取金额(回款)
	private String fsid;// 开放平台用户的唯一标识
	private int fsstatus;// 帐户状态
	private String amount;// 交易金额
	private String bankcardno;// 开户银行卡号
	private String transferOutTime;// 回款时间
	/**
	 * transferOutTimeFormatDate is not computed from transferOutTime; callers must set both to
	 * keep them consistent.
	 */
	private String transferOutTimeFormatDate;// 格式化后的时间
	private int transferType;// 交易状态
	private String bankname;// 开户银行
	private String realName;// 实名
	/**
	 * transferTypeDesc is stored apart from transferType and is not updated when the status code
	 * changes.
	 */
	private String transferTypeDesc;// 交易状态描述
	
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getBankcardno() {
		return bankcardno;
	}
	public void setBankcardno(String bankcardno) {
		this.bankcardno = bankcardno;
	}
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public String getDrawAmount() {
		return drawAmount;
	}
	public void setDrawAmount(String drawAmount) {
		this.drawAmount = drawAmount;
	}
	public String getFsid() {
		return fsid;
	}
	public void setFsid(String fsid) {
		this.fsid = fsid;
	}
	public int getFsstatus() {
		return fsstatus;
	}
	public void setFsstatus(int fsstatus) {
		this.fsstatus = fsstatus;
	}
	public int getInsuranceId() {
		return insuranceId;
	}
	public void setInsuranceId(int insuranceId) {
		this.insuranceId = insuranceId;
	}
	public String getOpenuid() {
		return openuid;
	}
	public void setOpenuid(String openuid) {
		this.openuid = openuid;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getTransferOutTime() {
		return transferOutTime;
	}
	public void setTransferOutTime(String transferOutTime) {
		this.transferOutTime = transferOutTime;
	}
	public String getTransferOutTimeFormatDate() {
		return transferOutTimeFormatDate;
	}
	public void setTransferOutTimeFormatDate(String transferOutTimeFormatDate) {
		this.transferOutTimeFormatDate = transferOutTimeFormatDate;
	}
	public int getTransferType() {
		return transferType;
	}
	public void setTransferType(int transferType) {
		this.transferType = transferType;
	}
	public String getTransferTypeDesc() {
		return transferTypeDesc;
	}
	public void setTransferTypeDesc(String transferTypeDesc) {
		this.transferTypeDesc = transferTypeDesc;
	}
	

}
