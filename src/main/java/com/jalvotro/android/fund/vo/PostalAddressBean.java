/*
 * Address record with an int id, five strings and an int status. It can travel in a Parcel.
 * Equality and hashing look only at id. Every field has a setter except id, which only the Parcel
 * constructor assigns.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PostalAddressBean implements Parcelable {
    /**
     * id has no setter. Every bean made with the no-arg constructor has id 0, so all such beans
     * are equal to each other.
     */
    private int id;
    private String username;
    private String tel;
    private String city;
    private String detail;
    private String postcode;
    private int status;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public String getCity() {
        return city;
    }

    public String getDetail() {
        return detail;
    }

    public String getPostcode() {
        return postcode;
    }

    public int getStatus() {
        return status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Strings start as null and status starts at 0 until set.
     */
    public PostalAddressBean() {
    }

    /**
     * Reads int id, five strings and int status in the order writeToParcel writes them. A mismatch
     * would shift the fields that follow.
     */
    protected PostalAddressBean(Parcel in) {
        id = in.readInt();
        username = in.readString();
        tel = in.readString();
        city = in.readString();
        detail = in.readString();
        postcode = in.readString();
        status = in.readInt();
    }

    public static final Creator<PostalAddressBean> CREATOR = new Creator<PostalAddressBean>() {
        @Override
        public PostalAddressBean createFromParcel(Parcel in) {
            return new PostalAddressBean(in);
        }

        @Override
        public PostalAddressBean[] newArray(int size) {
            return new PostalAddressBean[size];
        }
    };

    /** One address per server id, so a reloaded list replaces its rows instead of adding them again. */
    @Override
    public boolean equals(Object o) {
        // For example, two beans with id 7 but different tel values are equal. A null or a bean of
        // another type is not equal.
        return o instanceof PostalAddressBean && ((PostalAddressBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps equal beans in the same hash bucket, as HashSet and HashMap require.
        return id;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first and status last, both as ints.
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(tel);
        dest.writeString(city);
        dest.writeString(detail);
        dest.writeString(postcode);
        dest.writeInt(status);
    }
}
