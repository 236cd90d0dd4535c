/*
 * Carries one fund's transaction history as a MyTradeVO list on top of ApiResult; the getter
 * returns the stored list, or null when it was never assigned.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.MyTradeVO;

import java.util.List;

public class MyTradResp extends ApiResult {
    private List<MyTradeVO> singleFundTransactionHis;

    public List<MyTradeVO> getSingleFundTransactionHis() {
        return singleFundTransactionHis;
    }
}
