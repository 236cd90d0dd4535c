/*
 * Holds a user's VIP profile (birthday, level, wealth value, advisor id and several text fields)
 * and moves it between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor handle all eleven fields in one fixed order, which must stay in step because a
 * Parcel is read by position. Every field carries Gson's @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still maps all of them. A field added without @Expose would
 * be skipped by such a Gson.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class UserVipInfo implements Parcelable{

    /**
     * Leaves the ints at 0 and the strings null until the setters fill them.
     */
    public UserVipInfo() {
    }

    /**
     * The mirror of writeToParcel: six ints and five strings, read in the same sequence. A new
     * field must go at the same position in both methods.
     */
    protected UserVipInfo(Parcel dest) {
        this.id = dest.readInt();
        this.userId = dest.readInt();
        this.birthday = dest.readString();
        this.wealthValue = dest.readInt();
        this.vipLevel = dest.readInt();
        this.advisorId = dest.readString();
        this.investmentAnalysis = dest.readString();
        this.commentary = dest.readString();
        this.revenueBroadcast = dest.readString();
        this.nextLevelValue = dest.readInt();
        this.vipLevelInt = dest.readInt();

    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(birthday);
        dest.writeInt(wealthValue);
        dest.writeInt(vipLevel);
        dest.writeString(advisorId);
        dest.writeString(investmentAnalysis);
        dest.writeString(commentary);
        dest.writeString(revenueBroadcast);
        dest.writeInt(nextLevelValue);
        dest.writeInt(vipLevelInt);

    }

    /**
     * Android looks this field up by name to rebuild objects. createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<UserVipInfo> CREATOR = new Parcelable.Creator<UserVipInfo>() {
        public UserVipInfo createFromParcel(Parcel source) {
            return new UserVipInfo(source);
        }

        public UserVipInfo[] newArray(int size) {
            return new UserVipInfo[size];
        }
    };

    @Expose
    private int id;

    @Expose
    private int userId;

    @Expose
    private String birthday;

    @Expose
    private int wealthValue;

    /**
     * vipLevel and vipLevelInt are separate ints, and nothing in this class links them, so each
     * must be set on its own.
     */
    @Expose
    private int vipLevel;

    @Expose
    private String advisorId;

    @Expose
    private String investmentAnalysis;

    @Expose
    private String commentary;

    @Expose
    private String revenueBroadcast;

    @Expose
    private int nextLevelValue;


    @Expose
    private int vipLevelInt;



    public int getId() {

        return id;
    }

    public void setId(int id) {

        this.id = id;
    }

    public int getUserId() {

        return userId;
    }

    public void setUserId(int userId) {

        this.userId = userId;
    }

    public String getBirthday() {

        return birthday;
    }

    public void setBirthday(String birthday) {

        this.birthday = birthday;
    }

    public int getWealthValue() {

        return wealthValue;
    }

    public void setWealthValue(int wealthValue) {

        this.wealthValue = wealthValue;
    }

    public int getVipLevel() {

        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {

        this.vipLevel = vipLevel;
    }

    public String getAdvisorId() {

        return advisorId;
    }

    public void setAdvisorId(String advisorId) {

        this.advisorId = advisorId;
    }

    public String getInvestmentAnalysis() {

        return investmentAnalysis;
    }

    public void setInvestmentAnalysis(String investmentAnalysis) {

        this.investmentAnalysis = investmentAnalysis;
    }

    public String getCommentary() {

        return commentary;
    }

    public void setCommentary(String commentary) {

        this.commentary = commentary;
    }

    public String getRevenueBroadcast() {

        return revenueBroadcast;
    }

    public void setRevenueBroadcast(String revenueBroadcast) {

        this.revenueBroadcast = revenueBroadcast;
    }

    public int getNextLevelValue() {

        return nextLevelValue;
    }

    public void setNextLevelValue(int nextLevelValue) {

        this.nextLevelValue = nextLevelValue;
    }

    public int getVipLevelInt() {

        return vipLevelInt;
    }

    public void setVipLevelInt(int vipLevelInt) {

        this.vipLevelInt = vipLevelInt;
    }
}
