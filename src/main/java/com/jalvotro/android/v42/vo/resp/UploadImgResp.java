/*
 * Adds one readable string field, imageUrl, to ApiResult.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class UploadImgResp extends ApiResult {
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}
}
