/*
 * Immutable value object carrying a set of filter criteria: several strings, a begin and end date
 * kept as strings, and an int trade type. Every field is final, set once in the constructor and
 * returned unchanged by its getter.
 */
package unnamed;

public class ScreenFilterEvent {

    private final String status;
    private final String fundCode;
    private final String requestId;
    private final String beginDate;
    private final String endDate;
    private final int tradeType;

    /**
     * Stores the arguments as given with no checks, so null strings or an end date before the
     * begin date pass through unchanged.
     */
    public ScreenFilterEvent(String status, String fundCode, String requestId, String beginDate, String endDate, int tradeType) {
        this.status = status;
        this.fundCode = fundCode;
        this.requestId = requestId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.tradeType = tradeType;
    }

    public String getStatus() {
        return status;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getTradeType() {
        return tradeType;
    }
}
