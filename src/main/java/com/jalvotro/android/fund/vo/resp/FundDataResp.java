/*
 * Wraps one FundDataVO on top of BaseResp; setData replaces that whole reference and is the only
 * way this class changes it.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.fund.vo.FundDataVO;

public class FundDataResp extends BaseResp {
    private static final long serialVersionUID = 1039216347112312702L;
    private FundDataVO data;

    public FundDataVO getData() {
        return data;
    }

    public void setData(FundDataVO data) {
        this.data = data;
    }


}
