/*
 * Holds dividend-method details on top of ApiResult and makes them Parcelable: dates, weekdays,
 * transaction type, dividend method and alteration text, all strings with getters and setters.
 * writeToParcel writes the seven strings in the order crmDate, applyWeekDay, tranType, crmWeekDay,
 * diviType, applyDate, alterInfo. The Parcel constructor reads them back in that same order. Only
 * these seven fields travel through a parcel; ApiResult state is not written.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;

public class DividendsStyleResp extends ApiResult implements Parcelable {

    private String crmDate;
    private String applyWeekDay;
    private String tranType;
    private String crmWeekDay;
    /**
     * 分红方式
     */
    private String diviType;
    /**
     * 申请日期
     */
    private String applyDate;
    private String alterInfo;

    public String getCrmDate() {
        return crmDate;
    }

    public void setCrmDate(String crmDate) {
        this.crmDate = crmDate;
    }

    public String getApplyWeekDay() {
        return applyWeekDay;
    }

    public void setApplyWeekDay(String applyWeekDay) {
        this.applyWeekDay = applyWeekDay;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getCrmWeekDay() {
        return crmWeekDay;
    }

    public void setCrmWeekDay(String crmWeekDay) {
        this.crmWeekDay = crmWeekDay;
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

    public String getAlterInfo() {
        return alterInfo;
    }

    public void setAlterInfo(String alterInfo) {
        this.alterInfo = alterInfo;
    }

    /**
     * A public empty constructor, so callers can build an instance and fill it through the
     * setters. The Parcel constructor below is protected and is used by CREATOR.
     */
    public DividendsStyleResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding one write here and one read at the same position in the Parcel
     * constructor. A mismatch shifts every later string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.crmDate);
        dest.writeString(this.applyWeekDay);
        dest.writeString(this.tranType);
        dest.writeString(this.crmWeekDay);
        dest.writeString(this.diviType);
        dest.writeString(this.applyDate);
        dest.writeString(this.alterInfo);
    }

    protected DividendsStyleResp(Parcel in) {
        this.crmDate = in.readString();
        this.applyWeekDay = in.readString();
        this.tranType = in.readString();
        this.crmWeekDay = in.readString();
        this.diviType = in.readString();
        this.applyDate = in.readString();
        this.alterInfo = in.readString();
    }

    public static final Parcelable.Creator<DividendsStyleResp> CREATOR = new Parcelable.Creator<DividendsStyleResp>() {
        @Override
        public DividendsStyleResp createFromParcel(Parcel source) {
            return new DividendsStyleResp(source);
        }

        @Override
        public DividendsStyleResp[] newArray(int size) {
            return new DividendsStyleResp[size];
        }
    };
}
