/*
 * Response carrying the receiving history as a CoinHistory list, on top of BaseResp's fields. The
 * list stays null until set or filled in, which is a separate case from an empty list.
 */
package com.jalvotro.android.fund.ui.coin.util;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class CoinHistoryResp extends BaseResp {
    private static final long serialVersionUID = 8244734729623250566L;
    private List<CoinHistory> receiveHistories;

    public List<CoinHistory> getReceiveHistories() {
        return receiveHistories;
    }

    public void setReceiveHistories(List<CoinHistory> receiveHistories) {
        this.receiveHistories = receiveHistories;
    }
}
