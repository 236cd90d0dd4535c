/*
 * Response that adds a user token string to BaseResp.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class TokenVO extends BaseResp {
    private String userToken;

    public String getUserToken() {
        return userToken;
    }
}
