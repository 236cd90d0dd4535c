/*
 * One stock holding line: name, share of total value, code and end date, all as strings. It is
 * made Parcelable so that it can be placed in an Intent or Bundle.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class StockVo implements Parcelable {
	private String stocksname;
	private String tot_val_prop;
	private String stockcode;
	private String enddate;

	/**
	 * Reads stocksname, tot_val_prop, stockcode and enddate, the same order writeToParcel uses. It
	 * is the only declared constructor, so instances come through CREATOR.
	 */
	protected StockVo(Parcel in) {
		stocksname = in.readString();
		tot_val_prop = in.readString();
		stockcode = in.readString();
		enddate = in.readString();
	}

	public static final Creator<StockVo> CREATOR = new Creator<StockVo>() {
		@Override
		public StockVo createFromParcel(Parcel in) {
			return new StockVo(in);
		}

		@Override
		public StockVo[] newArray(int size) {
			return new StockVo[size];
		}
	};

	public String getStocksname() {
		return stocksname;
	}

	public String getTot_val_prop() {
		return tot_val_prop;
	}

	public String getStockcode() {
		return stockcode;
	}

	public String getEnddate() {
		return enddate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(stocksname);
		dest.writeString(tot_val_prop);
		dest.writeString(stockcode);
		dest.writeString(enddate);
	}
}
