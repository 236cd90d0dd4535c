/*
 * Returns the result of a redemption request: the Pingan fund info, the transfer account and the
 * available volume as text. All three are getter-only and null when absent.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.PinganFundinfo;
import com.jalvotro.android.fund.vo.TranAccount;

public class RedeemFundResultResp extends BaseResp {
    private static final long serialVersionUID = -5440924150770714464L;
    private PinganFundinfo pinganFund;
    private TranAccount tranAccount;

    private String availablevol;
    public PinganFundinfo getPinganFund() {
        return pinganFund;
    }
    public TranAccount getTranAccount() {
        return tranAccount;
    }

    public String getAvailablevol() {
        return availablevol;
    }
}
