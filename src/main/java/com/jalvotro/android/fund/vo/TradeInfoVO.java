/*
 * Bundles payment details for a trade with a nested BuyFundInfoVO. The details are text for the
 * remaining payment time, a booking type, the receiving account and the account name. Writing and
 * reading both walk the four strings first and then the nested object, so the order must match on
 * both sides.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInfoVO implements Parcelable {
	/**
	 * 打款时间剩余信息
	 */
	private String remaindContent;
	/**
	 * 预约打款类型
	 */
	private String book;

	/**
	 * 打款账号
	 */
	private String account;

	/**
	 * 打款账户户名
	 */
	private String bankName;
	/**
	 * 交易信息
	 */
	private BuyFundInfoVO buyInfo;

	protected TradeInfoVO(Parcel in) {
		remaindContent = in.readString();
		book = in.readString();
		account = in.readString();
		bankName = in.readString();
		// The class's own loader is passed because readParcelable needs a loader that can see the
		// app's BuyFundInfoVO class. A null written by writeParcelable comes back as null.
		buyInfo = in.readParcelable(BuyFundInfoVO.class.getClassLoader());
	}

	public static final Creator<TradeInfoVO> CREATOR = new Creator<TradeInfoVO>() {
		@Override
		public TradeInfoVO createFromParcel(Parcel in) {
			return new TradeInfoVO(in);
		}

		@Override
		public TradeInfoVO[] newArray(int size) {
			return new TradeInfoVO[size];
		}
	};

	public String getRemaindContent() {
		return remaindContent;
	}

	public void setRemaindContent(String remaindContent) {
		this.remaindContent = remaindContent;
	}

	public String getBook() {
		return book;
	}

	public void setBook(String book) {
		this.book = book;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public BuyFundInfoVO getBuyInfo() {
		return buyInfo;
	}

	public void setBuyInfo(BuyFundInfoVO buyInfo) {
		this.buyInfo = buyInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(remaindContent);
		dest.writeString(book);
		dest.writeString(account);
		dest.writeString(bankName);
		// Writes the nested object's class name and then its own fields, passing flags to it
		// unchanged.
		dest.writeParcelable(buyInfo, flags);
	}

}
