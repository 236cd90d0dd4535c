/*
 * Parcelable set of four int status flags with getters and setters, carried between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * redeem_status, status, transform_status, is_auto_invest.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class OperationVO implements Parcelable {

    private int redeem_status;//赎回
    private int status;//定投
    private int transform_status;//转换
    private int is_auto_invest;//是否开通自动购买下阈值

    /**
     * The public no-argument constructor leaves every flag at 0 until it is set.
     */
    public OperationVO() {
    }

    public int getRedeem_status() {
        return redeem_status;
    }

    public void setRedeem_status(int redeem_status) {
        this.redeem_status = redeem_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTransform_status() {
        return transform_status;
    }

    public void setTransform_status(int transform_status) {
        this.transform_status = transform_status;
    }

    public int getIs_auto_invest() {
        return is_auto_invest;
    }

    public void setIs_auto_invest(int is_auto_invest) {
        this.is_auto_invest = is_auto_invest;
    }

    /**
     * Reads the ints back in write order; a new field must go at the same position in both
     * methods, or later fields take the wrong values.
     */
    protected OperationVO(Parcel in) {
        redeem_status = in.readInt();
        status = in.readInt();
        transform_status = in.readInt();
        is_auto_invest = in.readInt();
    }

    public static final Creator<OperationVO> CREATOR = new Creator<OperationVO>() {
        @Override
        public OperationVO createFromParcel(Parcel in) {
            return new OperationVO(in);
        }

        @Override
        public OperationVO[] newArray(int size) {
            return new OperationVO[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each int is written unconditionally, so all four flags survive the round trip, including
     * values of 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(redeem_status);
        dest.writeInt(status);
        dest.writeInt(transform_status);
        dest.writeInt(is_auto_invest);
    }
}
