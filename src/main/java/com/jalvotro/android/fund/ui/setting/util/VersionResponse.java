/*
 * Response wrapper that extends BaseResp. Its JSON "version" object maps into VersionInfo, and it
 * also carries a string upgrade flag.
 */
package com.jalvotro.android.fund.ui.setting.util;

import com.google.gson.annotations.SerializedName;
import com.jalvotro.android.fund.vo.resp.BaseResp;

public class VersionResponse extends BaseResp {
    private static final long serialVersionUID = 3869316757747852343L;
    /**
     * The JSON key is "version", while the Java field is data.
     */
    @SerializedName("version")
    private VersionInfo data;
    /**
     * Without an annotation, the JSON key must be spelled exactly isAndRoidFroceUpgrade.
     */
    private String isAndRoidFroceUpgrade;


    public VersionInfo getData() {
        return data;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }

    public String getIsAndroidForceUpgrade() {
        return isAndRoidFroceUpgrade;
    }
}
