/*
 * Notice with an int id and three text parts. It can travel in a Parcel, and it has getters only.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeVo implements Parcelable {
    private int noticeId;
    private String head;
    private String content;
    private String end;

    public int getNoticeId() {
        return noticeId;
    }

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }

    public String getEnd() {
        return end;
    }

    public NoticeVo() {
    }

    /**
     * The read order is int, then head, content and end, matching writeToParcel. Changing one side
     * alone shifts the strings.
     */
    protected NoticeVo(Parcel in) {
        noticeId = in.readInt();
        head = in.readString();
        content = in.readString();
        end = in.readString();
    }

    /**
     * The platform uses this CREATOR to rebuild notices from a Parcel.
     */
    public static final Creator<NoticeVo> CREATOR = new Creator<NoticeVo>() {
        @Override
        public NoticeVo createFromParcel(Parcel in) {
            return new NoticeVo(in);
        }

        @Override
        public NoticeVo[] newArray(int size) {
            return new NoticeVo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors among the contents, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(noticeId);
        dest.writeString(head);
        dest.writeString(content);
        dest.writeString(end);
    }
}
