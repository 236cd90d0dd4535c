/*
 * Carries the content of an anniversary pop-up between Android components as a Parcelable. The
 * class declares no setters, and its only constructor reads the nine string fields from a Parcel,
 * so within this class values arrive through CREATOR and are exposed by read-only getters.
 * writeToParcel and the constructor must handle the fields in the same order.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一周年狂欢VO
 */
public class AnniversaryVo implements Parcelable{

//    bottomField	String	1	弹窗底部描述
//    content	String	1	弹框内容
//    icon	String	1	图标URL
//    inverstCash	String	1	可使用体验金额
//    isActivityWindow	String	1	是否是活动弹框 0:是 1：否
//    lefturl	String	1	跳转链接
//    registerYears	String	1	注册时间
//    title	String	1	内容标题
//    windowType	String	1	金额类型，1：体验金 2：代金券 3：现金红包

    private String content;
    private String icon;
    private String lefturl;
    private String inverstCash;
    private String windowType;
    private String registerYears;
    private String title;
    private String isActivityWindow;
    private String bottomField;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so swapping two lines here would silently put, for example, the title into
     * registerYears.
     */
    protected AnniversaryVo(Parcel in) {
        content = in.readString();
        icon = in.readString();
        lefturl = in.readString();
        inverstCash = in.readString();
        windowType = in.readString();
        registerYears = in.readString();
        title = in.readString();
        isActivityWindow = in.readString();
        bottomField = in.readString();
    }

    /**
     * Android finds this static CREATOR by name and uses it to rebuild single instances and typed
     * arrays when unparcelling.
     */
    public static final Creator<AnniversaryVo> CREATOR = new Creator<AnniversaryVo>() {
        @Override
        public AnniversaryVo createFromParcel(Parcel in) {
            return new AnniversaryVo(in);
        }

        @Override
        public AnniversaryVo[] newArray(int size) {
            return new AnniversaryVo[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getLefturl() {
        return lefturl;
    }

    public String getInverstCash() {
        return inverstCash;
    }

    public String getWindowType() {
        return windowType;
    }

    public String getRegisterYears() {
        return registerYears;
    }


    public String getTitle() {
        return title;
    }

    public String getIsActivityWindow() {
        return isActivityWindow;
    }


    public String getBottomField() {
        return bottomField;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(icon);
        dest.writeString(lefturl);
        dest.writeString(inverstCash);
        dest.writeString(windowType);
        dest.writeString(registerYears);
        dest.writeString(title);
        dest.writeString(isActivityWindow);
        dest.writeString(bottomField);
    }
}
