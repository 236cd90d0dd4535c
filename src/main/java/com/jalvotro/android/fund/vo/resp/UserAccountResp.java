/*
 * BaseResp subclass bundling a User, a TranAccount, the hasTranPwd and investorVerifySwitch
 * strings, an AccountInfoResp.StatusVerify and a login name.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.User;

public class UserAccountResp extends BaseResp {

    private static final long serialVersionUID = 8865858298165315655L;

    /**
     * Held as a String rather than a boolean, so callers must compare its text value.
     */
    private String hasTranPwd;

    private String investorVerifySwitch;
    /**
     * investorVerifySwitch, InvestorVerify and loginname have getters only; the other three
     * instance fields also have setters.
     */
    private AccountInfoResp.StatusVerify InvestorVerify;

    private String loginname;

    private User user;
    private TranAccount tranAccount;

    /**
     * The User and TranAccount accessors are final, so subclasses cannot override them.
     */
    public final User getUser() {
        return user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final TranAccount getTranAccount() {
        return tranAccount;
    }

    public final void setTranAccount(TranAccount tranAccount) {
        this.tranAccount = tranAccount;
    }

    public String getHasTranPwd() {
        return hasTranPwd;
    }

    public void setHasTranPwd(String hasTranPwd) {
        this.hasTranPwd = hasTranPwd;
    }

    public String getInvestorVerifySwitch() {
        return investorVerifySwitch;
    }

    public AccountInfoResp.StatusVerify getInvestorVerify() {
        return InvestorVerify;
    }

    public String getLoginname() {
        return loginname;
    }
}
