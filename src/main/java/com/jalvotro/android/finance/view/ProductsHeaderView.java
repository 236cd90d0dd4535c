/*
 * Callbacks a screen implements for a load that delivers a header and a product list separately,
 * plus loading and error states.
 */
package com.jalvotro.android.finance.view;

import com.jalvotro.android.fund.vo.resp.HeaderResp;
import com.jalvotro.android.fund.vo.resp.ProductsResp;

public interface ProductsHeaderView {

	public void showLoading();

	public void onHeaderLoaded(HeaderResp header);

	public void onProductsLoaded(ProductsResp products);

	public void onError(Object errMsg);

	public void hideLoading();
}
