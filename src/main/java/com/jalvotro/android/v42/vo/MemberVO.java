/*
 * Holds the same title, content, level, order, privilege_grade, needMask, resource and vType
 * values as Privilege, but uses primitive ints where Privilege uses boxed Integer. It also holds
 * vipLine, advisor, btn and iRes, which carry no @Expose mark. It has no id, so nothing here ties
 * it to a table row.
 */
package com.jalvotro.android.v42.vo;

import com.google.gson.annotations.Expose;
import com.jalvotro.android.fund.vo.Advisor;

public class MemberVO {
    @Expose
    private String content;
    @Expose
    private String title;
    /**
     * As a primitive, a missing value reads as 0 rather than null, unlike the Integer fields of
     * Privilege.
     */
    @Expose
    private int level;
    @Expose
    private int order;
    @Expose
    private String privilege_grade;
    @Expose
    private int needMask;
    @Expose
    private String resource;
    @Expose
    private int vType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named getvType rather than getVType as in Privilege, so code that matches fields by accessor
     * name must use this exact spelling.
     */
    public int getvType() {
        return vType;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }
    private String vipLine;

    private Advisor advisor;
    private int btn;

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

    public int getBtn() {
        return btn;
    }

    public void setBtn(int btn) {
        this.btn = btn;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPrivilege_grade() {
        return privilege_grade;
    }

    public void setPrivilege_grade(String privilege_grade) {
        this.privilege_grade = privilege_grade;
    }

    public int getNeedMask() {
        return needMask;
    }

    public void setNeedMask(int needMask) {
        this.needMask = needMask;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    private int iRes;

    public int getiRes() {
        return iRes;
    }

    public void setiRes(int iRes) {
        this.iRes = iRes;
    }
}
