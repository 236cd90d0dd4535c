/*
 * Response whose payload is a list of automatic investment history records. Each record is an
 * inner AutoInvestHistoryVO with string fields for order, fund, amount, volume, charge, date and
 * account details, plus an int user id. Records expose getters only, so callers can read them but
 * cannot change them through this class. Record equality rests on the id field, so list operations
 * such as contains or remove match records by id.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.ArrayList;

public class AutoInvestHistoryResp extends BaseResp {
	private static final long serialVersionUID = -7600759188565368742L;

	/**
	 * Non-static inner class, so each instance is tied to an enclosing AutoInvestHistoryResp, and
	 * creating one needs an outer instance.
	 */
	public class AutoInvestHistoryVO {
		private String acceptmethod;
		private String applicationamount;
		private String applicationvol;
		private String applystname;
		private String appsheetserialno;
		private String businesscode;
		private String businessname;
		private String charge;
		private String codeoftargetfund;
		private String confirmedamount;
		private String confirmedvol;
		private String createtime;
		private String depositacct;
		private String fundcode;
		private String fundname;
		private String fundriskgradedesc;
		/**
		 * The identity used by equals. It has no getter.
		 */
		private String id;
		private String isYLbao;
		private String nameoftargetfund;
		private String nav;
		private String saveplanno;
		private String showDate;
		private String showTransactiondate;
		private String specifyredeemflag;
		private String summaryi;
		private String taaccountid;
		private String tano;
		private String targetdistributorcode;
		private String targetdistributorname;
		private String targettransactionaccountid;
		private String transactionaccountid;
		private String transactioncfmdate;
		private String transactiondate;
		private String type;
		/**
		 * The only non-string field. It reads 0 when never set.
		 */
		private int userid;

		public String getCreatetime() {
			return createtime;
		}

		public String getConfirmedvol() {
			return confirmedvol;
		}

		public String getConfirmedamount() {
			return confirmedamount;
		}

		public String getCodeoftargetfund() {
			return codeoftargetfund;
		}

		public String getCharge() {
			return charge;
		}

		public String getBusinessname() {
			return businessname;
		}

		public String getBusinesscode() {
			return businesscode;
		}

		public String getAppsheetserialno() {
			return appsheetserialno;
		}

		public String getApplystname() {
			return applystname;
		}

		public String getApplicationvol() {
			return applicationvol;
		}

		public String getApplicationamount() {
			return applicationamount;
		}

		public String getAcceptmethod() {
			return acceptmethod;
		}

		public String getSummaryi() {
			return summaryi;
		}

		public String getSpecifyredeemflag() {
			return specifyredeemflag;
		}

		public String getShowTransactiondate() {
			return showTransactiondate;
		}

		public String getShowDate() {
			return showDate;
		}

		public String getSaveplanno() {
			return saveplanno;
		}

		public String getNav() {
			return nav;
		}

		public String getNameoftargetfund() {
			return nameoftargetfund;
		}

		public String getIsYLbao() {
			return isYLbao;
		}

		public String getFundriskgradedesc() {
			return fundriskgradedesc;
		}

		public String getFundname() {
			return fundname;
		}

		public String getFundcode() {
			return fundcode;
		}

		public String getDepositacct() {
			return depositacct;
		}

		public int getUserid() {
			return userid;
		}

		public String getType() {
			return type;
		}

		public String getTransactiondate() {
			return transactiondate;
		}

		public String getTransactioncfmdate() {
			return transactioncfmdate;
		}

		public String getTransactionaccountid() {
			return transactionaccountid;
		}

		public String getTargettransactionaccountid() {
			return targettransactionaccountid;
		}

		public String getTargetdistributorname() {
			return targetdistributorname;
		}

		public String getTargetdistributorcode() {
			return targetdistributorcode;
		}

		public String getTano() {
			return tano;
		}

		public String getTaaccountid() {
			return taaccountid;
		}

		/**
		 * Two records are equal when they are the same object, or when the other is an
		 * AutoInvestHistoryVO and both ids match. A record whose id is null equals only itself.
		 * Example: records with ids "12" and "12" are equal, while records with ids "12" and null
		 * are not, whichever side holds the null.
		 */
		@Override
		public boolean equals(Object o) {
			try {
				return o == this || (o instanceof AutoInvestHistoryVO && this.id != null
						&& this.id.equals(((AutoInvestHistoryVO) o).id));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;

		}
	}

	/** 自动定投历史列表 **/
	private ArrayList<AutoInvestHistoryVO> myAutoInvestHistory;

	/**
	 * The field has no initializer, so this returns null until the list is filled. Callers should
	 * handle null as well as an empty list.
	 */
	public ArrayList<AutoInvestHistoryVO> getMyAutoInvestHistory() {
		return myAutoInvestHistory;
	}

}
