/*
 * Holds the per-fund profit list of HoldProfitVO items on top of ApiResult; the getter returns the
 * stored list itself.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.HoldProfitVO;

import java.util.List;

public class HoldProfitResp extends ApiResult {

    private List<HoldProfitVO> singleFundProfitList;

    public List<HoldProfitVO> getSingleFundProfitList() {
        return singleFundProfitList;
    }
}
