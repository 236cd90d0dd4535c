/*
 * Generic holder for one list of elements of type T, with a getter and a setter.
 */
package com.jalvotro.android.v42.vo;

import java.util.List;

public class CityData<T> {

	private List<T> cityData;

	public List<T> getCityData() {
		return cityData;
	}
	public void setCityData(List<T> cityData) {
		this.cityData = cityData;
	}

}
