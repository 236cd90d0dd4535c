/*
 * Holds one received-coin entry: an amount kept as text and the giver's name, readable only
 * through getters.
 */
package com.jalvotro.android.fund.ui.coin.util;

import java.io.Serializable;

public class CoinGetRecord implements Serializable {
    private static final long serialVersionUID = -5159542355613944567L;

    private String money;

    // 赠送人
    private String fromname;

    public String getFromname() {
        return fromname;
    }

    public String getMoney() {
        return money;
    }
}
