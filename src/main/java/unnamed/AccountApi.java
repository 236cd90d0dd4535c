/*
 * Declares the account endpoints of the app's HTTP API as a Retrofit service. It covers account
 * and card queries, login and registration, SMS, voice and email verification codes, shipping
 * addresses, login and trading password changes, and fund account opening. Retrofit turns each
 * annotated method into a POST to a path relative to the client's base URL, and each method
 * returns an RxJava Observable carrying the reply parsed into the named response type. Form fields
 * are keyed by the statically imported ApiParams2 constants, so a parameter's name on the wire is
 * that constant's value, not the Java parameter name. Paths carry no leading slash, so they
 * resolve under the base URL's path instead of replacing it.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.IdentityVO;
import com.jalvotro.android.fund.vo.MyWealthVO;
import com.jalvotro.android.fund.vo.TokenVO;
import com.jalvotro.android.fund.vo.UserIdVO;
import com.jalvotro.android.fund.vo.resp.AccountInfoResp;
import com.jalvotro.android.fund.vo.resp.EmailCodeResp;
import com.jalvotro.android.fund.vo.resp.FundCheckCodeResp;
import com.jalvotro.android.fund.vo.resp.MyInfoResp;
import com.jalvotro.android.fund.vo.resp.PostalAddressResp;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.fund.vo.resp.UserAccountResp;
import com.jalvotro.android.fund.vo.resp.UserCardListResp;
import com.jalvotro.android.v42.vo.AddCardDefaultVO;
import com.jalvotro.android.v42.vo.resp.Bank2CheckRespV42;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;

import static unnamed.ApiParams2.*;

public interface AccountApi {

    //------------我的账户接口---------------

    /** 我的账户信息 */
    @POST("account/myAccountInfo.do")
    Observable<AccountInfoResp> getAccountInfo();

    /** 我的基金卡列表 */
    @POST("account/myCardInfo.do")
    Observable<UserCardListResp> getMyCardList();

    /** 更新基金卡默认显示 */
    @FormUrlEncoded
    @POST("account/upDateAccountshowVailType.do")
    Observable<ApiResult> updateAccountShowVailType(@Field(ID) int id);

    /** 获取 Token */
    @POST("findUserToken.do")
    Observable<TokenVO> getUserToken();

    /** 下一步 如更换手机号*/
    @FormUrlEncoded
    @POST("reg/nextMobile436.do")
    Observable<ApiResult> nextMobile(@Field(USER_ID_SNAKE) int userId, @Field(AES_PWD) String aesPwd);

    /** 修改手机号验证提交 */
    @FormUrlEncoded
    @POST("reg/confirmMobileNext436.do")
    Observable<ApiResult> confirmNextMobile(@Field(USER_ID_SNAKE) int userId, @Field(CHANGE_MOBILE_TEL_NO) String changeMobileTelNo, @Field(MOBILE_CODE) String mobileCode, @Field(CODE) String code);

    /** 验证手机号码是否被注册 */
    @FormUrlEncoded
    @POST("reg/checkMobiletelno.do")
    Observable<ApiResult> checkMobileNo(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 验证邮箱中收到的验证码 */
    @FormUrlEncoded
    @POST("vip/vailEmailCode.do")
    Observable<ApiResult> verifyEmailCode(@Field(EMAIL) String email, @Field(CODE) String code);

    /** 用于基金开户：验证快捷支付验证码 */
    @FormUrlEncoded
    @POST("reg/fundAccount/fundQuickPayValiCode.do")
    Observable<TranAccountResp> verifyFundQuickPayCode(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code, @Field(NEXT) String next);

    /** 登录 */
    @FormUrlEncoded
    @POST("login.do")
    Observable<UserAccountResp> login(@Field(LOGIN_NAME) String loginname, @Field(AES_PWD) String aesPwd, @Field(MOBILE_TOKEN) String mobileToken, @Field(CLIENT_TYPE) String clientType);

    /** 注册 */
    @FormUrlEncoded
    @POST("passport/regfast.do")
    Observable<UserIdVO> registerFast(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code, @Field(AES_PWD) String aesPwd, @Field(QUE_AES_PWD) String queAesPwd, @Field(INVITE_MOBILE_NO) String inviteMobileNo);

    /** 添加收货地址 */
    @FormUrlEncoded
    @POST("vip/addAddress.do")
    Observable<ApiResult> addAddress(@Field(USERNAME) String username, @Field(TEL) String tel, @Field(CITY) String city, @Field(DETAIL) String detail, @Field(POSTCODE) String postcode, @Field(STATUS) int status);

    /** 保存基金开户信息 */
    @FormUrlEncoded
    @POST("reg/p2pAccount/saveUserFundBankInfo.do")
    Observable<TranAccountResp> saveUserFundBankInfo(@Field(IDENTITY_NO) String identityno, @Field(REAL_NAME) String realname, @Field(BANK_CARD_NO) String bankcardno, @Field(BANKNO) String bankno, @Field(PROVINCECODE) String provincecode, @Field(CITYCODE) String citycode);

    /** 完善收货地址 */
    @FormUrlEncoded
    @POST("vip/updateAddress.do")
    Observable<ApiResult> updateAddress(@FieldMap Map<String, String> params);

    /** 查询我的财富 */
    @POST("myWealth/indexFor44.do")
    Observable<MyWealthVO> getMyWealth();

    /** 删除收货地址 */
    @FormUrlEncoded
    @POST("vip/deleteAddress.do")
    Observable<ApiResult> deleteAddress(@Field(ADDRESS_ID) int addressId);

    /** 更新送码到手机 */
    @FormUrlEncoded
    @POST("reg/updateInnerCodeToMobile.do")
    Observable<ApiResult> updateInnerCodeToMobile(@Field(USER_ID_SNAKE) int userId, @Field(CODE) String mobileNo);

    /** 注册绑定，发送注册验证码短信 */
    @FormUrlEncoded
    @POST("sendValCode/regVal.do")
    Observable<ApiResult> sendRegCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 用于基金开户：快捷支付，验证短信验证码 */
    @FormUrlEncoded
    @POST("openAccount/quickPayValiCode.do")
    Observable<TranAccountResp> verifyOpenAccountQuickPayCode(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code);

    /** 找回交易密码接口 */
    @FormUrlEncoded
    @POST("findTranPwd/updateTranPwd.do")
    Observable<ApiResult> updateTranPwd(@Field(IDENTITY_NO) String identityNo, @Field(MOBILE_TEL_NO) String mobileTelNo, @Field(NEW_AES_TRAN_PWD) String newAesTranPwd, @Field(CODE) String code);

    /** 删除所有止损止盈提醒数据 */
    @POST("fundProfitLossReminding/cannelRemindingByUserid.do")
    Observable<ApiResult> cancelReminding();

    /** 注册绑定，发送语音短信 */
    @FormUrlEncoded
    @POST("sendValCode/regSendVoiceCode.do")
    Observable<ApiResult> sendRegVoiceCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 保存交易密码 */
    @FormUrlEncoded
    @POST("account/saveUserTranPwd.do")
    Observable<TranAccountResp> saveUserTranPwd(@Field(AES_TRAN_PWD) String aesTranPwd);

    /** 重置登录密码 */
    @FormUrlEncoded
    @POST("account/resetLoginPwd.do")
    Observable<UserIdVO> resetLoginPwd(@Field(OLD_AES_PWD) String oldAesPwd, @Field(NEW_AES_PWD) String newAesPwd);

    /** 登录，发送登录短信 */
    @FormUrlEncoded
    @POST("login/sendCode.do")
    Observable<ApiResult> sendLoginCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 登录，验证手机号和验证码 */
    @FormUrlEncoded
    @POST("login/valiTelno.do")
    Observable<ApiResult> verifyLoginTelNo(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code);

    /** 绑定手机 */
    @FormUrlEncoded
    @POST("reg/bindMobile.do")
    Observable<ApiResult> bindMobile(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code);

    /** 重置密码：验证手机号 */
    @FormUrlEncoded
    @POST("reg/checkMobiletelnoForResetPwd.do")
    Observable<ApiResult> checkMobileNoForResetPwd(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 校验银行卡手机号 */
    @FormUrlEncoded
    @POST("account/mobilenoVol.do")
    Observable<ApiResult> updateMobileNoVol(@Field(BANK_BOOK) String bankBook, @Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 重置密码，发送重置密码短信 */
    @FormUrlEncoded
    @POST("sendValCode/resetPwd.do")
    Observable<ApiResult> sendResetPwdCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 重置交易密码，发送重置交易密码短信 */
    @FormUrlEncoded
    @POST("sendValCode/resetTradePwd.do")
    Observable<ApiResult> sendResetTradePwdCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 查看地址列表 */
    @POST("vip/searchAddress.do")
    Observable<PostalAddressResp> getAddressList();

    /** 用于基金开户：快捷支付，发送短信验证码 */
    @FormUrlEncoded
    @POST("openAccount/quickPaySendCode.do")
    Observable<ApiResult> sendOpenAccountQuickPayCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 验证码检验逻辑 */
    @FormUrlEncoded
    @POST("reg/sendCode436.do")
    Observable<ApiResult> sendRegCode436(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code);

    /** 个人中心接口 */
    @POST("vip/personalCenter.do")
    Observable<MyInfoResp> getPersonalCenter();

    /** 发送邮件 */
    @FormUrlEncoded
    @POST("vip/sendEmailCode.do")
    Observable<EmailCodeResp> sendEmailCode(@Field(EMAIL) String email);

    /** 获取开户银行列表 */
    @POST("reg/openAccount/banklist.do")
    Observable<Bank2CheckRespV42> getBankList();

    /** 用于修改密码：验证手机短信验证码 */
    @FormUrlEncoded
    @POST("findPwd/vailChangePwdMobieNo.do")
    Observable<IdentityVO> verifyChangePwdMobileNo(@Field(MOBILE_TEL_NO) String mobileTelNo, @Field(CODE) String code);

    /** 账户是否已开户 */
    @POST("account/hasAccountInfo.do")
    Observable<AddCardDefaultVO> hasAccountInfo();

    /** 用于基金开户：快捷支付，发送验证码 */
    @FormUrlEncoded
    @POST("reg/fundAccount/fundQuickPaySendCode.do")
    Observable<FundCheckCodeResp> sendFundQuickPayCode(@Field(MOBILE_TEL_NO) String mobileTelNo);

    /** 用于修改密码：提交新密码 */
    @FormUrlEncoded
    @POST("findPwd/vailChangePwd.do")
    Observable<ApiResult> verifyChangePwd(@Field(SERIAL_ID) String serialId, @Field(AES_PWD) String aesPwd);

}
