/*
 * Wraps a list of RecommandFundVO items on top of BaseResp. The list is stored as given and stays
 * null until set.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.RecommandFundVO;

import java.util.List;

public class RecommandFundResp extends BaseResp {
    private static final long serialVersionUID = 7200007028061086820L;
    private List<RecommandFundVO> recommandList;

    public List<RecommandFundVO> getRecommandList() {
        return recommandList;
    }

    public void setRecommandList(List<RecommandFundVO> recommandList) {
        this.recommandList = recommandList;
    }

}
