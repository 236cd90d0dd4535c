/*
 * Plain holder for an entry with an int id, a city id, a display name and a sort value kept as
 * text. The two int fields read 0 when never set.
 */
package com.jalvotro.android.v42.vo;

public class SectoinVO {
	private int Id;
	private int CityID;
	private String DisName;
	private String DisSort;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getDisName() {
		return DisName;
	}
	public void setDisName(String disName) {
		DisName = disName;
	}
	public int getCityID() {
		return CityID;
	}
	public void setCityID(int cityID) {
		CityID = cityID;
	}
	public String getDisSort() {
		return DisSort;
	}
	public void setDisSort(String disSort) {
		DisSort = disSort;
	}
}
