/*
 * One push message as sent by the server. Gson maps the server's JSON keys onto the fields, and
 * Serializable lets the message travel as an intent extra, which MsgDetailUI reads as "msg".
 */
package com.jalvotro.android.fund.lib.jpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessage implements Serializable {
	/**
	 * Has no SerializedName, so Gson maps it by the field name, as it does msgType.
	 */
	private String targetUrl;
	@SerializedName("isread")
	private int read;
	@SerializedName("message_id")
	private int msgId;
	@SerializedName("message_title")
	private String title;
	@SerializedName("message_content")
	private String content;
	@SerializedName("message_createTime")
	private String sendTime;
	private int msgType;

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public boolean isRead() {
		//消息是否被阅读，0-未阅读，1-阅读
		return read==1;
	}

	public int getMsgId() {
		return msgId;
	}

	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}
}
