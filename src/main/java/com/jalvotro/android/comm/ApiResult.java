/*
 * Response type that adds no fields or methods to BaseResp.
 */
package com.jalvotro.android.comm;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class ApiResult extends BaseResp {
}
