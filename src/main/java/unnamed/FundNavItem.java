/*
 * Holds one net value record that Gson parses under the SerializedName keys, and exposes it
 * through NetValuePoint as a timestamp and a change percentage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FundNavItem implements NetValuePoint, Serializable {

	private static final long serialVersionUID = 1794844466120908234L;


	/**
	 * Has no SerializedName, so Gson reads it from a key named profit, and nothing in this class
	 * sets it.
	 */
	private float profit;
	
	@SerializedName("unit_net")
	private float unitNet;

	@SerializedName("tradedate")
	private String tradeDate;
	
	@SerializedName("accum_net")
	private float accum_net;
	
	@SerializedName("unit_net_chng_pct")
	private float unit_net_chng_pct;
	
	@SerializedName("chng_pct")
	private float chng_pct;
	
	@Override
	public double getTimestamp() {
		// The pattern has only month and day, so the year defaults to 1970 and 03-15 parses to
		// milliseconds for March 15 of that year; on a ParseException the method returns unitNet
		// instead.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
		try {
			return sdf.parse(tradeDate).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return unitNet;
	}

	@Override
	public double getChangePercent() {
		// A nonzero unit net value is returned as is; otherwise the change fraction is scaled to
		// percent, so 0.0123 becomes 1.23.
		if (unitNet != 0) {
			return unitNet;
		} else {
			return unit_net_chng_pct * 100f;
		}
	}

	public float getUnitNet() {
		return unitNet;
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public float getAccumNet() {
		return accum_net;
	}

	public void setAccumNet(float accum_net) {
		this.accum_net = accum_net;
	}

	public float getUnitNetChngPct() {
		return unit_net_chng_pct;
	}

	public float getChngPct() {
		return chng_pct;
	}

	public float getProfit() {
		return profit;
	}
	
}
