/*
 * Response that adds a next string to BaseResp.
 */
package com.jalvotro.android.fund.vo.resp;

public class FundCheckCodeResp extends BaseResp {
    private String next;

    public String getNext() {
        return next;
    }
}
