/*
 * Carries a list of FundConvertVo items and two pieces of display text, extending ApiResult.
 * Nothing here assigns the fields, so each getter returns null until the object is filled from
 * outside.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.FundConvertVo;

import java.util.List;

public class FundConvertResp extends ApiResult {
    private List<FundConvertVo> list;
    private String recommendWord;
    private String bottomWord;

    public List<FundConvertVo> getList() {
        return list;
    }

    public String getRecommendWord() {
        return recommendWord;
    }

    public String getBottomWord() {
        return bottomWord;
    }
}
