/*
 * A strategy entry made of a title, a creation time and a url. Two entries are treated as equal
 * when their urls match.
 */
package com.jalvotro.android.fund.vo;

import com.jalvotro.android.fund.vo.resp.BaseResp;

public class StrategiesVO extends BaseResp {
	private static final long serialVersionUID = 3705482306750080239L;
	private String createtime;
	private String title;
	private String url;

	public String getCreatetime() {
		return createtime;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public boolean equals(Object o) {
		try {
			StrategiesVO strategiesVO = (StrategiesVO) o;
			return url.equals(strategiesVO.getUrl());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		// Hashes the url so that equal urls give equal hashes; when url is null, the inherited
		// hash is used.
		return url != null ? url.hashCode() : super.hashCode();
	}
}
