/*
 * BaseResp subclass carrying one BankAlreadyBindV42 under fundBank, readable through a getter and
 * null if never assigned.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.v42.vo.BankAlreadyBindV42;

public class UserCardListResp extends BaseResp {
    private static final long serialVersionUID = 2439383463975484726L;
    private BankAlreadyBindV42 fundBank;

    public BankAlreadyBindV42 getFundBank() {
        return this.fundBank;
    }

}
