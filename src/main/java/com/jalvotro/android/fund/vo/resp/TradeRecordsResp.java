/*
 * Wraps a list of trade record items in an ApiResult response, readable through a getter but with
 * no setter.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.TradeRecordsVo;

import java.util.List;

public class TradeRecordsResp extends ApiResult {
    private List<TradeRecordsVo> hitsoryList;

    public  List<TradeRecordsVo> getHitsoryList() {
        return this.hitsoryList;
    }

}
