/*
 * Holds a list of FundVO and has no setter.
 */
package com.jalvotro.android.fund.vo;

import java.util.List;

public class FundDataVO {
    private List<FundVO> fundList;

    public List<FundVO> getFundList() {
        return fundList;
    }
}
