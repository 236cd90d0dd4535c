/*
 * Holds a fund-holdings list with account-level totals on top of BaseResp. Most getters replace a
 * null field with a display default: "0" for amounts and "-" for percentages. getLastDate also
 * copies lastDate into every entry of fundlist, so call it before reading the entries' own last
 * dates.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.PinganAccountFundsLogVO;

import java.io.Serializable;
import java.util.List;

public class MyFundListResp extends BaseResp implements Serializable {
    private static final long serialVersionUID = 2857004525790167201L;
    private List<PinganAccountFundsLogVO> fundlist;

    private String fundYesDprofit;// 上1日收益
    private String fundWealth;
    private String lastDate;
    private String yestDate;
    private String yestProfitPct;

    private String totalHoldProfit;
    private String totalYestDProfit;
    private String totalPrincipal;



    private String holdPct;

    public List<PinganAccountFundsLogVO> getFundlist() {
        return fundlist;
    }

    public String getFundWealth() {
        // A null fundWealth becomes "0", so callers never get null here; getFundYesDprofit and
        // getYestDate have no such fallback.
        return fundWealth != null ? fundWealth : "0";
    }

    public String getFundYesDprofit() {
        return fundYesDprofit;
    }

    public String getYestDate() {
        return yestDate;
    }
    public String getYestProfitPct() {
        return yestProfitPct != null ? yestProfitPct : "-";
    }

    /**
     * This getter changes state each time it is called: it writes lastDate into every fund entry,
     * even when lastDate is null. For example, with three entries and lastDate null, each entry
     * gets setLastDate(null) and the method returns "". A null or empty list is skipped.
     */
    public String getLastDate() {
        if (fundlist != null && fundlist.size() > 0) {
            for (int i = 0; i < fundlist.size(); i++) {
                fundlist.get(i).setLastDate(lastDate);
            }
        }
        return lastDate != null ? lastDate : "";
    }

    public String getTotalYestDProfit() {
        return totalYestDProfit != null ? totalYestDProfit : "0";
    }

    public String getTotalHoldProfit() {
        return totalHoldProfit != null ? totalHoldProfit : "0";
    }

    public String getHoldPct() {
        return holdPct != null ? holdPct : "-";
    }

    public String getTotalPrincipal(){
        return totalPrincipal != null ? totalPrincipal : "0";
    }
}
