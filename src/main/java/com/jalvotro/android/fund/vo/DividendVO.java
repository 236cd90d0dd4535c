/*
 * Holds a dividend-method record as five string fields, including applyDate and crmDate, and
 * passes it between Android components as a Parcelable. An instance can be built empty and filled
 * through setters, or rebuilt from a Parcel via CREATOR.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分红方式VO
 */
public class DividendVO implements Parcelable {
    private String alterInfo;
    private String tranType;
    private String diviType;
    private String applyDate;
    private String crmDate;

    /**
     * The empty constructor leaves all five fields null until setters run.
     */
    public DividendVO() {
    }


    /**
     * The field order here must match writeToParcel exactly. Dates stay as strings, so no date
     * parsing or format check happens.
     */
    protected DividendVO(Parcel in) {
        alterInfo = in.readString();
        tranType = in.readString();
        diviType = in.readString();
        applyDate = in.readString();
        crmDate = in.readString();
    }

    public static final Creator<DividendVO> CREATOR = new Creator<DividendVO>() {
        @Override
        public DividendVO createFromParcel(Parcel in) {
            return new DividendVO(in);
        }

        @Override
        public DividendVO[] newArray(int size) {
            return new DividendVO[size];
        }
    };

    public String getAlterInfo() {
        return alterInfo;
    }

    public void setAlterInfo(String alterInfo) {
        this.alterInfo = alterInfo;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getDiviType() {
        return diviType;
    }

    public void setDiviType(String diviType) {
        this.diviType = diviType;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getCrmDate() {
        return crmDate;
    }

    public void setCrmDate(String crmDate) {
        this.crmDate = crmDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in the constructor's reading order; any null is written and read back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alterInfo);
        dest.writeString(tranType);
        dest.writeString(diviType);
        dest.writeString(applyDate);
        dest.writeString(crmDate);
    }
}
