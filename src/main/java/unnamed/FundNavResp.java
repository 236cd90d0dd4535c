/*
 * Response body for a fund's net value history that may carry either a unit net list or a period
 * calculation list, each with its own extremes. The getters pick whichever set is filled, so
 * callers can read one series without checking which was sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class FundNavResp extends BaseResp {

	private static final long serialVersionUID = 1628218246246455147L;
   
	private double maxUnitnet;
	private double minUnitnet;
	private double max_chng_pct;
	private double min_chng_pct;
    
    @SerializedName("unitnetList")
    private List<FundNavItem> unitNetList;
    
    @SerializedName("periodFundNavCalcList")
    private List<FundNavItem> periodFundNavCalcList;

	public double getMaxUnitnet() {
		// Zero counts as absent: a max unit net of 0 falls back to max_chng_pct, and getMinUnitnet
		// below applies the same rule.
		if (maxUnitnet != 0) {
			return maxUnitnet;
		} else {
			return max_chng_pct;
		}
	}


	public double getMinUnitnet() {
		if (minUnitnet != 0) {
			return minUnitnet;
		} else {
			return min_chng_pct;
		}
	}


	
	public List<FundNavItem> getNavList() {
		// An empty unitnetList is treated like a missing one, so the period list is returned even
		// if it is null.
		if (unitNetList != null && unitNetList.size() > 0) {
			return unitNetList;
		} else {
			return periodFundNavCalcList;
		}
	}
	
	public List<FundNavItem> getUnitNetList() {
		return unitNetList;
	}


	public List<FundNavItem> getPeriodFundNavCalcList() {
		return periodFundNavCalcList;
	}

}
