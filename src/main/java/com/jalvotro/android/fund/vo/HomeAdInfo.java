/*
 * Serializable holder for one advertisement, with image URL, placement, type and link fields that
 * are exposed only through getters.
 */
package com.jalvotro.android.fund.vo;

import java.io.Serializable;

/**
 * 首页广告实体类
 */
public class HomeAdInfo implements Serializable {

    /**
     * The class has no setters and no constructor arguments, so fields are filled only by
     * serialization or reflection and are otherwise null.
     */
    private static final long serialVersionUID = 3956731197142503829L;
    private String picUrl;// 加载图片地址，服务端提供动态
    private String content;
    private String appPlace;// 广告位置，服务端提供动态
    private String clienttype;// 广告跳转类型，fundDetail 专题，H5页面
    private String linkurl; // "linkurl":"service=fundDetail&code=021038&showautobuy=1&auto=1"

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }

    public String getAppPlace() {
        return appPlace;
    }

    public String getClienttype() {
        return clienttype;
    }

    public String getLinkurl() {
        return linkurl;
    }

    /**
     * Static accessor that returns the fixed serialization version constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
