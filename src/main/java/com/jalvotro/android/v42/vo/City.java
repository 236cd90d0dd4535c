/*
 * Entity for one city row: a nullable Long key plus a city id, name, province id and sort order,
 * read and written by CityDao.
 */
package com.jalvotro.android.v42.vo;

import com.google.gson.annotations.Expose;

/**城市*/
public class City {
    private Long id;

    @Expose	private Integer CityID;
    @Expose	private String name;
    @Expose	private Integer ProID;
    @Expose	private Integer CitySort;

    public City() {
    }

    public City(Long id) {
        this.id = id;
    }

    /**
     * The arguments follow the CITY column order, which CityDao.readEntity relies on when it
     * builds a City from a cursor row.
     */
    public City(Long id, Integer CityID, String name, Integer ProID, Integer CitySort) {
        this.id = id;
        this.CityID = CityID;
        this.name = name;
        this.ProID = ProID;
        this.CitySort = CitySort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCityID() {
        return CityID;
    }

    public void setCityID(Integer CityID) {
        this.CityID = CityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProID() {
        return ProID;
    }

    public void setProID(Integer ProID) {
        this.ProID = ProID;
    }

    public Integer getCitySort() {
        return CitySort;
    }

    public void setCitySort(Integer CitySort) {
        this.CitySort = CitySort;
    }

}
