/*
 * A response object carrying a user id, the matching User, a signature, an activation code, a
 * title and a url. It has only getters and no code here assigns the fields, so each getter returns
 * null or 0 unless the fields are filled from outside this class.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class UserIdVO extends BaseResp {

    private static final long serialVersionUID = -8264681214327361962L;
    // 用户id
    private int userId;

    // 用户
    private User user;
    //签名
    private String oneSign ;
    /**
     * 激活码
     * */
    private String activeCode ;
    /**
     * 标题
     * */
    private String title ;
    /**
     * url 地址
     * */
    private String url ;
    
    
    
    public int getUserId() {
        return userId;
    }
    
    public String getOneSign() {
        return oneSign;
    }
    
    public String getActiveCode() {
        return activeCode;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getUrl() {
        return url;
    }
    
    public User getUser() {
        return user;
    }
}
