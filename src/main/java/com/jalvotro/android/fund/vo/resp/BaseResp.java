/*
 * Base reply carrying a status code and a message. isSucceed reports success only when stat equals
 * 1, so a new object whose stat is still 0 reads as failed.
 */
package com.jalvotro.android.fund.vo.resp;

import java.io.Serializable;

public class BaseResp implements Serializable {
    private static final long serialVersionUID = -5864366042439502234L;
    private final int SUCCESS = 1;
    /** 相应状态 */
    private int    stat;
    /** 相应信息 */
    private String msg;

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean isSucceed() {
        return stat == SUCCESS;
    }

    public int getStat() {
        return stat;
    }

    public String getMsg() {
        return msg;
    }
}
