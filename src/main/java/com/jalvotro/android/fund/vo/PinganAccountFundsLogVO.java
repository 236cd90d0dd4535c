/*
 * Carries one held-fund record (codes, names, dates, share counts, net values and profit figures,
 * nearly all kept as strings) as a Serializable bean that is filled field by field through setters
 * and read back through getters. No method computes anything from another field, so each value is
 * only as consistent as whatever filled it. Six getters (availablevol, yestDprofit, holdPec,
 * holdProfit, principal, yestdPct) return "0" in place of null, while the rest return null when
 * unset. Several fields have a getter but no setter, and canRedeem starts at "0" rather than null.
 */
package com.jalvotro.android.fund.vo;

import java.io.Serializable;

/**
 * 此类描述的是：持有基金 对象
 */
public class PinganAccountFundsLogVO implements Serializable{

	/**
	 * Fixed stream version for Java serialization: instances serialized under this value stay
	 * readable after compatible field changes, while changing it makes older serialized forms fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3489899062889047005L;

	/**
	 * 基金编号
	 */
	private String fundcode;
	
	/**
	 * 基金名称
	 */
	private String fundname;
	
	/**
	 * 最近一次修改时间
	 */
	private String filetime;
	
	/**
	 * 上一个交易日
	 */
	private String lastDate;
	
	/**
	 * 基金类型(其中：01是货币型、02是债券型、03是混合型、04是股票型)
	 */
	private String fundtype;
	
	/**
	 * Kept apart from fundtype: setFundtype never touches this field, and no setter for it is
	 * declared, so nothing in this class assigns it; a value can arrive only with a deserialized
	 * instance.
	 */
	private String fund_type;
	
	/**
	 * 是否开通易理财宝  1：表示开通 0：表示未开通
	 */
	private String isYLbao;
	
	/**
	 * 交易日期
	 */
	private String tradedate;
	
	/**
	 * 持有本金
	 */
	private String principal;
	
	/**
	 * 昨日单位净值
	 */
	private String avgFundNav;
	
	/**
	 * 昨日基金收益率
	 */
	private String yestdPct;
	
	/**
	 * 昨日收益
	 */
	private String yestDprofit;
	
	/**
	 * 持有收益
	 */
	private String holdProfit;
	
	/**
	 * 持有收益率
	 */
	private String holdPec;
	
	/**
	 * 基金份额
	 */
	private String enableShare;
	
	/**
	 * 资金账号
	 */
	private String depositacct;

	/**
	 * TA编号及其名称
	 */
	private String tano;
	private String taname;
	
	/**
	 * 转出最小份额
	 */
	private String minredemptionvol;
	
	/**
	 * 基金再投资标志
	 */
	private String specifyredeemflag;
	
	/**
	 * 基金净额/持有份额
	 */
	private String holdcost;
	
	/**
	 * 交易流水号
	 */
	private String transactionaccountid;
	
	/**
	 * 基金账号
	 */
	private String totalno;
	
	/**
	 * 最新净值
	 */
	private String nav;
	
	/**
	 * 最大可赎回份额
	 */
	private String availablevol;
	
	/**
	 * 基金可冻结份额
	 */
	private String frozevol;
	
	/**
	 * 单位成本
	 */
	private String buyincost;
	
	/**
	 * 定投状态
	 */
	private String fundstatus;
	
	/**
	 * 可赎回份额
	 */
	private String totalmount;
	
	/**
	 * 可售份额
	 */
	private String applicationvol;
	
	/**
	 * 可售金额
	 */
	private String applicationamount;
	
	/**
	 * 确认成功份额
	 */
	private String consumevol;
	
	
	/**
	 * 基金风险品种
	 */
	private String fundriskgrade;
	/**
	 * 基金风险品种描述
	 */
	private String fundriskgradedesc;

	/**
	 * 产品转型标识 : 0转型成功/1转型进行中
	 */
	private String convertstatus;
	
	/**
	 * 分红方式标识： 0现金分红/1红利在投
	 */
	private String dividendmodify;
	
	/**
	 * ID 
	 */
	private Integer id;
	
	/**
	 * 交易时间
	 */
	private String transactiondate;	
	
	/**
	 * 客户ID
	 */
	private String bk_identity_no;
	private String bk_identity_type;
	private String investorname;
	
	/**
	 * 到账时间
	 */
	private String transactioncfmdate;
	
