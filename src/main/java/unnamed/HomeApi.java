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

import static unnamed.ApiParams2.*;

public interface HomeApi {
    /** 首页模块接口 */
    @ddj(a = "home/index6.do")
    ala<HomeModularResp> getHomeModular();

    /** 获取广告图片列表 */
    @dcz
    @ddj(a = "home/getPicForAdvertisement.do")
    ala<HeaderResp> getAdvertisementPic(@dcx(a = PIC_TYPE) int picType);

    /** 消息列表 */
    @dcz
    @ddj(a = "notice/index.do")
    ala<AnnounceResp> getNoticeList(@dcx(a = PAGE_NO) int pageNo, @dcx(a = COUNT) int count, @dcx(a = CONTEXT_TYPE) String contextType);

    /** 获取最新版本 */
    @dcz
    @ddj(a = "findLastVersion.do")
    ala<VersionResponse> checkLastVersion(@dcx(a = VERSION_CODE) int versionCode, @dcx(a = SYSTEM) String system);

    /** 动态获取 Url 地址 */
    @dda
    ala<bpn> getDynamicUrl(@dds String url);

    /** 广告点击统计 */
    @dda(a = "http://www.wealth-app.example/mClickCount.html")
    ala<Void> postClickCount(@ddo(a = YLCFAD) String ylcfad, @ddo(a = MESSAGE_ID) int messageId, @ddo(a = USER_ID) int userId);

    /**
     * Sends the values under system and clientPatchNo and returns a HotResp.
     */
    @dcz
    @ddj(a = "hotFix.do")
    ala<HotResp> getHotFix(@dcx(a = SYSTEM) String system, @dcx(a = CLIENT_PATCH_NO) String clientPatchNo);

    /** 上传图片 */
    @dcz
    @ddj(a = "buyerAuthentication/uploadImage.do")
    ala<UploadImgResp> uploadImage(@dcx(a = FILE) String file,@dcx(a = STYLE) String style, @dcx(a = FILE_NAME) String fileName);

    /** 提交投资者基本信息 */
    @dcz
    @ddj(a = "buyerAuthentication/submitUserInfo.do")
    ala<ApiResult> submitUserInfo(@dcx(a = COMPANY_TYPE) String companyType, @dcx(a = ADDRESS)String address, @dcx(a = IDENTITY_EXPIRE_TIME) String identityExpireTime, @dcx(a = BAD_RECORD) String badRecord, @dcx(a = HOLDING_NAME) String holdingName, @dcx(a = CONTACT_DETAILS) String contactDetails, @dcx(a = COUNTRY_CODE) String countryCode, @dcx(a = COUNTRY_NAME) String countryName, @dcx(a = PROFESSION_CODE) String professionCode, @dcx(a = PROFESSION) String profession, @dcx(a = INCOME) String income, @dcx(a = INCOME_CODE) String incomeCode, @dcx(a = COMPANY_TYPE_CODE) String companyTypeCode);

    /** 获取推送消息 */
    @dcz
    @ddj(a = "getPushMessage.do")
    ala<PushHistoryResp> getPushMessage(@dcy Map<String, String> params);

    /**提交身份信息 */
    @dcz
    @ddj(a = "buyerAuthentication/submitIdCard.do")
    ala<ApiResult> submitIdCard(@dcx(a = IMAGE_URL) String[] imageUrl);

    /** 获取省份列表 */
    @ddj(a = "reg/provincelist.do")
    ala<AreaProviceListRespV42> getProvinceList();

    /** 标记消息已读 */
    @dcz
    @ddj(a = "push/isread.do")
    ala<ApiResult> markMessageRead(@dcx(a = MESSAGE_ID) int messageId);

    /** 获取城市列表 */
    @dcz
    @ddj(a = "reg/cityListByProvince.do")
    ala<AreaCityListRespV42> getCityList(@dcx(a = PROVINCE_CODE) String provinceCode);

    /**
     * Sends screenSize and the lower-case devicetype, which is separate from the deviceType
     * parameter the interceptor adds.
     */
    @dcz
    @ddj(a = "homeAd.do")
    ala<HomeAdInfoResp> getHomeAd(@dcx(a = SCREEN_SIZE) String screenSize, @dcx(a = DEVICE_TYPE) String devicetype);

    /** 投资者基本信息 */
    @ddj(a = "buyerAuthentication/investorIdentityCertificate.do")
    ala<InvestorStatusResp> getInvestorStatus();

    /**提交资产证明 */
    @dcz
    @ddj(a = "buyerAuthentication/submitAssetsProof.do")
    ala<ApiResult> submitAssetsProof(@dcx(a = IMAGE_URL) String[] imageUrl);

    /** 获取图片验证码 */
    @ddj(a = "imgCode.do")
    ala<bpn> getImgCode();

    /** 标记所有消息为已读   */
    @dcz
    @ddj(a = "push/allIsread.do")
    ala<ApiResult> markAllMessagesRead(@dcx(a = REGISTER_ID) String registerId);

    /**
     * The crash text goes as a single field named crash.
     */
    @dcz
    @ddj(a = "savelog.do")
    ala<ApiResult> saveCrashLog(@dcx(a = CRASH) String crash);
    /** 记录弹窗次数 */
    @dcz
    @ddj(a = "home/addWindowTimes.do")
    ala<ApiResult> addWindowTimes(@dcx(a = SIGN) int sign);

    /** 动态获取 PostUrl 地址 */
    @ddj
    ala<ApiResult> postDynamicUrl(@dds String url);

    /** 添加到推送用户 */
    @dcz
    @ddj(a = "addPushUserNew.do")
    ala<ApiResult> addPushUser(@dcx(a = REGISTER_ID) String registerId, @dcx(a = DEVICE_TYPE) String deviceType);

    /** 税务类型 */
    @dcz
    @ddj(a = "buyerAuthentication/submitTaxIdentityType.do")
    ala<ApiResult> submitTaxIdentityType(@dcx(a = TAX_RESIDENT_IDENTITY_TYPE) String taxResidentIdentityType);

}
