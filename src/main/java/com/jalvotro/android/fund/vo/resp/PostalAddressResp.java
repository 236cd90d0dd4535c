/*
 * Wraps the list of postal addresses in a response on top of BaseResp, with a plain getter and
 * setter for that list.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.PostalAddressBean;

import java.util.List;

/**
 * 邮寄地址返回vo
 *
 */
public class PostalAddressResp extends BaseResp {

	private static final long	serialVersionUID	= 4300702819838559052L;
	
	private List<PostalAddressBean> addressList;

	public List<PostalAddressBean> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<PostalAddressBean> addressList) {
		this.addressList = addressList;
	}
	
}
