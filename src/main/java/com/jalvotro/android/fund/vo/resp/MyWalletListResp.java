/*
 * Holds the wallet list response: totals and yields as text, a 0/1 flag for whether icaifu
 * products are held, and two lists of PublicFundResp.FundBean entries. Each field is read and
 * written only through its own getter and setter, with no checks or conversion, so a value stays
 * null, or 0 for the flag, until something fills it.
 */
package com.jalvotro.android.fund.vo.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 我的钱包列表返回vo
 */
public class MyWalletListResp extends BaseResp implements Serializable {

	/**
	 * A fixed id keeps it from changing when fields are added or removed, which would otherwise
	 * stop previously serialized instances from reading back.
	 */
	private static final long	serialVersionUID	= 2229201065554076983L;
	
	/**
	 * 冻结中的总金额
	 */
	private String				frozeWealth;			
	
	/**
	 * icaifuTotalWealth 爱彩富待支付资金
	 */
	private String icaifuTotalWealth;
	
	/**
	 * hasIcaifu 0：没有爱彩富，1：有爱彩富
	 */
	private int	hasIcaifu;
	
	/**
	 * icaifuTotalprofit 已获收益
	 */
	private String icaifuTotalprofit;
	
	/**
	 * 上次分析日期
	 */
	private String yestDate;

	/**
	 * 爱彩富列表
	 */
	private List<PublicFundResp.FundBean>	  icaifuList;
				
	/**
	 * 易路钱包列表
	 */
	private List<PublicFundResp.FundBean>	 yiluqianbaoList;

	/**
	 * icaifuYesDprofit 收益
	 */
	private String icaifuYesDprofit;

	
	public List<PublicFundResp.FundBean> getIcaifuList() {
		// Returns the stored list itself, not a copy, so changes made through it change this
		// response.
		return icaifuList;
	}

	public void setIcaifuList(List<PublicFundResp.FundBean> icaifuList) {
		this.icaifuList = icaifuList;
	}

	public List<PublicFundResp.FundBean> getYiluqianbaoList() {
		return yiluqianbaoList;
	}

	public void setYiluqianbaoList(List<PublicFundResp.FundBean> yiluqianbaoList) {
		this.yiluqianbaoList = yiluqianbaoList;
	}

	public String getYestDate() {
		return yestDate;
	}

	public void setYestDate(String yestDate) {
		this.yestDate = yestDate;
	}

	public String getFrozeWealth() {
		return frozeWealth;
	}

	public void setFrozeWealth(String frozeWealth) {
		this.frozeWealth = frozeWealth;
	}

	public String getIcaifuTotalWealth() {
		return icaifuTotalWealth;
	}

	public void setIcaifuTotalWealth(String icaifuTotalWealth) {
		this.icaifuTotalWealth = icaifuTotalWealth;
	}
	
	/**
	 *  
	 * @return：0：没有爱彩富，1：有爱彩富
	 *     
	**/
	public int getHasIcaifu() {
		// An unset flag reads as 0, which the documented values treat as having no icaifu.
		return hasIcaifu;
	}

	/**
	 *  
	 * 0：没有爱彩富，1：有爱彩富
	**/
	public void setHasIcaifu(int hasIcaifu) {
		this.hasIcaifu = hasIcaifu;
	}

	public String getIcaifuTotalprofit() {
		return icaifuTotalprofit;
	}

	public void setIcaifuTotalprofit(String icaifuTotalprofit) {
		this.icaifuTotalprofit = icaifuTotalprofit;
	}

	public String getIcaifuYesDprofit() {
		return icaifuYesDprofit;
	}

	public void setIcaifuYesDprofit(String icaifuYesDprofit) {
		this.icaifuYesDprofit = icaifuYesDprofit;
	}
	
	
}
