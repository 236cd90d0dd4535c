/*
 * Holds shared constants: two color resource ids, int flags, modes and counts, numeric codes kept
 * as strings, a float ratio, and many string keys and fragment tags. Nothing is computed here;
 * every field is a static final literal or resource id that other code compares against or passes
 * on directly. ViewPdfActivity, for one, uses tagLoading to add, find and remove its loading
 * fragment.
 */
package com.jalvotro.android.comm;

public class AppConstants {
    /**
     * Color resource id from the fund module's generated R class; it is an int id, not a color
     * value, so it has to be resolved through resources before use.
     */
    public static final int redColor = com.jalvotro.android.fund.R.color.red;

    /**
     * Comes from the picture library's R class rather than the fund module's, so it resolves to
     * whatever color that library defines under this name.
     */
    public static final int whiteColor = com.luck.picture.lib.R.color.white;

    /**
     * Off and on as plain ints 0 and 1, so they compare against int fields and not booleans.
     */
    public static final int flagOff = 0;
    public static final int flagOn = 1;

    /**
     * Type codes are strings, not ints, so they must be compared with equals; the remaining codes,
     * typeThree through typeTen, appear further down.
     */
    public static final String typeFive = "5";
    public static final String typeFour = "4";
    public static final String typeTwo = "2";

    /**
     * A float, so products carry float rounding: 100 * feeRatio gives about 32.0, not exactly 32.
     */
    public static final float feeRatio = 0.32f;

    public static final String notShowAct = "not_show_act";

    public static final String notShowAd = "not_show_ad";

    public static final String type = "type";

    /**
     * ViewPdfActivity adds, finds and removes its loading fragment under this tag, so only one
     * fragment should hold it at a time.
     */
    public static final String tagLoading = "tag_loading";

    public static final String tabBuyingList = "tab_buying_list";

    public static final String payDialog = "pay_dialog";

    public static final String tagWeb = "tag_web";

    public static final String tagFundLists = "tag_fund_lists";

    public static final String tagQb = "tag_qb";

    public static final String tagDate = "tag_date";

    public static final String tagRecordTip = "tag_record_tip";

    public static final String tagGainLossTip = "tag_gain_loss_tip";

    public static final String tagPreferTip = "tag_prefer_tip";

    public static final String tagFixTip = "tag_fix_tip";

    public static final String tagOldTip = "tag_old_tip";

    public static final String tagPwd = "tag_pwd";

    public static final String fundName = "fund_name";

    /**
     * The value has no underscore, unlike fund_name above, so anything stored under this key must
     * use exactly fundcode.
     */
    public static final String fundCode = "fundcode";

    public static final String announce = "announce";

    public static final String typeThree = "3";

    /**
     * Holds the same "3" as typeThree, so code matching on the value can't tell the two apart.
     */
    public static final String statusThree = "3";

    public static final String typeOne = "1";

    public static final String typeZero = "0";

    public static final String tagSetSuccess = "tag_set_success";
    public static final String imei = "imei";
    public static final String mainPage = "main_page";
    public static final String exitTag = "exit";
    public static final String watchCancel = "watch_cancel";

    public static final String tagHoldingDetail = "tag_holding_detail";

    /**
     * publicFund, publicFundTab and publicFundTag all hold public_fund, so whichever one is used,
     * the same key or tag matches.
     */
    public static final String publicFund = "public_fund";
    public static final String publicFundTab = "public_fund";
    public static final String publicFundTag = "public_fund";

    public static final String tagTerm = "tag_term";

    public static final String tagInput = "tag_input";

    public static final String tagIdentifyPwd = "tag_identify_pwd";

    public static final String tagProfession = "tag_profession";

    public static final String tagCharacter = "tag_character";

    public static final String tagCopy = "tag_copy";

    public static final String tagSign = "tag_sign";

    public static final String tagCtr = "tag_ctr";

    public static final String tagFront = "tag_front";

    public static final String tagBack = "tag_back";

    public static final String userToken = "user_token";

    public static final String typeTen = "10";

    public static final String tagTipOne = "tag_tip1";

    public static final String tagTipTwo = "tag_tip2";

    public static final String tagRiskOld = "tag_risk_old";

    public static final String tagAsset = "tag_asset";

    public static final String statusOne = "1";

    public static final String tagTrade = "tag_trade";

    public static final String tagProfit = "tag_profit";

    public static final String statusFour = "4";

    public static final String tagPay = "tag_pay";

    public static final int pageSize = 20;

    public static final String convertOut = "convert_out";

    public static final String convertIn = "convert_in";

    public static final String convertVol = "convert_vol";

    public static final String change = "change";

    public static final String tagMammon = "tag_mammon";

    public static final String tagActivities = "tag_activities";

    public static final String tagNation = "tag_nation";

    public static final String tagFingerIdentify = "tag_finger_identify";

    public static final String tagAnniversary = "tag_anniversary";

    public static final String keyAnn = "key_ann";

    public static final String tagSalary = "tag_salary";

    public static final String convertOutName = "convert_out_name";

    public static final String convertInName = "convert_in_name";

    /**
     * Four keys that differ only in their trailing digit, time1 to time4.
     */
    public static final String timeFirst = "time1";

    public static final String timeSecond = "time2";

    public static final String timeThird = "time3";

    public static final String timeFourth = "time4";

    public static final String tagUpdate = "tag_update";

    public static final String tagActivityRule = "tag_activity_rule";
    public static final String fundFeeRateDialog = "fund_fee_rate_dialog";

    /**
     * Modes run 0 to 3 in sequence; modeDefault equals 0, which is also the value of an int field
     * that was never set.
     */
    public static final int modeDefault = 0;
    public static final int modeAlt = 1;
    public static final int modeThird = 2;
    public static final int modeFourth = 3;

    /**
     * Named ints 1, 0, 11 and 6, so call sites compare against a name rather than a bare number.
     */
    public static final int oneValue = 1;

    public static final int zeroCode = 0;

    public static final int elevenValue = 11;

    public static final int sixValue = 6;

    public static final String tagDelCoupon = "tag_del_coupon";

}
