/*
 * Loads chart data for four trend types and shows each one through the view's showTrend. Type 3
 * passes the period calculation list with flag 1, and the other types pass the unit net list with
 * flag 0. loadByFlag and loadByPeriodIndex turn screen choices into a type and period for
 * loadTrend, which serves cached responses and stores only successful replies. loadProfitTrend
 * passes a null response with its result list, and records month, change and date values that the
 * getters expose for the last result shown. Nothing in this class clears the caches.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.resp.ProfitTrendResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the fund trend charts. It keeps one cached response per type and period pair, so
 * going back to a tab redraws it without a request. Profit trends are cached separately, per fund
 * code and date range.
 */
public class ProfitTrendPresenter extends BasePresenter<ChartDataContract.HoldingFundView>
        implements ChartDataContract.ChartDataPresenter {

    /**
     * Period values for type 2; type 3 uses the separate strings 1mon, 3mon, 6mon and 1year
     * instead.
     */
    public static final String MONTH_1 = "1";
    public static final String MONTH_3 = "3";
    public static final String MONTH_6 = "6";
    public static final String MONTH_12 = "12";

    private ChartDataContract.ChartDataModel model = new ProfitTrendModel();

    /**
     * cachedTrendAll holds type 0 whatever the period, and cachedTrendDay holds type 1 only for an
     * empty period. The next four fields hold type 2, one per month constant.
     */
    private FundNavResp cachedTrendAll;

    private FundNavResp cachedTrendDay;

    private FundNavResp cachedTrend1Mon;

    private FundNavResp cachedTrend3Mon;

    private FundNavResp cachedTrend6Mon;

    private FundNavResp cachedTrend12Mon;

    /**
     * Yield caches for type 3, one per period string from 1mon to 1year.
     */
    private FundNavResp cachedYield1Mon;

    private FundNavResp cachedYield3Mon;

    private FundNavResp cachedYield6Mon;

    private FundNavResp cachedYield1Year;

    /**
     * monthPec, chngPec and date hold the values of the last profit trend shown, whether from the
     * cache or the network. They are null until one has been shown.
     */
    private String monthPec;

    private String chngPec;

    private String date;

    /**
     * The key is the fund code together with the start and end dates, so each date range of a
     * fund is cached on its own.
     */
    private final Map<String, ProfitTrendResp> resultCache = new HashMap<>();

    @Override
    public void loadTrend(final int type, final String code, final String period, boolean clear) {
        // getCachedResult returns null for an unknown type or period, which leads to the request
        // below.
        final FundNavResp fundNavResp = getCachedResult(type, period);
        if (fundNavResp != null) {
            try {
                if (type == 3) {
                    getView().showTrend(fundNavResp, fundNavResp.getPeriodFundNavCalcList(), 1);
                } else {
                    getView().showTrend(fundNavResp, fundNavResp.getUnitNetList(), 0);
                }
                // The return is inside the try, so if the view is detached the exception is
                // printed and the code goes on to request from the network.
                return;
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
        //本地没有可用的缓存数据时请求服务器
        if (model != null) {
            // clear is forced true whenever a cached response existed, which can only happen on
            // the detached-view path above.
            model.requestChartData(type, code, period, clear || fundNavResp != null, new ResponseSubscriber<FundNavResp>(getLoader()) {
                // Failures are ignored: nothing is cached or shown, so the next call for the same
                // type and period requests again.
                @Override
                protected void onFailure(String message) {

                }

                @Override
                protected void onSuccess(FundNavResp fundNavResp) {
                    try {
                        if (fundNavResp != null && fundNavResp.isSucceed()) {
                            switch (type) {
                                case 0:
                                    cachedTrendAll = fundNavResp;
                                    getView().showTrend(fundNavResp, fundNavResp.getUnitNetList(), 0);
                                    break;
                                case 1:
                                    // The blank literal trims to an empty string, so type 1 is
                                    // cached only for an empty period; any other period is shown
                                    // but not cached.
                                    if ("".trim().equals(period)) {
                                        cachedTrendDay = fundNavResp;
                                    }
                                    getView().showTrend(fundNavResp, fundNavResp.getUnitNetList(), 0);
                                    break;
                                case 2:
                                    // A period outside the four constants is shown but not cached,
                                    // so it is requested on every call.
                                    if (MONTH_1.equals(period)) {
                                        cachedTrend1Mon = fundNavResp;
                                    } else if (MONTH_3.equals(period)) {
                                        cachedTrend3Mon = fundNavResp;
                                    } else if (MONTH_6.equals(period)) {
                                        cachedTrend6Mon = fundNavResp;
                                    } else if (MONTH_12.equals(period)) {
                                        cachedTrend12Mon = fundNavResp;
                                    }
                                    getView().showTrend(fundNavResp, fundNavResp.getUnitNetList(), 0);
                                    break;
                                case 3:
                                    if ("1mon".equals(period)) {
                                        cachedYield1Mon = fundNavResp;
                                    } else if ("3mon".equals(period)) {
                                        cachedYield3Mon = fundNavResp;
                                    } else if ("6mon".equals(period)) {
                                        cachedYield6Mon = fundNavResp;
                                    } else if ("1year".equals(period)) {
                                        cachedYield1Year = fundNavResp;
                                    }
                                    getView().showTrend(fundNavResp, fundNavResp.getPeriodFundNavCalcList(), 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }


            });
        }
    }

    @Override
    public void loadByFlag(boolean isHome, int type, String code) {
        // Home loads use an empty period, so a home type 1 load can hit the day cache. Otherwise
        // type 0 maps to the 1-month unit net trend and type 1 to the 1mon yield, and any other
        // type loads nothing.
        if (isHome) {
            loadTrend(type, code, "", false);
        } else {
            switch (type) {
                case 0:
                    loadTrend(2, code, "1", false);
                    break;
                case 1:
                    loadTrend(3, code, "1mon", false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadByPeriodIndex(int type, int index, String code) {
        // period stays null for an index outside 0 to 3, or for a type other than 0 and 1.
        String period = null;
        int loadType;
        if (type == 0) {
            loadType = 2;
            switch (index) {
                case 0:
                    period = MONTH_1;
                    break;
                case 1:
                    period = MONTH_3;
                    break;
                case 2:
                    period = MONTH_6;
                    break;
                case 3:
                    period = MONTH_12;
                    break;
                default:
                    break;
            }
        } else if (type == 1) {
            loadType = 3;
            switch (index) {
                case 0:
                    period = "1mon";
                    break;
                case 1:
                    period = "3mon";
                    break;
                case 2:
                    period = "6mon";
                    break;
                case 3:
                    period = "1year";
                    break;
                default:
                    break;
            }
        } else {
            loadType = 0;
        }

        // For example, type 1 with index 2 calls loadTrend(3, code, "6mon", false). Any other type
        // loads type 0, which ignores the null period. A type 0 or 1 call with an unknown index
        // requests type 2 or 3 with a null period, and that reply is never cached.
        loadTrend(loadType, code, period, false);
    }

    @Override
    public void loadProfitTrend(final String code, String startDate, String endDate) {
        if (model != null) {
            // The separator keeps the parts apart: code X with dates s and e gives "X|s|e". A null
            // date appears as the text null.
            final String cacheKey = code + "|" + startDate + "|" + endDate;
            final ProfitTrendResp profitTrendResp = resultCache.get(cacheKey);
            // A cache hit shows the trend at once and also updates the getter values, just as a
            // network reply does.
            if (profitTrendResp != null && profitTrendResp.isSucceed()) {
                try {
                    monthPec = profitTrendResp.getMonthPec();
                    chngPec = profitTrendResp.getChngPec();
                    date = profitTrendResp.getDate();
                    getView().showTrend(null, profitTrendResp.getResultList(), 0);
                } catch (ViewNotAttachedException e) {
                    e.printStackTrace();
                }
            } else {
                model.requestProfitTrend(code, startDate, endDate, new ResponseSubscriber<ProfitTrendResp>(getLoader()) {
                    // A failure leaves both the cache and the getter values unchanged.
                    @Override
                    protected void onFailure(String message) throws Exception {

                    }

                    // getView() is not wrapped in a try here, so a ViewNotAttachedException leaves
                    // onSuccess after the cache and getter values have already been set.
                    @Override
                    protected void onSuccess(ProfitTrendResp profitTrendResp) throws Exception {
                        if (profitTrendResp != null && profitTrendResp.isSucceed()) {
                            resultCache.put(cacheKey, profitTrendResp);
                            monthPec = profitTrendResp.getMonthPec();
                            chngPec = profitTrendResp.getChngPec();
                            date = profitTrendResp.getDate();
                            getView().showTrend(null, profitTrendResp.getResultList(), 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Like getChngPec and getDate, this returns null until a profit trend has been shown.
     */
    public String getMonthPec() {
        return monthPec;
    }

    public String getChngPec() {
        return chngPec;
    }

    public String getDate() {
        return date;
    }

    /**
     * Mirrors the storage rules in loadTrend's onSuccess, so each key matched here must match how
     * that response was stored there.
     */
    private FundNavResp getCachedResult(int type, String period) {
        switch (type) {
            case 0:
                return cachedTrendAll;
            case 1:
                return cachedTrendDay;
            case 2:
                if (MONTH_1.equals(period)) {
                    return cachedTrend1Mon;

                } else if (MONTH_3.equals(period)) {
                    return cachedTrend3Mon;

                } else if (MONTH_6.equals(period)) {
                    return cachedTrend6Mon;

                } else if (MONTH_12.equals(period)) {
                    return cachedTrend12Mon;
                }
                break;
            case 3:
                if ("1mon".equals(period)) {
                    return cachedYield1Mon;

                } else if ("3mon".equals(period)) {
                    return cachedYield3Mon;

                } else if ("6mon".equals(period)) {
                    return cachedYield6Mon;

                } else if ("1year".equals(period)) {
                    return cachedYield1Year;
                }
                break;
            default:
                break;
        }

        return null;
    }

}
