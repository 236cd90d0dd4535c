/*
 * Read-only pair of an area code and its name, both strings.
 */
package com.jalvotro.android.fund.vo;

public class SectionListBean {

    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
