/*
 * Holds a city's code and display name as strings, read through getters only.
 */
package com.jalvotro.android.fund.vo;

public class CityListBean {

    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
