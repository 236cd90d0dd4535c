/*
 * Class with no fields or methods of its own.
 */
package com.jalvotro.android.fund.vo;

public class HomeModularVo {
}
