/*
 * Declares an empty value class with no fields or behaviour of its own.
 */
package com.jalvotro.android.fund.vo;

public class ActivityVO {
}
