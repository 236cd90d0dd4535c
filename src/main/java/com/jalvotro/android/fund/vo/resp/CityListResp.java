/*
 * Generic holder for a list of T under data, with no status fields.
 */
package com.jalvotro.android.fund.vo.resp;

import java.util.List;

public class CityListResp<T> {
    private List<T> data;
    public List<T>  getData() {
        return this.data;
    }
}
