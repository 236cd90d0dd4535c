/*
 * Pairs one CoinHistory entry with its list of ExchangeTicket codes, on top of BaseResp. Both are
 * read-only here and stay null when absent from the data.
 */
package com.jalvotro.android.fund.ui.coin.util;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class ExchangeDetailsResp extends BaseResp {
    private static final long serialVersionUID = 613601033122879731L;

    private CoinHistory receiveHistory;
    private List<ExchangeTicket> exchangeCodes;

    public List<ExchangeTicket> getExchangeCodes() {
        return exchangeCodes;
    }

    public CoinHistory getReceiveHistory() {
        return receiveHistory;
    }
}
