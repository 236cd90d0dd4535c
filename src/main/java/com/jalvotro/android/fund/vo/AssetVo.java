/*
 * Carries an asset's proportion breakdown (stock, bond, bank deposit, other) as four strings. It
 * passes them between Android components as a Parcelable with read-only getters.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 总资产中的资产明细
 */
public class AssetVo implements Parcelable{

    /**
     * Reads the four proportions in the order writeToParcel writes them, so the two methods must
     * stay in step.
     */
    protected AssetVo(Parcel in) {
        stk_val_na_prop = in.readString();
        bnd_val_na_prop = in.readString();
        dep_val_na_prop = in.readString();
        oth_val_na_prop = in.readString();
    }

    public static final Creator<AssetVo> CREATOR = new Creator<AssetVo>() {
        @Override
        public AssetVo createFromParcel(Parcel in) {
            return new AssetVo(in);
        }

        @Override
        public AssetVo[] newArray(int size) {
            return new AssetVo[size];
        }
    };

    public String getStk_val_na_prop() {
        return stk_val_na_prop;
    }

    public String getBnd_val_na_prop() {
        return bnd_val_na_prop;
    }

    public String getDep_val_na_prop() {
        return dep_val_na_prop;
    }

    public String getOth_val_na_prop() {
        return oth_val_na_prop;
    }

    /**
     * The fields are declared after the constructor and getters that use them, which Java allows.
     * Values stay as strings, so no number parsing happens here.
     */
    private String stk_val_na_prop; //	股票占比
    private String bnd_val_na_prop; 	// 债券占比
    private String dep_val_na_prop; //	银行存款占比
    private String oth_val_na_prop; //	其他占比

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stk_val_na_prop);
        dest.writeString(bnd_val_na_prop);
        dest.writeString(dep_val_na_prop);
        dest.writeString(oth_val_na_prop);
    }
}
