/*
 * Three read-only text fields: name, type description and risk grade description. Getters only.
 */
package com.jalvotro.android.fund.vo;

public class PinganFundinfo {
    private String fundname;
    private String fundtypedesc;
    private String fundRiskGradeDesc;

    public String getFundname() {
        return fundname;
    }

    public String getFundtypedesc() {
        return fundtypedesc;
    }

    public String getFundRiskGradeDesc() {
        return fundRiskGradeDesc;
    }
}
