/*
 * A BaseResp subtype that adds a single serialID string, with a plain getter and setter and a
 * pinned serialization version.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class IdentityVO extends BaseResp {

    private static final long serialVersionUID = 4429898506229253503L;
    private String serialID;

    public String getSerialID() {
        return serialID;
    }

    public void setSerialID(String serialID) {
        this.serialID = serialID;
    }

}