	/**
	 * 昨日收益
	 */
	private String profit;
	/**
	 * 单位净值
	 */
	private String unitprice;
	
	/**
	 * 可赎回额度标识，0-不可赎回，1-可赎回
	 */
	private String canRedeem = "0";
	
	/**
	 *  创建时间
	 */
	private String createtime;

	/**
	 * Has a getter and no setter, so, like fund_type, it stays null unless a deserialized instance
	 * carries a value.
	 */
	private String totalMoneyInTransit;
	
	/**
	 * Follows the same rule as totalMoneyInTransit: read-only here, and null unless restored by
	 * deserialization.
	 */
	private String totalMoneyInTransitDesc;
	
	/**
	 * 获取基金类型
	 */
	public String getFund_type() {
		// Returns fund_type, not fundtype; the two are independent fields, so a value stored
		// through setFundtype does not show up here.
		return fund_type;
	}

	
	/**
	 * 确认成功份额
	 * @method getConsumevol
	 */
	public String getConsumevol() {
		return consumevol;
	}


	/**
	 * Like every setter in this class, stores the argument as given, with no trimming, parsing or
	 * null check, so null or non-numeric text is accepted and comes back unchanged from
	 * getConsumevol.
	 */
	public void setConsumevol(String consumevol) {
		this.consumevol = consumevol;
	}


	/**
	 * 交易日期	 
	 * @method getTradedate
	 */
	public String getTradedate() {
		return tradedate;
	}


	public void setTradedate(String tradedate) {
		this.tradedate = tradedate;
	}


	public String getIsYLbao() {
		return isYLbao;
	}


	public void setIsYLbao(String isYLbao) {
		this.isYLbao = isYLbao;
	}


