/*
 * Wraps a list of StrategiesVO items on top of BaseResp. The list has a getter only and stays null
 * when absent.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.StrategiesVO;

import java.util.List;

public class StrategyResp extends BaseResp {
    private static final long serialVersionUID = 618781583563534081L;

    private List<StrategiesVO> strategies;

    public List<StrategiesVO> getStrategies() {
        return strategies;
    }

}
