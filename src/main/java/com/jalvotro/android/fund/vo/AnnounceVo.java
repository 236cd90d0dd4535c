/*
 * Holds one announcement's detail as string fields (text, images, title, link and status) and
 * passes it between Android components as a Parcelable. An instance comes either from the empty
 * constructor plus setters or from a Parcel via CREATOR. Because id, createtime and link have no
 * setters, only the Parcel path fills them in this class. Identity rests on id alone, so
 * announcements compare and hash the same whatever their other content.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公告详情信息接收类
 *
 */
public class AnnounceVo implements Parcelable{

	/**
	 * Reads in the same order writeToParcel writes: context, then id, then the rest. The field
	 * declarations come later in the class, which Java allows.
	 */
	protected AnnounceVo(Parcel in) {
		context = in.readString();
		this.id = in.readString();
		contextImg = in.readString();
		contextType = in.readString();
		enabled = in.readString();
		createtime = in.readString();
		page = in.readString();
		title = in.readString();
		titleImg = in.readString();
		link = in.readString();
	}

	public static final Creator<AnnounceVo> CREATOR = new Creator<AnnounceVo>() {
		@Override
		public AnnounceVo createFromParcel(Parcel in) {
			return new AnnounceVo(in);
		}

		@Override
		public AnnounceVo[] newArray(int size) {
			return new AnnounceVo[size];
		}
	};

	private String context;
	private String contextImg;
	private String contextType;
	private String enabled;
	private String page;
	private String title;
	private String titleImg;
	private String id;
	private String createtime;
	private String link;



	public AnnounceVo(){

	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getContextImg() {
		return contextImg;
	}

	public void setContextImg(String contextImg) {
		this.contextImg = contextImg;
	}

	public String getContextType() {
		return contextType;
	}

	public void setContextType(String contextType) {
		this.contextType = contextType;
	}

	public String getEnabled() {
		return enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleImg() {
		return titleImg;
	}

	public void setTitleImg(String titleImg) {
		this.titleImg = titleImg;
	}

	public String getId() {
		return id;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getLink() {
		return link;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(context);
		dest.writeString(id);
		dest.writeString(contextImg);
		dest.writeString(contextType);
		dest.writeString(enabled);
		dest.writeString(createtime);
		dest.writeString(page);
		dest.writeString(title);
		dest.writeString(titleImg);
		dest.writeString(link);
	}

	/**
	 * Two announcements are equal when their ids are equal, or when both ids are null. All other
	 * fields are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AnnounceVo that = (AnnounceVo) o;

		return !(id != null ? !id.equals(that.id) : that.id != null);

	}

	@Override
	public int hashCode() {
		// Hashes only id, which keeps it consistent with equals; a null id hashes to 0.
		return id != null ? id.hashCode() : 0;
	}
}
