/*
 * Response body for net values over a period: a list of FundNavItem plus the largest and smallest
 * change percentages. The two extremes have no SerializedName, so Gson fills them from keys
 * spelled exactly max_chng_pct and min_chng_pct.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class FundNavRangeResp extends BaseResp {
    
	private static final long serialVersionUID = -6593827982571847238L;

	/**
	 * Uses the same key as FundNavResp, so both responses read the same list layout.
	 */
	@SerializedName("periodFundNavCalcList")
    private List<FundNavItem> periodFundNavCalcList;
	
	private double max_chng_pct;
	
	private double min_chng_pct;

	public List<FundNavItem> getPeriodFundNavCalcList() {
		return periodFundNavCalcList;
	}

	public void setPeriodFundNavCalcList(List<FundNavItem> periodFundNavCalcList) {
		this.periodFundNavCalcList = periodFundNavCalcList;
	}

	public double getMaxChngPct() {
		return max_chng_pct;
	}

	public void setMaxChngPct(double maxChngPct) {
		this.max_chng_pct = maxChngPct;
	}

	public double getMinChngPct() {
		return min_chng_pct;
	}

	public void setMinChngPct(double minChngPct) {
		this.min_chng_pct = minChngPct;
	}
	
}
