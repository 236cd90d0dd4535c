/*
 * Holds one advertisement record as string fields with getters and setters, and is Serializable so
 * a whole record can be passed between components. Only getSharepic does more than return its
 * field: it picks the first usable picture and otherwise returns a fixed logo address, so callers
 * never get null from it.
 */
package com.jalvotro.android.fund.vo;

import java.io.Serializable;

public class AdInfoVO implements Serializable {

	/**
	 * A fixed version number keeps earlier serialized forms readable after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 758036897752812331L;

	private String id;
	private String name;
	private String bgimglink;
	private String bgimg;
	private String sharecomment;
	private String sharename;
	private String sharepic;
	private String position ;
	private String button2 ;
	private String link2 ;
	


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBgimglink() {
		return bgimglink;
	}

	public void setBgimglink(String bgimglink) {
		this.bgimglink = bgimglink;
	}

	public String getBgimg() {
		return bgimg;
	}

	public void setBgimg(String bgimg) {
		this.bgimg = bgimg;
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

	// 优先使用分享图，其次背景图，都没有时使用默认Logo
	public String getSharepic() {
		// A value counts as usable only when it is non-null and longer than 10 characters. For
		// example, a 10-character sharepic falls through to bgimg, and if bgimg is null as well,
		// the default logo string is returned.
		if(sharepic!=null&&sharepic.length()>10){
			return sharepic;
		}else if(bgimg!=null&&bgimg.length()>10){
			return bgimg;
		}else
			return "http://cdn.example/public/home/images/LOGO.jpg";
	}
	
	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setSharepic(String sharepic) {
		this.sharepic = sharepic;
	}
	
	public String getButton2() {
		return button2;
	}

	public void setButton2(String button2) {
		this.button2 = button2;
	}

	public String getLink2() {
		return link2;
	}

	public void setLink2(String link2) {
		this.link2 = link2;
	}


	@Override
	public String toString() {
		// Prints the raw sharepic field, not the fallback chosen by getSharepic. It leaves out
		// position, button2 and link2.
		return "AdInfoVO{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", bgimglink='" + bgimglink + '\'' +
				", bgimg='" + bgimg + '\'' +
				", sharecomment='" + sharecomment + '\'' +
				", sharename='" + sharename + '\'' +
				", sharepic='" + sharepic + '\'' +
				'}';
	}
}
