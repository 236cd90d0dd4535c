/*
 * Holds two lists of the same FundRankVO type, a recommendation list and a ranking list. Each is
 * getter-only and null when absent.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.FundRankVO;

import java.util.List;

public class SearchResp extends BaseResp {
    private static final long serialVersionUID = -6723054855003741667L;

    private List<FundRankVO> recommandList;

    private List<FundRankVO> rankList;

    public List<FundRankVO> getRecommandList() {
        return recommandList;
    }

    public List<FundRankVO> getRankList() {
        return rankList;
    }
}
