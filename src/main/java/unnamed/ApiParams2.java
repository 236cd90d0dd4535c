/*
 * Holds the wire names of the form fields and query parameters used by the Retrofit service
 * interfaces, which import them statically into @Field and @Query annotations. Each one is a
 * compile-time String constant, which is what lets an annotation take it, and the server receives
 * the value, not the constant's name.
 */
package unnamed;

/**
 * Because the values are compile-time constants, javac copies them into every class that uses
 * them, so a changed value takes effect only in callers that are recompiled. Keys are case- and
 * spelling-sensitive on the wire, and several pairs here differ only in that way, so pick the
 * constant whose value the endpoint expects.
 */
public class ApiParams2 {

    public static final String INVITE_MOBILE_NO = "inviteMobileno";
    /**
     * Shared key for the verification-code argument of checks such as verifyEmailCode, bindMobile
     * and verifyLoginTelNo, all sent as "code".
     */
    public static final String CODE = "code";
    public static final String LOGIN_NAME = "loginname";
    public static final String FROM_TYPE = "fromType";
    public static final String PAGE_NO = "pageNo";
    public static final String COUNT = "count";
    public static final String CONTEXT_TYPE = "contextType";
    /**
     * HomeApi.checkLastVersion sends this as a form field, while the header interceptor adds a
     * "versionCode" query parameter to every request from its own literal, so that call carries
     * the name in both body and URL.
     */
    public static final String VERSION_CODE = "versionCode";
    public static final String VERSION_NAME = "versionName";
    public static final String INVEST_ID = "invest_id";
    public static final String COUPON_ID = "couponId";
    public static final String BANK_BRH_NAME = "bankBrhName";
    public static final String CARD_ID = "card_id";
    public static final String PAY_MODE = "payMode";
    public static final String ORDER_ID = "orderId";
    /**
     * Underscore variant of ORDER_ID; ProductApi's payment calls send the order under this key.
     */
    public static final String ORDER_ID_SNAKE = "order_id";
    public static final String YL_ORDER_NO = "ylOrderno";
    public static final String XYBH = "xybh";
    public static final String TOKEN = "token";
    /**
     * Differs from APP_ID only in letter case ("appid" against "appId"), so the two reach the
     * server as separate parameters.
     */
    public static final String APP_ID_LOWER = "appid";
    public static final String MOBILE_TOKEN = "mobileToken";
    public static final String APP_ID = "appId";
    public static final String KEY = "key";
    public static final String FUND_CODE_OUT = "fund_code_out";
    public static final String FUND_CODE_IN = "fund_code_in";
    public static final String CLIENT_TYPE = "clientType";
    public static final String PAGE = "page";
    public static final String SAVE_PLAN_NO = "saveplanno";
    public static final String ADDRESS_ID = "addressId";
    public static final String STATUS = "status";
    public static final String USERNAME = "username";
    public static final String TEL = "tel";
    public static final String CITY = "city";
    public static final String DETAIL = "detail";
    public static final String POSTCODE = "postcode";
    public static final String FIRST_INVEST_AMOUNT = "firstinvestamount";
    public static final String DAY = "day";
    public static final String FIRST_INVEST_DATE = "firstinvestdate";
    /**
     * Camel-case user id key, sent as a query parameter by HomeApi.postClickCount; AccountApi's
     * calls use USER_ID_SNAKE instead, and the header interceptor adds its own lowercase "userid".
     */
    public static final String USER_ID = "userId";
    /**
     * Sent as a URL query value by HomeApi.postClickCount, not as a form field.
     */
    public static final String YLCFAD = "ylcfad";
    public static final String MESSAGE_ID = "messageId";
    public static final String PAGESIZE = "pagesize";
    public static final String SIGN = "sign";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String PRODUCT_TYPE = "productType";
    public static final String MCHNT_SSN = "mchntSsn";
    public static final String MSG_CODE = "msgcode";
    public static final String CITY_CODE = "cityCode";
    public static final String BANK_CODE = "bankCode";
    public static final String AREA_CODE = "areaCode";
    public static final String BANK_BRANCH_CODE = "bankBranchCode";
    public static final String BANK_BRANCH_NAME = "bankBranchName";
    public static final String DAOQIBAO_TRANSFER_OUT_ID = "daoqibaoTransferOutId";
    public static final String PAGE_INDEX = "pageIndex";
    public static final String PROVINCE_CODE = "provinceCode";
    public static final String IDENTITY_NO = "identityno";
    public static final String REAL_NAME = "realname";
    /**
     * BANKNO and BANK_NO differ only in case; saveUserFundBankInfo sends the lowercase "bankno".
     */
    public static final String BANKNO = "bankno";
    public static final String BANK_NO = "bankNo";
    public static final String BANK_CARD_NO = "bankcardno";
    /**
     * saveUserFundBankInfo sends this lowercase "provincecode", while HomeApi.getCityList sends
     * PROVINCE_CODE as "provinceCode".
     */
    public static final String PROVINCECODE = "provincecode";
    public static final String CITYCODE = "citycode";
    public static final String NEXT = "next";
    public static final String PROVINCE_NAME = "provinceName";
    public static final String CITY_NAME = "cityName";
    public static final String EMAIL = "email";
    public static final String APP_SHEET_SERIAL_NO = "appsheetserialno";
    public static final String REGISTER_ID = "register_id";
    public static final String USER_ID_SNAKE = "user_id";
    /**
     * Same value as MESSAGE_ID, so either constant produces a "messageId" field, and a change to
     * that key must touch both.
     */
    public static final String MESSAGE_ID_2 = "messageId";
    public static final String OLD_AES_PWD = "oldAesPwd";
    public static final String NEW_AES_PWD = "newAesPwd";
    /**
     * Key of the serial id that AccountApi.verifyChangePwd sends alongside the aesPwd argument;
     * the value ends in a capital "ID".
     */
    public static final String SERIAL_ID = "serialID";
    public static final String NEW_AES_TRAN_PWD = "newAesTranPwd";
    public static final String CHANGE_MOBILE_TEL_NO = "change_mobiletelno";
    public static final String MOBILE_CODE = "mobileCode";
    public static final String CRASH = "crash";
    public static final String OPERATION = "operation";
    /**
     * PAGE_SIZE and PAGESIZE differ only in case; HomeApi.getNoticeList pages with PAGE_NO plus
     * COUNT instead.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String FILE = "file";
    public static final String STYLE = "style";
    public static final String FILE_NAME = "fileName";
    public static final String IMAGE_URL = "imageUrl";


    public static final String JOB = "job";
    public static final String COMPANY_TYPE = "companyType";
    public static final String IDENTITY_EXPIRE_TIME = "identityExpireTime";
    public static final String ADDRESS = "address";
    public static final String BAD_RECORD = "badRecord";
    public static final String TAX_RESIDENT_IDENTITY_TYPE = "taxResidentIdentityType";
    public static final String HOLDING_NAME = "holdingName";
    public static final String CONTACT_DETAILS = "contactDetails";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String COUNTRY_NAME = "countryName";
    public static final String PROFESSION_CODE = "professionCode";
    public static final String PROFESSION = "profession";
    public static final String INCOME = "income";
    public static final String INCOME_CODE = "incomeCode";
    public static final String COMPANY_TYPE_CODE = "companyTypeCode";
    public static final String COMMON_LARGE = "commonLarge";
    public static final String YL_FUND_CODE = "ylFundcode";
    public static final String COL_ACC_PROV = "colAccProv";
    public static final String COL_ACC_AREA = "colAccArea";
    public static final String COL_ACC_COUNT = "colAccCount";
    public static final String NEW_TRAN_PASSWD = "newtranspasswd";
    public static final String CRM_PASSWD = "crmpasswd";
    public static final String SET_TRAN_PWD = "setTranPwd";
    public static final String PATH = "path";
    public static final String BANKNAME = "bankname";
    public static final String BANKBOOK = "bankbook";
    /**
     * AccountApi.updateMobileNoVol sends this camel-case "bankBook"; BANKBOOK above is the
     * all-lowercase variant.
     */
    public static final String BANK_BOOK = "bankBook";


