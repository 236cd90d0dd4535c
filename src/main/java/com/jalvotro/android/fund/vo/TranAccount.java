/*
 * Account record: five int fields, two of them public, and eighteen strings, each with a getter.
 * The only way this class lets its values be written is directly through the public ints.
 */
package com.jalvotro.android.fund.vo;

public class TranAccount {
    /**
     * Int fields default to 0 when a value is absent, while string fields default to null.
     */
    private int account_id;
    private int isVailcard;
    /**
     * isSign and isactive are public as well as having getters, so other code can change them
     * directly. Every other field is read-only.
     */
    public int isSign;
    public int isactive;
    private int valiType;
    private int openAccountType;
    private String showvailtype;
    private String risklevel;
    private String riskleveldesc;
    private String bankbook;
    private String banknoname;
    private String depositacct;
    private String mobiletelno;
    private String address;
    private String badRecord;
    private String companyType;
    private String companyTypeCode;
    private String countryCode;
    private String holdingName;
    private String identityExpireTime;
    private String incomeCode;
    private String profession;
    private String professionCode;

    public int getAccount_id() {
        return account_id;
    }

    public int getIsVailcard() {
        return isVailcard;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsactive() {
        return isactive;
    }

    public int getValiType() {
        return valiType;
    }

    public int getOpenAccountType() {
        return openAccountType;
    }

    public String getShowvailtype() {
        return showvailtype;
    }

    public String getRisklevel() {
        return risklevel;
    }

    public String getRiskleveldesc() {
        return riskleveldesc;
    }

    public String getBankbook() {
        return bankbook;
    }

    public String getBanknoname() {
        return banknoname;
    }

    public String getDepositacct() {
        return depositacct;
    }

    public String getMobiletelno() {
        return mobiletelno;
    }

    public String getAddress() {
        return address;
    }

    public String getBadRecord() {
        return badRecord;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyTypeCode() {
        return companyTypeCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getHoldingName() {
        return holdingName;
    }

    public String getIdentityExpireTime() {
        return identityExpireTime;
    }

    public String getIncomeCode() {
        return incomeCode;
    }

    public String getProfession() {
        return profession;
    }

    public String getProfessionCode() {
        return professionCode;
    }
}
