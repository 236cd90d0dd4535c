/*
 * Bind-card reply on top of ApiResult with one string flag, isHasSet, which its getter returns
 * unchanged.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class BindCardResp extends ApiResult {

    /**
     * isHasSet : 0
     */

    private String isHasSet;

    public String getIsHasSet() {
        return isHasSet;
    }
}
