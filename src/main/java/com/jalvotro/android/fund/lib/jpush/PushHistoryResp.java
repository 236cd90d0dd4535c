/*
 * Holds a page of push history, with the message list read from the JSON key "pushhistorylist" and
 * the paging counts inherited from PageResp.
 */
package com.jalvotro.android.fund.lib.jpush;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushHistoryResp extends PageResp {
    @SerializedName("pushhistorylist")
    private ArrayList<PushMessage> pushMsgList;

    public ArrayList<PushMessage> getPushMsgList() {
        return pushMsgList;
    }

    public void setPushMsgList(ArrayList<PushMessage> pushMsgList) {
        this.pushMsgList = pushMsgList;
    }


}
