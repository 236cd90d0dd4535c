package com.jalvotro.android.fund.lib.jpush;

import com.jalvotro.android.fund.vo.resp.BaseResp;

/**
 * 分页请求返回列表数据的基本domain，包含页号，总数等信息
 * 
 * 
 **/
public class PageResp extends BaseResp {

	private static final long serialVersionUID = -5392637000794722092L;
	private int total;
	private int currentPage = 0;
	private int pageNum;

	/**
	 * getter method
	 * 
	 * @see PageResp#total
	 * @return the total
	 */

	public int getTotal() {
		return total;
	}

	/**
	 * setter method
	 * 
	 * @see PageResp#total
	 * @param total
	 *            the total to set
	 */

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * getter method
	 * 
	 * @see PageResp#currentPage
	 * @return the currentPage
	 */

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * setter method
	 * 
	 * @see PageResp#currentPage
	 * @param currentPage
	 *            the currentPage to set
	 */

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}
