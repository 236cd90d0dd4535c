/*
 * Carries a red-packet activity's link, description and two status flags. It is Parcelable so
 * Android can pass it between components, writing the four strings and reading them back in the
 * same order.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityVo implements Parcelable {

    private String qiangRedUrl;
    private String desc;
    private String isQiangRed;//是否有抢红包活动
    /**
     * Has no setter, so outside code can set it only through the Parcel constructor.
     */
    private String isChangeColor;//是否抢过红包

    public ActivityVo() {
    }

    public String getQiangRedUrl() {
        return qiangRedUrl;
    }

    public void setQiangRedUrl(String qiangRedUrl) {
        this.qiangRedUrl = qiangRedUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsQiangRed() {
        return isQiangRed;
    }

    public void setIsQiangRed(String isQiangRed) {
        this.isQiangRed = isQiangRed;
    }

    public String getIsChangeColor() {
        return isChangeColor;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor. Swapping two lines
     * would put values into the wrong fields after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qiangRedUrl);
        dest.writeString(this.desc);
        dest.writeString(this.isQiangRed);
        dest.writeString(this.isChangeColor);
    }


    protected ActivityVo(Parcel in) {
        this.qiangRedUrl = in.readString();
        this.desc = in.readString();
        this.isQiangRed = in.readString();
        this.isChangeColor = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild single instances and typed arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<ActivityVo> CREATOR = new Parcelable.Creator<ActivityVo>() {
        @Override
        public ActivityVo createFromParcel(Parcel source) {
            return new ActivityVo(source);
        }

        @Override
        public ActivityVo[] newArray(int size) {
            return new ActivityVo[size];
        }
    };

}
