/*
 * Holds three strings (a fund code, a volume and a fund name) and moves them across Android Parcel
 * boundaries by writing them in a fixed order and reading them back in the same order through
 * CREATOR.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class QBInfoVO implements Parcelable {

    /**
     *易理财宝基金编号
     */
    private String ylFundcode;

    private String ylVol;

    /**
     *易理财宝 基金名称
     */
    private String ylFundname;

    /**
     * Reads must follow the order used in writeToParcel (code, volume, name); reordering either
     * side silently swaps the fields.
     */
    protected QBInfoVO(Parcel in) {
        ylFundcode = in.readString();
        ylVol = in.readString();
        ylFundname = in.readString();
    }

    public static final Creator<QBInfoVO> CREATOR = new Creator<QBInfoVO>() {
        @Override
        public QBInfoVO createFromParcel(Parcel in) {
            return new QBInfoVO(in);
        }

        @Override
        public QBInfoVO[] newArray(int size) {
            return new QBInfoVO[size];
        }
    };

    /**
     *易理财宝基金编号
     * @method getYlFundcode
     */
    public String getYlFundcode() {
        return ylFundcode;
    }

    public String getYlVol() {
        return ylVol;
    }

    /**
     *易理财宝 基金名称
     * @method getYlFundname
     */
    public String getYlFundname() {
        return ylFundname;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ylFundcode);
        dest.writeString(ylVol);
        dest.writeString(ylFundname);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
