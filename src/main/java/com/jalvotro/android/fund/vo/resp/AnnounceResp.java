/*
 * Wraps an ApiResult reply with lstSys, a list of AnnounceVo entries that stays null if never
 * filled.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AnnounceVo;

import java.util.List;

public class AnnounceResp extends ApiResult {
    private List<AnnounceVo> lstSys;

    public List<AnnounceVo> getLstSys() {
        return lstSys;
    }
}
