/*
 * Convert-confirm reply on top of ApiResult, holding the convertible share as text and an int
 * error count that reads 0 when unset.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class ConvertConfirmResp extends ApiResult {
    /** 转投的份额 */
    private String  availablevol;
    /** 错误次数 */
    private int     errorTimes;

    public String getAvailablevol() {
        return availablevol;
    }

    public int getErrorTimes() {
        return errorTimes;
    }

}
