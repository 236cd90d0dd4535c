/*
 * Response carrying purchase information. It extends ApiResult with risk-assessment and agreement
 * links, bank account text, minimum amounts and a list of contract links. A nested BuyInfoBean
 * holds fund, fee, quota and payment-limit details. Both classes expose getters only, and every
 * value is a string except the contract list and the nested bean.
 */
package com.jalvotro.android.v42.vo;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.TitleValBean;

import java.util.List;

public class InvestBrokerInfoResp extends ApiResult {

	// 评估后提示信息
	private String remaindContent;
	private String buyone;
	private String riskpath;// 风险评估url
	/**
	 * buyInfo is null unless it is set from outside the class, so check it before reading nested
	 * fields.
	 */
	private BuyInfoBean buyInfo;
	private String signBookUrl;
	private String riskTenetUrl;
	private String agreementpath;
	private String book;// 开户行加银行名称
	private String account;
	private String bankName;
	private String isShow;// 是否显示底部提示和按钮
	private String interestDate;// 起息日期
	private String aSmallAmount;// 最小投资金额
	private String getUpAmount;
	private List<TitleValBean> signUrl;// 合同详情

	/**
	 * Static nested class, so it can be created without an outer InvestBrokerInfoResp instance.
	 */
	public static class BuyInfoBean {
		/** 基金代码 */
		private String fundcode;
		/** 基金名称 */
		private String fundname;
		/** 基金分类 */
		private String fund_type;
		private String invst_type_mark;
		private String fund_rate;
		/**
		 * fund_rate, chag_rate_up_lim and cur_fund_rate are separate strings; no rate is computed
		 * from the others here.
		 */
		private String chag_rate_up_lim;
		/* 折扣（费率）*/
		private String cur_fund_rate;
		/* 投资金额 */
		private String quota;
		/* 智能投资金额 */
		private String auto_invest_quota;
		/* 投资金额单位 */
		private String quota_unit_mark;
		/* 智能投资金额单位 */
		private String auto_invest_quota_unit_mark;
		private String riskflag;

		/**
		 * The yl-prefixed fields form their own group with their own getters; nothing links them
		 * to fundcode or fundname.
		 */
		private String ylUse;
		private String ylVol;
		private String ylFundcode;
		private String ylFundname;
		private String banklogo;
		private String banknoname;
		private String depositacct;
		/**
		 * unionPaylimitSingle and unionPaylimit are two separate, unformatted limit strings.
		 */
		private String unionPaylimitSingle;
		private String unionPaylimit;
		private String applyConfirmTime;// 购买时
		private String riskleveldesc;
		private String fundriskgradedesc;
		private String ylCoin;
		
		
		public String getFundcode() {
			return fundcode;
		}
		public String getFundname() {
			return fundname;
		}
		public String getFund_type() {
			return fund_type;
		}
		public String getInvst_type_mark() {
			return invst_type_mark;
		}
		public String getFund_rate() {
			return fund_rate;
		}
		public String getChag_rate_up_lim() {
			return chag_rate_up_lim;
		}
		public String getCur_fund_rate() {
			return cur_fund_rate;
		}
		public String getQuota() {
			return quota;
		}
		public String getAuto_invest_quota() {
			return auto_invest_quota;
		}
		public String getQuota_unit_mark() {
			return quota_unit_mark;
		}
		public String getAuto_invest_quota_unit_mark() {
			return auto_invest_quota_unit_mark;
		}
		public String getRiskflag() {
			return riskflag;
		}
		public String getYlUse() {
			return ylUse;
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
		public String getBanklogo() {
			return banklogo;
		}
		public String getBanknoname() {
			return banknoname;
		}
		public String getDepositacct() {
			return depositacct;
		}
		public String getUnionPaylimitSingle() {
			return unionPaylimitSingle;
		}
		public String getUnionPaylimit() {
			return unionPaylimit;
		}
		public String getApplyConfirmTime() {
			return applyConfirmTime;
		}
		public String getRiskleveldesc() {
			return riskleveldesc;
		}
		public String getFundriskgradedesc() {
			return fundriskgradedesc;
		}
		public String getYlCoin() {
			return ylCoin;
		}

		
	}
	public String getRemaindContent() {
		return remaindContent;
	}
	public String getRiskpath() {
		return riskpath;
	}
	public BuyInfoBean getBuyInfo() {
		return buyInfo;
	}
	public String getSignBookUrl() {
		return signBookUrl;
	}
	public String getRiskTenetUrl() {
		return riskTenetUrl;
	}
	public String getAgreementpath() {
		return agreementpath;
	}
	public String getBook() {
		return book;
	}
	public String getAccount() {
		return account;
	}
	public String getBankName() {
		return bankName;
	}
	public String getIsShow() {
		return isShow;
	}
	public String getInterestDate() {
		return interestDate;
	}
	/**
	 * The getter keeps the field's lowercase a, giving getaSmallAmount rather than
	 * getASmallAmount.
	 */
	public String getaSmallAmount() {
		return aSmallAmount;
	}
	/**
	 * The field getUpAmount already starts with get, so its getter is getGetUpAmount.
	 */
	public String getGetUpAmount() {
		return getUpAmount;
	}
	/**
	 * Each TitleValBean in this list is one contract entry; the getter returns the stored list
	 * itself, not a copy.
	 */
	public List<TitleValBean> getSignUrl() {
		return signUrl;
	}
	public String getBuyone() {
		return buyone;
	}
	

}
