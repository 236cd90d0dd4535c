/*
 * Carries one redemption fee tier as text: the holding period, the fee ratio and a remark. The
 * class can be passed as a Parcelable.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class RedeemRateVo implements Parcelable {

	/**
	 * 持有期限
	 */
	private String holdTime;

	/**
	 * 收费比例
	 */
	private String redeemRate;

	/**
	 * 备注说明
	 */
	private String remark;

	public String getHoldTime() {
		return holdTime;
	}

	public String getRedeemRate() {
		return redeemRate;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(holdTime);
		dest.writeString(redeemRate);
		dest.writeString(remark);
	}

	/**
	 * Reads the three strings in the order writeToParcel writes them. It is the only declared
	 * constructor and is reached through CREATOR.
	 */
	protected RedeemRateVo(Parcel in) {
		holdTime = in.readString();
		redeemRate = in.readString();
		remark = in.readString();
	}

	public static final Creator<RedeemRateVo> CREATOR = new Creator<RedeemRateVo>() {
		@Override
		public RedeemRateVo createFromParcel(Parcel in) {
			return new RedeemRateVo(in);
		}

		@Override
		public RedeemRateVo[] newArray(int size) {
			return new RedeemRateVo[size];
		}
	};
}
