/*
 * Callbacks a screen implements for a fund-data load: loading on and off, the loaded data, or an
 * error.
 */
package com.jalvotro.android.finance.view;

import com.jalvotro.android.fund.vo.resp.FundDataResp;

public interface FundDataView {

	public void showLoading();

	public void onFundDataLoaded(FundDataResp data);

	public void onError(Object errMsg);

	public void hideLoading();
}
