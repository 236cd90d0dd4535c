/*
 * Holds the recommended-product list and three descriptive texts on top of BaseResp; only the list
 * has a setter, so this class never assigns the three texts.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.RecommandProduct;

import java.util.ArrayList;

/**
 * 推荐产品接口返回对象
 */
public class ProductsResp extends BaseResp {

	private static final long	serialVersionUID	= -4565600435457476395L;
	
	/**
	 * 推荐产品列表
	 */
	private ArrayList<RecommandProduct> recommendList;
	
	/**
	 * 发行期
	 */
	private String raiseDesc;
	
	/**
	 * 还款期
	 */
	private String repaymentDesc;
	
	/**
	 * 投顾团
	 */
	private String addDesc;
	
	public ArrayList<RecommandProduct> getRecommendList() {
		// Returns the stored ArrayList itself, so changes made through it alter this response.
		return recommendList;
	}

	public void setRecommendList(ArrayList<RecommandProduct> recommendList) {
		this.recommendList = recommendList;
	}

	public String getRaiseDesc() {
		return raiseDesc;
	}

	public String getRepaymentDesc() {
		return repaymentDesc;
	}

	public String getAddDesc() {
		return addDesc;
	}
}