	/**
	 * 单位净值	 
	 * @method getUnitprice
	 */
	public String getUnitprice() {
		return unitprice;
	}


	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}


	/**
	 * 资金账号	 
	 * @method getDepositacct
	 */
	public String getDepositacct() {
		return depositacct;
	}


	public void setDepositacct(String depositacct) {
		this.depositacct = depositacct;
	}


	/**
	 * 用户昵称
	 * @method getInvestorname
	 */
	public String getInvestorname() {
		return investorname;
	}


	public void setInvestorname(String investorname) {
		this.investorname = investorname;
	}


	/**
	 * 用户证件类型	 
	 * @method getBk_identity_type
	 */
	public String getBk_identity_type() {
		return bk_identity_type;
	}


	public void setBk_identity_type(String bk_identity_type) {
		this.bk_identity_type = bk_identity_type;
	}


	/**
	 * 用户证件号码	 
	 * @method getBk_identity_no
	 */
	public String getBk_identity_no() {
		return bk_identity_no;
	}


	public void setBk_identity_no(String bk_identity_no) {
		this.bk_identity_no = bk_identity_no;
	}


	/**
	 * 确认网点
	 * @method getTransactionaccountid
	 */
	public String getTransactionaccountid() {
		return transactionaccountid;
	}


	public void setTransactionaccountid(String transactionaccountid) {
		this.transactionaccountid = transactionaccountid;
	}


	/**
	 * 确认份额
	 * @method getApplicationamount
	 */
	public String getApplicationamount() {
		return applicationamount;
	}


	public void setApplicationamount(String applicationamount) {
		this.applicationamount = applicationamount;
	}


	/**
	 * 基金名字
	 * @method getFundname
	 */
	public String getFundname() {
		return fundname;
	}


	public void setFundname(String fundname) {
		this.fundname = fundname;
	}


	/**
	 * 风险类型
	 * @method getFundriskgrade
	 */
	public String getFundriskgrade() {
		return fundriskgrade;
	}


	/**
	 * 基金类型
	 * @method getFundtype
	 */
	public String getFundtype() {
		return fundtype;
	}


	public void setFundtype(String fundtype) {
		this.fundtype = fundtype;
	}


	public void setFundriskgrade(String fundriskgrade) {
		this.fundriskgrade = fundriskgrade;
	}


	/**
	 * 风险类型文本
	 * @method getFundriskgradedesc
	 */
	public String getFundriskgradedesc() {
		return fundriskgradedesc;
	}


	public void setFundriskgradedesc(String fundriskgradedesc) {
		this.fundriskgradedesc = fundriskgradedesc;
	}


	/**
	 * 最大可赎回份额，为空时返回"0"
	 * @method getAvailablevol
	 */
	public String getAvailablevol() {
		// Substitutes "0" when the field is null, so callers that parse this value get a parseable
		// zero instead of null; an empty string is not replaced and passes through as is. Example:
		// a new object returns "0", and after setAvailablevol("12.5") it returns "12.5".
		return availablevol==null?"0":availablevol;
	}



	/**
	 * 冻结份额
	 * @method getFrozevol
	 */
	public String getFrozevol() {
		// Unlike getAvailablevol, this returns null when unset, so code that treats the two share
		// counts alike must guard this one.
		return frozevol;
	}


	public void setFrozevol(String frozevol) {
		this.frozevol = frozevol;
	}


	/**
	 * 是否支持指定日期赎回功能 5否1是 3免申请 2即T+0
	 * @method getSpecifyredeemflag
	 */
	public String getSpecifyredeemflag() {
		return specifyredeemflag;
	}


	public void setSpecifyredeemflag(String specifyredeemflag) {
		this.specifyredeemflag = specifyredeemflag;
	}


	/**
	 * 最新净值
	 * @method getNav
	 */
	public String getNav() {
		return nav;
	}


	public void setNav(String nav) {
		this.nav = nav;
	}


	/**
	 * 申请份额
	 * @method getApplicationvol
	 */
	public String getApplicationvol() {
		return applicationvol;
	}


	public void setApplicationvol(String applicationvol) {
		this.applicationvol = applicationvol;
	}


	/**
	 * 转出最小份额
	 * @method getMinredemptionvol
	 */
	public String getMinredemptionvol() {
		return minredemptionvol;
	}


	public void setMinredemptionvol(String minredemptionvol) {
		this.minredemptionvol = minredemptionvol;
	}


	/**
	 * 基金编号
	 * @method getFundcode
	 */
	public String getFundcode() {
		return fundcode;
	}


	public void setFundcode(String fundcode) {
		this.fundcode = fundcode;
	}


	/**
	 * 购买金额
	 * @method getBuyincost
	 */
	public String getBuyincost() {
		return buyincost;
	}


	public void setBuyincost(String buyincost) {
		this.buyincost = buyincost;
	}


	/**
	 * 基金净额/持有份额
	 * @method getHoldcost
	 */
	public String getHoldcost() {
		return holdcost;
	}


	public void setHoldcost(String holdcost) {
		this.holdcost = holdcost;
	}


	/**
	 * 基金定投状态
	 * @method getFundstatus
	 */
	public String getFundstatus() {
		return fundstatus;
	}


	public void setFundstatus(String fundstatus) {
		this.fundstatus = fundstatus;
	}


	/**
	 * 持有份额/可赎回钱份额
	 * @method getTotalmount
	 */
	public String getTotalmount() {
		return totalmount;
	}


	public void setTotalmount(String totalmount) {
		this.totalmount = totalmount;
	}


	/**
	 * 基金账号
	 * @method getTotalno
	 */
	public String getTotalno() {
		return totalno;
	}


	public void setTotalno(String totalno) {
		this.totalno = totalno;
	}


	/**
	 * TA号码
	 * @method getTano
	 */
	public String getTano() {
		return tano;
	}


	public void setTano(String tano) {
		this.tano = tano;
	}


	/**
	 * TA名称
	 * @method getTaname
	 */
	public String getTaname() {
		return taname;
	}


	public void setTaname(String taname) {
		this.taname = taname;
	}


	/**
	 * id
	 * @method getId
	 */
	public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}


	/**
	 * 创建时间
	 * @method getCreatetime
	 */
	public String getCreatetime() {
		return createtime;
	}


	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}


	/**
	 * 昨日收益
	 * @method getProfit
	 */
	public String getProfit() {
		return profit;
	}


	public void setProfit(String profit) {
		this.profit = profit;
	}


	/**
	 * 交易日期
	 * @method getTransactiondate
	 */
	public String getTransactiondate() {
		return transactiondate;
	}


	public void setTransactiondate(String transactiondate) {
		this.transactiondate = transactiondate;
	}


	/**
	 * 到账时间
	 * @method getTransactioncfmdate
	 */
	public String getTransactioncfmdate() {
		return transactioncfmdate;
	}


	public void setTransactioncfmdate(String transactioncfmdate) {
		this.transactioncfmdate = transactioncfmdate;
	}


	/**
	 * 产品转型标识 : 0正常/1转型进行中
	 * @method getConvertstatus
	 * @return 1:转型进行中;0:正常 ;请不要为空置
	 */
	public String getConvertstatus() {
		return convertstatus;
	}


	public void setConvertstatus(String convertstatus) {
		this.convertstatus = convertstatus;
	}

	/**
	 * 分红方成标志 ：
	 * @method getDividendmodify 
	 * @return 1:红利在投	 ;0:现金分红 get的时候请区分,当为1时,显示红利再投,否则显示现金分红;请不要为空置
	 */
	public String getDividendmodify() {
		// Returns null when unset; the class applies no default for this flag.
		return dividendmodify;
	}


	public void setDividendmodify(String dividendmodify) {
		this.dividendmodify = dividendmodify;
	}


	/**
	 * 可赎回额度标识，0-不可赎回，1-可赎回
	 *     交易进行中的基金不显示赎回按钮
	 * @method getCanRedeem
	 */
	public String getCanRedeem() {
		// Starts at "0" from the field initializer, so a fresh instance reports not redeemable
		// until setCanRedeem runs; passing null to the setter makes this return null, because no
		// fallback is applied.
		return canRedeem;
	}


	public void setCanRedeem(String canRedeem) {
		this.canRedeem = canRedeem;
	}


	/**
	 * 昨日收益
	 * @method getYestDprofit
	 */
	public String getYestDprofit() {
		// Null falls back to "0". The separate profit field, also labelled yesterday's profit, has
		// no such fallback and is not linked to this one, so the two can differ.
		return yestDprofit==null?"0":yestDprofit;
	}


	/**
	 * 昨日单位净值
	 * @method setAvgFundNav
	 */
	public void setAvgFundNav(String avgFundNav) {
		this.avgFundNav = avgFundNav;
	}


	/**
	 * 持有收益率
	 * @method setHoldPec
	 */
	public void setHoldPec(String holdPec) {
		this.holdPec = holdPec;
	}


	/**
	 * 持有收益
	 * @method setHoldProfit
	 */
	public void setHoldProfit(String holdProfit) {
		this.holdProfit = holdProfit;
	}


	/**
	 * 持有本金
	 * @method setPrincipal
	 */
	public void setPrincipal(String principal) {
		this.principal = principal;
	}


	/**
	 * 昨日基金收益率
	 * @method setYestdPct
	 */
	public void setYestdPct(String yestdPct) {
		this.yestdPct = yestdPct;
	}


	/**
	 * 昨日收益
	 * @method setYestDprofit
	 */
	public void setYestDprofit(String yestDprofit) {
		this.yestDprofit = yestDprofit;
	}


	/**
	 * 可赎回份额
	 * @method setAvailablevol
	 */
	public void setAvailablevol(String availablevol) {
		// Storing null here does no harm to readers of getAvailablevol, which reports "0" in that
		// case.
		this.availablevol = availablevol;
	}


	/**
	 * 昨日单位净值
	 * @method getAvgFundNav
	 */
	public String getAvgFundNav() {
		return avgFundNav;
	}

	

	/**
	 * Applies the same null-to-"0" rule as getAvailablevol, and so do the next three getters. An
	 * unset holding rate, holding profit, principal or yesterday's rate therefore reads as "0" and
	 * cannot be told apart from a stored "0".
	 */
	public String getHoldPec() {
		return holdPec==null?"0":holdPec;
	}


	public String getHoldProfit() {
		return holdProfit==null?"0":holdProfit;
	}


	public String getPrincipal() {
		return principal==null?"0":principal;
	}


	public String getYestdPct() {
		return yestdPct==null?"0":yestdPct;
	}


	/**
	 * 最后更新日期
	 * @method getLastDate
	 */
	public String getLastDate() {
		return lastDate;
	}


	/**
	 * 最后更新日期
	 * @method setLastDate
	 */
	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}


	/**
	 * 最近一次修改时间
	 * @method getFiletime
	 */
	public String getFiletime() {
		// filetime has no setter in this class, so this returns null unless the instance was
		// restored from a serialized form that carries a value.
		return filetime;
	}


	public String getTotalMoneyInTransit() {
		return totalMoneyInTransit;
	}


	public String getTotalMoneyInTransitDesc() {
		return totalMoneyInTransitDesc;
	}

	/**
	 * 基金份额
	 * @method getEnableShare
	 */
	public String getEnableShare() {
		// enableShare, like filetime, is read here but assigned nowhere in this class.
		return enableShare;
	}


	/**
	 * Static accessor for the serialization constant; it does not depend on any instance state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
