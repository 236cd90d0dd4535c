/*
 * Holds a province as a Long id, two Integer fields ProID and ProSort, and a name. It has a no-arg
 * constructor and one that sets all four fields. When Gson excludes fields without @Expose, id is
 * left out of JSON. The other fields keep their names as keys, ProID and ProSort included.
 */
package com.jalvotro.android.v42.vo;

import com.google.gson.annotations.Expose;

/**省份*/
public class Province {
    private Long id;

    @Expose	private Integer ProID;
    @Expose	private Integer ProSort;
    @Expose	private String name;

    public Province() {
    }

    public Province(Long id, Integer ProID, Integer ProSort, String name) {
        this.id = id;
        this.ProID = ProID;
        this.ProSort = ProSort;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProID() {
        return ProID;
    }

    public void setProID(Integer ProID) {
        this.ProID = ProID;
    }

    public Integer getProSort() {
        return ProSort;
    }

    public void setProSort(Integer ProSort) {
        this.ProSort = ProSort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
