/*
 * Stand-alone response holding its own status code, message and list of EnchashmentVo items,
 * rather than extending a shared base.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.v42.vo.EnchashmentVo;

import java.util.List;

public class EnchashmentResp {
	private int stat;
	private String msg;
	private List<EnchashmentVo> ouList;
	private final int SUCCESS = 1;

	public EnchashmentResp() {
		super();
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Success means stat equals 1. The default 0, or any other code, counts as failure.
	 */
	public boolean isSucceed() {
		return stat == SUCCESS;
	}

	public int getStat() {
		return stat;
	}

	public String getMsg() {
		return msg;
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<EnchashmentVo> getOuList() {
		return ouList;
	}

	public void setOuList(List<EnchashmentVo> ouList) {
		this.ouList = ouList;
	}

}
