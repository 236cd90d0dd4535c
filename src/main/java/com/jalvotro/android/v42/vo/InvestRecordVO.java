/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.jalvotro.android.v42.vo;

public class InvestRecordVO {
}
