/*
 * Response that adds a User and an address string to BaseResp. Both are read-only.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.User;

public class MyInfoResp extends BaseResp {
    private User user;
    private String address;

    public User getUser() {
        return user;
    }

    public String getAddress() {
        return address;
    }
}
