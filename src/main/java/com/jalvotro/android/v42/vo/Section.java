/*
 * Holds one section row: a local database key plus four values marked with @Expose for Gson.
 * SectionDao maps each field to a table column, in the same order as the full constructor's
 * arguments.
 */
package com.jalvotro.android.v42.vo;

import com.google.gson.annotations.Expose;

public class Section {
    private Long id;
    @Expose
    private Integer SectionId;
    @Expose
    private Integer CityID;
    @Expose
    private Integer ProSort;
    @Expose
    private String DisName;

    public Section() {
    }

    public Section(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the cursor column order that SectionDao.readEntity reads, id
     * first and DisName last.
     */
    public Section(Long id, Integer SectionId, Integer CityID, Integer ProSort, String DisName) {
        this.id = id;
        this.SectionId = SectionId;
        this.CityID = CityID;
        this.ProSort = ProSort;
        this.DisName = DisName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSectionId() {
        return SectionId;
    }

    public void setSectionId(Integer SectionId) {
        this.SectionId = SectionId;
    }

    public Integer getCityID() {
        return CityID;
    }

    public void setCityID(Integer CityID) {
        this.CityID = CityID;
    }

    public Integer getProSort() {
        return ProSort;
    }

    public void setProSort(Integer ProSort) {
        this.ProSort = ProSort;
    }

    public String getDisName() {
        return DisName;
    }

    public void setDisName(String DisName) {
        this.DisName = DisName;
    }

}
