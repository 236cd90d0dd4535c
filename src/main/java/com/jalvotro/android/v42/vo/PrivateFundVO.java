/*
 * Holds one private fund record as flat fields with getters and setters: an int id and fund type,
 * plus text for the name, value, dates, two extension fields, holdings, yield, description and two
 * apptime values. Nothing is parsed or checked, so dates and amounts stay strings, unset strings
 * stay null and unset ints stay 0.
 */
package com.jalvotro.android.v42.vo;

public class PrivateFundVO {
    /**
     * As a primitive int, an absent id cannot be told apart from 0.
     */
    private int id;
    private String fundName;
    private String newValue;
    private int fundType;
    /**
     * These time fields are plain strings, so sorting or comparing them needs the caller to parse
     * them first.
     */
    private String startTime;
    private String buyTime;
    private String expireTime;
    private String fundExt01;
    private String fundExt02;
    /**
     * hasFund and hasYield are stored as text rather than as numbers or booleans.
     */
    private String hasFund;
    private String hasYield;
    private String funShouyi;
    private String desc;
    private String apptime1;
    private String apptime2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public int getFundType() {
        return fundType;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFundExt01() {
        return fundExt01;
    }

    public void setFundExt01(String fundExt01) {
        this.fundExt01 = fundExt01;
    }

    /**
     * Returns the String field typed as Object, so callers must cast it or call toString to use it
     * as text. A null field comes back as null.
     */
    public Object getFundExt02() {
        return fundExt02;
    }

    public void setFundExt02(String fundExt02) {
        this.fundExt02 = fundExt02;
    }

    public String getHasFund() {
        return hasFund;
    }

    public void setHasFund(String hasFund) {
        this.hasFund = hasFund;
    }

    public String getHasYield() {
        return hasYield;
    }

    public void setHasYield(String hasYield) {
        this.hasYield = hasYield;
    }

    public String getFunShouyi() {
        return funShouyi;
    }

    public void setFunShouyi(String funShouyi) {
        this.funShouyi = funShouyi;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApptime1() {
        return apptime1;
    }

    public void setApptime1(String apptime1) {
        this.apptime1 = apptime1;
    }

    public String getApptime2() {
        return apptime2;
    }

    public void setApptime2(String apptime2) {
        this.apptime2 = apptime2;
    }

}