    public static final String THP_INFO = "thpinfo";
    public static final String VERIFY_CODE = "verifyCode";


    public static final String MONTHLY_REPORT_START_TIME = "monthlyReportStartTime";
    public static final String MONTHLY_REPORT_END_TIME = "monthlyReportEndTime";
    public static final String FUND_NAME = "fundname";
    public static final String CONDITION = "condition";
    public static final String HOLD_PROFIT_PEC = "holdProfitPec";
    public static final String HOLD_LOSS_PEC = "holdLossPec";
    public static final String HOLD_PROFIT = "holdProfit";
    public static final String HOLD_LOSS = "holdLoss";
    public static final String ASSET = "asset";
    public static final String COMMON_AVG_PROFIT_PEC = "commonAvgProfitPec";
    public static final String REMAINDING = "remainding";
    public static final String IS_OPEN = "isOpen";
    public static final String START = "start";
    public static final String BUY_DATE = "buyDate";
    public static final String TYPE = "type";
    public static final String IDS = "ids";
    public static final String ID = "id";
    public static final String FUND_CODE = "fundcode";
    /**
     * Uses an underscore ("fund_code"), unlike FUND_CODE ("fundcode"); FUND_CODE_IN and
     * FUND_CODE_OUT follow the underscore form.
     */
    public static final String FUND_CODE_KEY = "fund_code";
    public static final String SCREEN_SIZE = "screenSize";
    public static final String DEVICE_TYPE = "devicetype";
    public static final String PERIOD = "period";



    public static final String SYSTEM = "system";
    public static final String CLIENT_PATCH_NO = "clientPatchNo";
    public static final String ANDROID = "android";
    public static final String OP_TYPE = "optype";
    public static final String TRAN_PASSWD = "transpasswd";
    public static final String AES_TRAN_PWD = "aesTranPwd";
    /**
     * Key for the aesPwd argument of login, nextMobile, registerFast and verifyChangePwd;
     * registerFast sends its second password argument under QUE_AES_PWD.
     */
    public static final String AES_PWD = "aesPwd";
    public static final String QUE_AES_PWD = "queaesPwd";
    public static final String AMOUNT = "amount";

    public static final String PAY_TYPE = "payType";
    public static final String AVAILABLE_VOL = "availablevol";
    public static final String VAST_REDEEM_FLAG = "vastredeemflag";
    public static final String REDEEM_TYPE = "redeemType";
    public static final String PIC_TYPE = "picType";
    public static final String MONTH = "month";

    /**
     * Phone-number key for most AccountApi calls, including code sending, code checks,
     * registration and login checks; confirmNextMobile sends the new number under
     * CHANGE_MOBILE_TEL_NO instead.
     */
    public static final String MOBILE_TEL_NO = "mobiletelno";
}
