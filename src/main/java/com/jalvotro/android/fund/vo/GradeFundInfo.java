/*
 * Serializable holder for two values that Gson fills through explicit JSON key names; each value
 * has a plain getter and setter.
 */
package com.jalvotro.android.fund.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradeFundInfo implements Serializable {
    private static final long serialVersionUID = -6037013991474131502L;
    /**
     * Gson reads this from the JSON key "vol", so renaming the field does not change the wire
     * format.
     */
    @SerializedName("vol")
    private String buyCost; //购买了多少弹

    /**
     * Filled from the JSON key "day"; if the key is absent, the int stays at 0.
     */
    @SerializedName("day")
    private int gradeRemainDays; //等级剩余有效天数

    public String getBuyCost() {
        return buyCost;
    }

    public void setBuyCost(String buyCost) {
        this.buyCost = buyCost;
    }

    public int getGradeRemainDays() {
        return gradeRemainDays;
    }

    public void setGradeRemainDays(int gradeRemainDays) {
        this.gradeRemainDays = gradeRemainDays;
    }
}
