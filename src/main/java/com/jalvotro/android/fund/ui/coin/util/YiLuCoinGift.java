/*
 * One gift entry from YiLuCoinMainResp's list, with an id, name, price, link, image path and email
 * flag, each with a setter. Gson maps JSON "price" to ylCoin and "mobilePic" to imagePath.
 */
package com.jalvotro.android.fund.ui.coin.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YiLuCoinGift implements Serializable {
    private static final long serialVersionUID = -5912042539418168329L;

    private int id;
    private String name;

    /**
     * Price held as a whole number; a missing key leaves it at 0.
     */
    @SerializedName("price")
    private int ylCoin;
    private String detaillink;
    @SerializedName("mobilePic")
    private String imagePath;
    private String isEmail;

    public String getDetaillink() {
        return detaillink;
    }

    public void setDetaillink(String detaillink) {
        this.detaillink = detaillink;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    /**
     * Null-safe: returns true only for the exact string "1", so a null, empty or other isEmail
     * value reads as not virtual.
     */
    public boolean isVirtual(){
        return "1".equals(isEmail);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getYlCoin() {
        return ylCoin;
    }

    public void setYlCoin(int ylCoin) {
        this.ylCoin = ylCoin;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
