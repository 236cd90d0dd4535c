/*
 * A title and value pair of strings that can be passed as a Parcelable.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleValBean implements Parcelable {
	/**
	 * Leaves both fields null. The class has no setters, so within it only the Parcel constructor
	 * assigns them.
	 */
	public TitleValBean() {
	}

	private String title;
	private String val;

	public String getTitle() {
		return title;
	}

	public String getVal() {
		return val;
	}

	/**
	 * Reads title and then val, matching writeToParcel.
	 */
	protected TitleValBean(Parcel in) {
		title = in.readString();
		val = in.readString();
	}

	public static final Creator<TitleValBean> CREATOR = new Creator<TitleValBean>() {
		@Override
		public TitleValBean createFromParcel(Parcel in) {
			return new TitleValBean(in);
		}

		@Override
		public TitleValBean[] newArray(int size) {
			return new TitleValBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(val);
	}
}
