/*
 * Holds a list of HoldPropertyVO holding entries on top of ApiResult; the getter hands back the
 * stored list, not a copy.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.HoldPropertyVO;

import java.util.List;

/**
 * 持仓列表实体
 *
 */
public class HoldPropertyResp extends ApiResult {
    private List<HoldPropertyVO> myPropertyList;

    public List<HoldPropertyVO> getMyPropertyList() {
        return myPropertyList;
    }
}
