/*
 * Holds product and payment details for a large-amount purchase on top of ApiResult: product name,
 * code and type, yield and limit figures, and bank and account text. Every field is a String with
 * only a getter, and any may be null. Numeric values such as limits and yields must be parsed by
 * the caller.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class BigAmountDetailResp extends ApiResult {

    /**
     * banklogo：图标
     * proname：产品名称
     * fundcode：基金代码
     * protypedesc：产品类型
     * deadline：投资期限
     * weekhow:涨跌幅
     * unionPaylimit：联合支付最大限额
     * unionPaylimitSingle：联合支付单笔最大限额
     * yejiyeaning:当周年化收益率
     * amount:最小起投金额
     * startbuy：份额+剩余数
     * aSmallAmount：单笔限额
     */

    private String banklogo;
    private String proname;
    private String fundcode;
    private String protypedesc;
    private String deadline;
    private String weekhow;
    private String unionPaylimit;
    private String unionPaylimitSingle;
    private String yejiyeaning;
    private String amount;
    private String startbuy;
    /**
     * The fields from here down are not covered by the list above; they are read-only like the
     * rest.
     */
    private String bankName;
    private String account;
    private String book;
    private String depositacct;
    private String banknoname;
    private String fundcodetype;
    private String aSmallAmount;

    public String getBanknoname() {
        return banknoname;
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getUnionPaylimitSingle() {
        return unionPaylimitSingle;
    }

    public String getProname() {
        return proname;
    }

    public String getFundcodetype() {
        return fundcodetype;
    }

    public String getBankName() {
        return bankName;
    }

    public String getYejiyeaning() {
        return yejiyeaning;
    }

    public String getWeekhow() {
        return weekhow;
    }

    public String getUnionPaylimit() {
        return unionPaylimit;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The lowercase a after get follows the JavaBeans naming for a property whose second letter is
     * uppercase, so this getter matches the aSmallAmount field.
     */
    public String getaSmallAmount() {
        return aSmallAmount;
    }

    public String getDepositacct() {
        return depositacct;
    }

    public String getStartbuy() {
        return startbuy;
    }

    public String getBook() {
        return book;
    }

    public String getAccount() {
        return account;
    }

    public String getBanklogo() {
        return banklogo;
    }

    public String getProtypedesc() {
        return protypedesc;
    }

    public String getDeadline() {
        return deadline;
    }
}
