/*
 * Banner record with a background image and link, a name, a position, share texts and image, and a
 * start time. Each is held as a plain string with a getter and a setter.
 */
package com.jalvotro.android.v42.vo;

public class Lstbanner1 {
	private String bgimg;
	/**
	 * bgimglink is stored apart from bgimg; setting one leaves the other unchanged.
	 */
	private String bgimglink;
	private String name;
	private String position;
	private String sharecomment;
	private String sharename;
	private String sharepic;
	/**
	 * start_time is stored as given; nothing here parses it or compares it with the current time.
	 */
	private String start_time;
	public String getBgimg() {
		return bgimg;
	}
	public void setBgimg(String bgimg) {
		this.bgimg = bgimg;
	}
	public String getBgimglink() {
		return bgimglink;
	}
	public void setBgimglink(String bgimglink) {
		this.bgimglink = bgimglink;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getSharecomment() {
		return sharecomment;
	}
	public void setSharecomment(String sharecomment) {
		this.sharecomment = sharecomment;
	}
	public String getSharename() {
		return sharename;
	}
	public void setSharename(String sharename) {
		this.sharename = sharename;
	}
	public String getSharepic() {
		return sharepic;
	}
	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	
}
