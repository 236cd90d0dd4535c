/*
 * Response that adds an int exist field to BaseResp.
 */
package com.jalvotro.android.fund.vo.resp;

public class EmailCodeResp extends BaseResp {
    private int exist;

    public int getExist() {
        return exist;
    }
}
