/*
 * Read-only holder for fund-conversion details, stored as plain strings on top of what ApiResult
 * carries. The class never assigns any of its fields, so each getter returns null until something
 * outside the class fills the object.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class FundConvertInfoResp extends ApiResult {

    private String type;

    /**
     * Every time, volume and share value here is text, not a parsed date or number, so callers
     * have to convert it and handle missing or oddly formatted values themselves.
     */
    private String showTimeLine;
    private String timeLineType;
    private String profitTime;
    private String transferconfirmTime;
    private String transferApplyTime;
    private String availablevol;
    private String time;

    private String minShare;
    private String shareConfirmTime;
    private String estimates;

    public String getTime() {
        return time;
    }

    public String getTransferApplyTime() {
        return transferApplyTime;
    }

    public String getProfitTime() {
        return profitTime;
    }

    public String getTimeLineType() {
        return timeLineType;
    }

    public String getEstimates() {
        return estimates;
    }

    public String getAvailablevol() {
        return availablevol;
    }

    public String getMinShare() {
        return minShare;
    }

    public String getShowTimeLine() {
        return showTimeLine;
    }

    public String getTransferconfirmTime() {
        return transferconfirmTime;
    }

    public String getType() {
        return type;
    }

    public String getShareConfirmTime() {
        return shareConfirmTime;
    }
}
