/*
 * Carries a list of fund profit reports, reusing the ReportBean type nested in InvestAnalysisResp.
 * It builds on ApiResult rather than BaseResp.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

public class ReportListResp  extends ApiResult {

    private List<InvestAnalysisResp.ReportBean> fundProfitReportList; //基金收益报告

    public List<InvestAnalysisResp.ReportBean> getFundProfitReportList() {
        return fundProfitReportList;
    }
}
