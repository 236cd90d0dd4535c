/*
 * Response entry describing one icon, with display, share and link strings plus int position and
 * color. Identity rests on url alone: equals and hashCode both use it, so sets and maps keep one
 * entry per url. toString prints only the first seven string fields.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

/**
 * 交易icon
 */
public class NetIconVO extends BaseResp {

    private static final long serialVersionUID = 982622443831253089L;
    private String icon;
    private String name;
    private String url;
    private String isNeedLogin;
    private String isNeedToken;
    private String desc;
    private String type;

    /**
     * position, color, isEnable and description are the only fields with setters, so code can
     * change them after loading.
     */
    private int position;
    private String isEnable;
    private int color;
    private String description;
    private String sharename;
    private String sharecomment;
    private String sharepic;

    private String iconDesc;


    private String button2;
    private String link2;
    private String bgimglink;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIsNeedLogin() {
        return isNeedLogin;
    }

    public String getIsNeedToken() {
        return isNeedToken;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSharename() {
        return sharename;
    }

    public String getSharecomment() {
        return sharecomment;
    }

    public String getIconDesc() {
        return iconDesc;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getButton2() {
        return button2;
    }

    public String getLink2() {
        return link2;
    }

    public String getBgimglink() {
        return bgimglink;
    }

    @Override
    public String toString() {
        return "NetIconVO{" +
                "icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", isNeedLogin='" + isNeedLogin + '\'' +
                ", isNeedToken='" + isNeedToken + '\'' +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Any failure lands in the catch, which prints a stack trace and falls back to identity
        // comparison; this covers o being null, o not being a NetIconVO, and url being null. For
        // example, equals(null) throws NullPointerException inside and returns false.
        try {
            return url.equals(((NetIconVO) o).getUrl());
        } catch (Exception e) {
            e.printStackTrace();
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: the same url gives the same hash, and a null url uses the identity hash,
        // just as equals falls back to identity.
        return url != null ? url.hashCode() : super.hashCode();
    }
}
