/*
 * Serializable area record with string codes and names, plus an integer id, type and parent id,
 * each with a getter and a setter.
 */
package com.jalvotro.android.v42.vo;

import java.io.Serializable;

public class AreaV42 implements Serializable {
	/**
	 * A fixed serialVersionUID lets Java serialization read back stored instances after
	 * recompiling, as long as field changes stay compatible.
	 */
	private static final long serialVersionUID = -5403923158392626442L;
	
	private String area_id;
	private String areacode;
	private String areaname;
	private String parentcode;
	/**
	 * id, areatype and parentid are public, so callers can write them directly as well as through
	 * the setters; an int that is never set reads as 0.
	 */
	public int id;
	public int areatype;
	public int parentid;
	
	public String getArea_id() {
		return area_id;
	}
	public String getAreacode() {
		return areacode;
	}
	public String getAreaname() {
		return areaname;
	}
	public String getParentcode() {
		return parentcode;
	}
	public int getId() {
		return id;
	}
	public int getAreatype() {
		return areatype;
	}
	public int getParentid() {
		return parentid;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setAreacode(String areacode) {
		this.areacode = areacode;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	public void setParentcode(String parentcode) {
		this.parentcode = parentcode;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setAreatype(int areatype) {
		this.areatype = areatype;
	}
	public void setParentid(int parentid) {
		this.parentid = parentid;
	}

	
	
}
