/*
 * Carries share data, five strings and an int platform, between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: title, desc, url,
 * icon, from, then platform. A Parcel is read back by position. CREATOR is the static field
 * Android looks up to rebuild instances.
 */
package com.jalvotro.android.v42.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareBean implements Parcelable {
    private String title;
    private String desc;
    private String url;
    private String icon;
    private String from;
    private int platform;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getFrom() {
        return from;
    }

    public int getPlatform() {
        return platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPlatForm(int platform) {
        this.platform = platform;
    }

    public ShareBean() {
    }

    protected ShareBean(Parcel in) {
        title = in.readString();
        desc = in.readString();
        url = in.readString();
        icon = in.readString();
        from = in.readString();
        // Reading a field out of order would shift every later value; e.g. swapping url and icon
        // reads each into the other.
        platform = in.readInt();
    }

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(from);
        dest.writeInt(platform);
    }
}
