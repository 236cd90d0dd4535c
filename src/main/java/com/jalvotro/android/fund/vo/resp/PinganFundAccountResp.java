/*
 * Carries account, fund, limit and fee details for a fund purchase on top of BaseResp, mixing
 * nested objects (TranAccount, Fund, PinganFundinfo, PinganFundlimit) with plain text and numeric
 * fields. Every field has only a getter that returns it unchanged, so this class never fills or
 * checks any value itself.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.Fund;
import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.PinganFundlimit;
import com.jalvotro.android.fund.vo.TranAccount;

public class PinganFundAccountResp extends BaseResp {

	private static final long serialVersionUID = 2129123762525748453L;
	
	/**
	 * 银行信息
	 */
	private TranAccount tranAccount;
	
	/**
	 * 基金信息
	 * 
	 */
	private Fund fund;
	
	/**
	 * 用户交易密码所调基金额度 
	 */
	private String limitmoney;   
	
	/**
	 *银行费率 
	 */
	private String fund_rate;
	
	/**
	 *可买额度最大，整数位 
	 */
	private String maxMoney;
	
	/**
	 * 订单表中的值 
	 */
	private String banklogo;   
	
	/**
	 * 订单表中的值 
	 */
	private String amount;    
	
	
	/**
	 * 订单表中的值 
	 */
	private String ylFundcode;    
	
	/**
	 * 订单表中的值 
	 */
	private String ylFundname;    
	
	/**
	 * 订单表中的值 
	 */
	private String ylUse;    
	
	/**
	 * 订单表中的值 
	 */
	private String ylVol;    

	/**
	 * 确认日期（yyyy-mm-dd） 
	 */
	private String confirmDate; 
	
	/**
	 * 风险测评结果
	 */
	private int riskflag;
	
	/**
	 *同一产品月累计买上限 
	 */
	private String fund_limit;
	
	/**
	 *已变更最大费率 
	 */
	private double chag_rate_up_lim;
	
	/**
	 *产品当前费率 
	 */
	private double cur_fund_rate;
	
	/**
	 * 单笔最大金额 
	 */
	private String unionPaylimitSingle;
	
	/**
	 * 日累计最大金额 
	 */
	private String unionPaylimit;              

	/**
	 * 申请确认时间
	 */
	private String applyConfirmTime;
	
	/**
	 * 产品信息
	 */
	private PinganFundinfo pingan_fund;
	
	/**
	 * 交易限额
	 */
	private PinganFundlimit pinganFundlimit;
	
	/**
	 * 产品费率信息
	 */
	private PinganFundinfo pinganFund;

	
	public PinganFundinfo getPingan_fund() {
		// pingan_fund and pinganFund are separate fields of the same type; each getter returns
		// only its own field and never falls back to the other.
		return pingan_fund;
	}

	public PinganFundlimit getPinganFundlimit() {
		return pinganFundlimit;
	}

	public PinganFundinfo getPinganFund() {
		return pinganFund;
	}

	public TranAccount getTranAccount() {
		return tranAccount;
	}

	public Fund getFund() {
		return fund;
	}

	public String getLimitmoney() {
		return limitmoney;
	}

	public String getFund_rate() {
		return fund_rate;
	}

	public String getMaxMoney() {
		return maxMoney;
	}

	public String getBanklogo() {
		return banklogo;
	}

	public String getAmount() {
		return amount;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public String getFund_limit() {
		return fund_limit;
	}

	public int getRiskflag() {
		// An int with no value set reads as 0, so a missing risk result cannot be told apart from
		// a real 0.
		return riskflag;
	}

	public double getChag_rate_up_lim() {
		// As a primitive double this reads 0.0 when unset, the same as a real zero rate;
		// cur_fund_rate behaves the same way.
		return chag_rate_up_lim;
	}

	public double getCur_fund_rate() {
		return cur_fund_rate;
	}
	public String getYlVol() {
		return ylVol;
	}

	public String getYlFundcode() {
		return ylFundcode;
	}

	public String getYlFundname() {
		return ylFundname;
	}

	public String getYlUse() {
		return ylUse;
	}
	public String getUnionPaylimitSingle() {
		// The single and daily limits are text, so they must be parsed before an amount can be
		// compared against them.
		return unionPaylimitSingle;
	}

	public String getUnionPaylimit() {
		return unionPaylimit;
	}

	public String getApplyConfirmTime() {
		return applyConfirmTime;
	}
}
