/*
 * Carries one fund announcement as three strings (an id, a title and a declare date) and
 * implements Parcelable so Android components can pass it to each other, for example inside an
 * Intent.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:公告vo
 */

public class FundAnnounceVo implements Parcelable {

    private String disc_id;
    private String title;
    private String declaredate;

    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * would put, for example, the title into disc_id.
     */
    protected FundAnnounceVo(Parcel in) {
        disc_id = in.readString();
        title = in.readString();
        declaredate = in.readString();
    }

    public static final Creator<FundAnnounceVo> CREATOR = new Creator<FundAnnounceVo>() {
        @Override
        public FundAnnounceVo createFromParcel(Parcel in) {
            return new FundAnnounceVo(in);
        }

        @Override
        public FundAnnounceVo[] newArray(int size) {
            return new FundAnnounceVo[size];
        }
    };

    public String getDisc_id() {
        return disc_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDeclaredate() {
        return declaredate;
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(disc_id);
        dest.writeString(title);
        dest.writeString(declaredate);
    }
}
