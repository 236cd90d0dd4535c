package com.jalvotro.android.fund.vo;

/**
 * 现金宝接收类
 *
 */
public class BalanceVo {
}
