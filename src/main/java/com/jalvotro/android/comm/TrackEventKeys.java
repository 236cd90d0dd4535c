/*
 * Holds string keys for analytics events and their properties, used by code that tracks fund page
 * views, banner clicks, registration, login, sharing and purchases.
 */
package com.jalvotro.android.comm;

public class TrackEventKeys {
  ///基金详情页
  public static final String FUND_PAGEVIEW = "fund_pageview";
  public static final String FUND_CODE = "fundcode";

  ///banner点击
  public static final String BANNER_CLICK = "Banner_Click";
  public static final String BANNER_NAME = "banner_name";
  ///基金代码
  public static final String FUND_CODE_PROPERTY = "fundcode";
  //基金名称
  public static final String FUND_NAME = "fundname";
  ///基金类型
  public static final String FUND_TYPE = "fund_type";
  ///风险等级
  public static final String RISK_LEVEL = "Risk_level";

  public static final String FUND_INVEST_PAGE = "fund_invest_page";

  public static final String REGISTER = "Register";

  public static final String SHARE = "share";
  public static final String LOGIN = "Login";



  /**
   * 按钮点击事件
   */
  public static final String CLICK = "Click";
  // 交易金额
  public static final String PURCHASE_AMOUNT = "Purchase_amount";
  public static final String SHARE_CHANNEL = "share_qudao";
}
