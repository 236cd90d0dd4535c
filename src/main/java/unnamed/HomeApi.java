/*
 * Declares the home-screen and general endpoints as a Retrofit service. It covers home modules and
 * ads, notices and push messages, version and patch checks, region lists, investor certification
 * uploads, crash logs, and a few raw or dynamic-URL requests. Most methods POST a form to a path
 * under the client's base URL and return an RxJava Observable of a parsed response. getDynamicUrl
 * and getImgCode instead return the raw ResponseBody, which the subscriber must read and close,
 * and getDynamicUrl and postDynamicUrl take their whole target from the @Url argument.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.lib.jpush.PushHistoryResp;
import com.jalvotro.android.fund.ui.setting.util.VersionResponse;
import com.jalvotro.android.fund.vo.resp.AnnounceResp;
import com.jalvotro.android.fund.vo.resp.HeaderResp;
import com.jalvotro.android.fund.vo.resp.HomeAdInfoResp;
import com.jalvotro.android.fund.vo.resp.HomeModularResp;
import com.jalvotro.android.v42.vo.resp.AreaCityListRespV42;
import com.jalvotro.android.v42.vo.resp.AreaProviceListRespV42;
import com.jalvotro.android.v42.vo.resp.HotResp;
import com.jalvotro.android.v42.vo.resp.InvestorStatusResp;
import com.jalvotro.android.v42.vo.resp.UploadImgResp;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import static unnamed.ApiParams2.*;

public interface HomeApi {
    /** 首页模块接口 */
    @POST("home/index6.do")
    Observable<HomeModularResp> getHomeModular();

    /** 获取广告图片列表 */
    @FormUrlEncoded
    @POST("home/getPicForAdvertisement.do")
    Observable<HeaderResp> getAdvertisementPic(@Field(PIC_TYPE) int picType);

    /** 消息列表 */
    @FormUrlEncoded
    @POST("notice/index.do")
    Observable<AnnounceResp> getNoticeList(@Field(PAGE_NO) int pageNo, @Field(COUNT) int count, @Field(CONTEXT_TYPE) String contextType);

    /** 获取最新版本 */
    @FormUrlEncoded
    @POST("findLastVersion.do")
    Observable<VersionResponse> checkLastVersion(@Field(VERSION_CODE) int versionCode, @Field(SYSTEM) String system);

    /** 动态获取 Url 地址 */
    @GET
    Observable<ResponseBody> getDynamicUrl(@Url String url);

    /** 广告点击统计 */
    @GET("http://www.wealth-app.example/mClickCount.html")
    Observable<Void> postClickCount(@Query(YLCFAD) String ylcfad, @Query(MESSAGE_ID) int messageId, @Query(USER_ID) int userId);

    /**
     * Sends the system name and client patch number as form fields; a null String is left out of
     * the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("hotFix.do")
    Observable<HotResp> getHotFix(@Field(SYSTEM) String system, @Field(CLIENT_PATCH_NO) String clientPatchNo);

    /** 上传图片 */
    @FormUrlEncoded
    @POST("buyerAuthentication/uploadImage.do")
    Observable<UploadImgResp> uploadImage(@Field(FILE) String file,@Field(STYLE) String style, @Field(FILE_NAME) String fileName);

    /** 提交投资者基本信息 */
    @FormUrlEncoded
    @POST("buyerAuthentication/submitUserInfo.do")
    Observable<ApiResult> submitUserInfo(@Field(COMPANY_TYPE) String companyType, @Field(ADDRESS)String address, @Field(IDENTITY_EXPIRE_TIME) String identityExpireTime, @Field(BAD_RECORD) String badRecord, @Field(HOLDING_NAME) String holdingName, @Field(CONTACT_DETAILS) String contactDetails, @Field(COUNTRY_CODE) String countryCode, @Field(COUNTRY_NAME) String countryName, @Field(PROFESSION_CODE) String professionCode, @Field(PROFESSION) String profession, @Field(INCOME) String income, @Field(INCOME_CODE) String incomeCode, @Field(COMPANY_TYPE_CODE) String companyTypeCode);

    /** 获取推送消息 */
    @FormUrlEncoded
    @POST("getPushMessage.do")
    Observable<PushHistoryResp> getPushMessage(@FieldMap Map<String, String> params);

    /**提交身份信息 */
    @FormUrlEncoded
    @POST("buyerAuthentication/submitIdCard.do")
    Observable<ApiResult> submitIdCard(@Field(IMAGE_URL) String[] imageUrl);

    /** 获取省份列表 */
    @POST("reg/provincelist.do")
    Observable<AreaProviceListRespV42> getProvinceList();

    /** 标记消息已读 */
    @FormUrlEncoded
    @POST("push/isread.do")
    Observable<ApiResult> markMessageRead(@Field(MESSAGE_ID) int messageId);

    /** 获取城市列表 */
    @FormUrlEncoded
    @POST("reg/cityListByProvince.do")
    Observable<AreaCityListRespV42> getCityList(@Field(PROVINCE_CODE) String provinceCode);

    /**
     * The form key here is lowercase "devicetype", distinct from the "deviceType" query parameter
     * the header interceptor adds, so the server receives both.
     */
    @FormUrlEncoded
    @POST("homeAd.do")
    Observable<HomeAdInfoResp> getHomeAd(@Field(SCREEN_SIZE) String screenSize, @Field(DEVICE_TYPE) String devicetype);

    /** 投资者基本信息 */
    @POST("buyerAuthentication/investorIdentityCertificate.do")
    Observable<InvestorStatusResp> getInvestorStatus();

    /**提交资产证明 */
    @FormUrlEncoded
    @POST("buyerAuthentication/submitAssetsProof.do")
    Observable<ApiResult> submitAssetsProof(@Field(IMAGE_URL) String[] imageUrl);

    /** 获取图片验证码 */
    @POST("imgCode.do")
    Observable<ResponseBody> getImgCode();

    /** 标记所有消息为已读   */
    @FormUrlEncoded
    @POST("push/allIsread.do")
    Observable<ApiResult> markAllMessagesRead(@Field(REGISTER_ID) String registerId);

    /**
     * The crash text travels percent-encoded in the form body, not in the URL, and the BASIC log
     * level keeps it out of the log.
     */
    @FormUrlEncoded
    @POST("savelog.do")
    Observable<ApiResult> saveCrashLog(@Field(CRASH) String crash);
    /** 记录弹窗次数 */
    @FormUrlEncoded
    @POST("home/addWindowTimes.do")
    Observable<ApiResult> addWindowTimes(@Field(SIGN) int sign);

    /** 动态获取 PostUrl 地址 */
    @POST
    Observable<ApiResult> postDynamicUrl(@Url String url);

    /** 添加到推送用户 */
    @FormUrlEncoded
    @POST("addPushUserNew.do")
    Observable<ApiResult> addPushUser(@Field(REGISTER_ID) String registerId, @Field(DEVICE_TYPE) String deviceType);

    /** 税务类型 */
    @FormUrlEncoded
    @POST("buyerAuthentication/submitTaxIdentityType.do")
    Observable<ApiResult> submitTaxIdentityType(@Field(TAX_RESIDENT_IDENTITY_TYPE) String taxResidentIdentityType);

}
