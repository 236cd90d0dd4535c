/*
 * Holds the result of an investment confirmation: a status code, a message, a count of wrong
 * trade-password attempts and a first-order flag. isSucceed turns the status code into a yes or no
 * answer.
 */
package com.jalvotro.android.fund.vo.resp;

import java.io.Serializable;

public class InvestConfirmResp implements Serializable{
	
	private static final long serialVersionUID = -8188671255864909887L;
	
	/**
	 * stat defaults to 0, so a response whose stat was never set reports failure from isSucceed.
	 */
	private final int SUCCESS = 1; // 成功
	
	private int stat; //返回状态
	private String msg; //返回信息
	private int errorTimes; // 交易密码错误次数
	private String isFirst;// 首次下单标识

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

	public int getErrorTimes() {
		return errorTimes;
	}

	public void setErrorTimes(int errorTimes) {
		this.errorTimes = errorTimes;
	} 
    public String getIsFirst(){
    	return this.isFirst;
    }
}
