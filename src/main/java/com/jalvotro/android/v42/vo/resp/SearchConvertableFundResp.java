/*
 * ApiResult carrying a search key string and the list of SearchConvertableFundVo matches, both
 * readable only through getters.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.v42.vo.SearchConvertableFundVo;

import java.util.List;

public class SearchConvertableFundResp extends ApiResult {
	private String key;
	private List<SearchConvertableFundVo> searchList;

	public String getKey() {
		return key;
	}

	public List<SearchConvertableFundVo> getSearchList() {
		return searchList;
	}
}
