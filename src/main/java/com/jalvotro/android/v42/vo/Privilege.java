/*
 * Persistent privilege entity that PrivilegeDao maps to the PRIVILEGE table, with an id key and
 * eight @Expose fields that also form the table's other columns. The nine-argument constructor
 * takes the values in column order, and PrivilegeDao.readEntity uses it to turn rows into objects.
 * The later fields (iRes, btn, vipLine, advisor) are neither persisted by the DAO nor marked
 * @Expose, so they exist only in memory.
 */
package com.jalvotro.android.v42.vo;

import com.google.gson.annotations.Expose;
import com.jalvotro.android.fund.vo.Advisor;

public class Privilege {

    /**
     * A boxed Long, so null means not yet inserted. PrivilegeDao.hasKey tests for this, and
     * updateKeyAfterInsert fills it with the new row id.
     */
    private Long id;
    @Expose
    private String title;
    @Expose
    private Integer level;
    @Expose
    private String content;
    @Expose
    private Integer order;
    @Expose
    private String resource;
    @Expose
    private Integer vType;
    @Expose
    private String privilege_grade;
    @Expose
    private Integer needMask;

    /**
     * Leaves every boxed field null and the int fields at 0.
     */
    public Privilege() {
    }

    public Privilege(Long id) {
        this.id = id;
    }

    public Privilege(Long id, String title, Integer level, String content, Integer order, String resource, Integer vType, String privilege_grade, Integer needMask) {
        this.id = id;
        this.title = title;
        this.level = level;
        this.content = content;
        this.order = order;
        this.resource = resource;
        this.vType = vType;
        this.privilege_grade = privilege_grade;
        this.needMask = needMask;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public Integer getVType() {
        return vType;
    }

    public void setVType(Integer vType) {
        this.vType = vType;
    }

    public String getPrivilege_grade() {
        return privilege_grade;
    }

    public void setPrivilege_grade(String privilege_grade) {
        this.privilege_grade = privilege_grade;
    }

    public Integer getNeedMask() {
        return needMask;
    }

    public void setNeedMask(Integer needMask) {
        this.needMask = needMask;
    }

    /**
     * Not stored by PrivilegeDao and not exposed, so a reloaded entity has 0 here until it is set
     * again.
     */
    private int iRes;

    public int getiRes() {
        return iRes;
    }

    public void setiRes(int iRes) {
        this.iRes = iRes;
    }

    private int btn;

    public int getBtn() {
        return btn;
    }

    public void setBtn(int btn) {
        this.btn = btn;
    }
    private String vipLine;
    private Advisor advisor;

    public String getVipLine() {
        return vipLine;
    }

    public void setVipLine(String vipLine) {
        this.vipLine = vipLine;
    }


    public Advisor getAdvisor() {
        return advisor;
    }

    public void setAdvisor(Advisor advisor) {
        this.advisor = advisor;
    }
}
