/*
 * Account-opening status reply built on BaseResp, so isSucceed comes from stat. openAccountStatus
 * is an int that reads 0 until set.
 */
package com.jalvotro.android.fund.vo.resp;

public class FundAccountStatusResp extends BaseResp {
    private static final long serialVersionUID = 2839848529989637472L;

    /** 开户状态 */
    private int openAccountStatus;

    public int getOpenAccountStatus() {
        return openAccountStatus;
    }

    public void setOpenAccountStatus(int openAccountStatus) {
        this.openAccountStatus = openAccountStatus;
    }
}
