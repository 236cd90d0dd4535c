/*
 * Holds an account summary reply: the BaseResp status and message, flags for risk-test and ID-card
 * expiry, investor-verification state in the nested StatusVerify, a VIP level, the linked account,
 * user and bank objects, and several text fields. The class is a plain holder with no logic. Only
 * vipLevel, count and inviteMobileno have setters; every other field is read-only here. Flags are
 * kept as strings, so callers compare their text rather than test a boolean.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.BankVO;
import com.jalvotro.android.fund.vo.TranAccount;
import com.jalvotro.android.fund.vo.User;

import java.io.Serializable;

public class AccountInfoResp extends BaseResp implements Serializable {
    /**
     * Serialization version for this class; changing it makes earlier serialized instances of the
     * class fail to deserialize.
     */
    private static final long serialVersionUID = -9202093323891309221L;
    /** 是否风测过期 */
    private String isRiskExpired;
    /** 身份证过期 */
    private String isIdCardExpired;
    /** 投资者认证弹框描述 */
    private String investorVerifyStatusName;
    private String investorVerifySwitch;
    /**
     * The field name starts with a capital letter, while its getter is getInvestorVerify. It is
     * null whenever no verification block was given.
     */
    private StatusVerify InvestorVerify;

    /**
     * Groups the per-item verification states as int codes. Each int reads 0 when never assigned,
     * so a real 0 cannot be told apart from a missing value.
     */
    public static class StatusVerify {
        /** 认投信息  */
        private int investorInfoStatus;
        /** 资产证明状态 */
        private int assetsProofStatus;
        /** 税收状态 */
        private int taxInfoStatus;
        private int investorVerifyStatus;
        private String investorVerifyStatusName;
        /** 身份证状态 */
        private int idCardStatus;

        public int getInvestorInfoStatus() {
            return investorInfoStatus;
        }

        public int getAssetsProofStatus() {
            return assetsProofStatus;
        }

        public int getTaxInfoStatus() {
            return taxInfoStatus;
        }

        public int getInvestorVerifyStatus() {
            return investorVerifyStatus;
        }

        public String getInvestorVerifyStatusName() {
            return investorVerifyStatusName;
        }

        public int getIdCardStatus() {
            return idCardStatus;
        }
    }

    public String getIsRiskExpired() {
        return isRiskExpired;
    }

    public String getIsIdCardExpired() {
        return isIdCardExpired;
    }

    public String getInvestorVerifyStatusName() {
        return investorVerifyStatusName;
    }

    public String getInvestorVerifySwitch() {
        return investorVerifySwitch;
    }

    public StatusVerify getInvestorVerify() {
        return InvestorVerify;
    }

    /**
     * Stays 0 until setVipLevel or another assignment gives it a value.
     */
    private int vipLevel;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    private TranAccount account;

    public TranAccount getAccount() {
        return account;
    }

    public User getUser() {
        return user;
    }

    public BankVO getFundBank() {
        return fundBank;
    }

    private User user;

    private BankVO fundBank;


    /**
     * A count held as text that may be null; callers must parse it before doing arithmetic.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /** 是否有交易密码 */
    private String hasTranPwd;

    public String getHasTranPwd() {
        return hasTranPwd;
    }

    /** 邀请人手机号 */
    private String inviteMobileno;

    public String getInviteMobileno() {
        return inviteMobileno;
    }

    public void setInviteMobileno(String inviteMobileno) {
        this.inviteMobileno = inviteMobileno;
    }

    /** 风测测试的链接地址 */
    private String riskTestLink;

    public String getRiskTestLink() {
        return riskTestLink;
    }

    /** 合格投资者类型 */
    private String investType;

    public String getInvestType() {
        return investType;
    }
}
