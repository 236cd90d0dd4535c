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

import static unnamed.ApiParams2.*;

/**
 * Account, login and registration calls. Paths are relative to the base URL set in
 * HttpClientProvider. Every call also passes through its header interceptor, so calls declaring no
 * parameters, such as getAccountInfo, still carry userid, timestamp, device and version query
 * parameters. Field names come from ApiParams2 and must match the server exactly. nextMobile and
 * confirmNextMobile send user_id in addition to the interceptor's userid. confirmNextMobile sends
 * both mobileCode and code. registerFast sends two separate values, aesPwd and queaesPwd.
 * saveUserFundBankInfo uses the lower-case provincecode and citycode, unlike the city list call in
 * HomeApi. updateMobileNoVol sends bankBook, not bankbook. Nothing here transforms values, so
 * password fields such as aesPwd, oldAesPwd and newAesTranPwd go out exactly as the caller passes
 * them. The map given to updateAddress is not checked against ApiParams2 here.
 */
public interface AccountApi {

    //------------我的账户接口---------------

    /** 我的账户信息 */
    @ddj(a = "account/myAccountInfo.do")
    ala<AccountInfoResp> getAccountInfo();

    /** 我的基金卡列表 */
    @ddj(a = "account/myCardInfo.do")
    ala<UserCardListResp> getMyCardList();

    /** 更新基金卡默认显示 */
    @dcz
    @ddj(a = "account/upDateAccountshowVailType.do")
    ala<ApiResult> updateAccountShowVailType(@dcx(a = ID) int id);

    /** 获取 Token */
    @ddj(a = "findUserToken.do")
    ala<TokenVO> getUserToken();

    /** 下一步 如更换手机号*/
    @dcz
    @ddj(a = "reg/nextMobile436.do")
    ala<ApiResult> nextMobile(@dcx(a = USER_ID_SNAKE) int userId, @dcx(a = AES_PWD) String aesPwd);

    /** 修改手机号验证提交 */
    @dcz
    @ddj(a = "reg/confirmMobileNext436.do")
    ala<ApiResult> confirmNextMobile(@dcx(a = USER_ID_SNAKE) int userId, @dcx(a = CHANGE_MOBILE_TEL_NO) String changeMobileTelNo, @dcx(a = MOBILE_CODE) String mobileCode, @dcx(a = CODE) String code);

    /** 验证手机号码是否被注册 */
    @dcz
    @ddj(a = "reg/checkMobiletelno.do")
    ala<ApiResult> checkMobileNo(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 验证邮箱中收到的验证码 */
    @dcz
    @ddj(a = "vip/vailEmailCode.do")
    ala<ApiResult> verifyEmailCode(@dcx(a = EMAIL) String email, @dcx(a = CODE) String code);

    /** 用于基金开户：验证快捷支付验证码 */
    @dcz
    @ddj(a = "reg/fundAccount/fundQuickPayValiCode.do")
    ala<TranAccountResp> verifyFundQuickPayCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code, @dcx(a = NEXT) String next);

    /** 登录 */
    @dcz
    @ddj(a = "login.do")
    ala<UserAccountResp> login(@dcx(a = LOGIN_NAME) String loginname, @dcx(a = AES_PWD) String aesPwd, @dcx(a = MOBILE_TOKEN) String mobileToken, @dcx(a = CLIENT_TYPE) String clientType);

    /** 注册 */
    @dcz
    @ddj(a = "passport/regfast.do")
    ala<UserIdVO> registerFast(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code, @dcx(a = AES_PWD) String aesPwd, @dcx(a = QUE_AES_PWD) String queAesPwd, @dcx(a = INVITE_MOBILE_NO) String inviteMobileNo);

    /** 添加收货地址 */
    @dcz
    @ddj(a = "vip/addAddress.do")
    ala<ApiResult> addAddress(@dcx(a = USERNAME) String username, @dcx(a = TEL) String tel, @dcx(a = CITY) String city, @dcx(a = DETAIL) String detail, @dcx(a = POSTCODE) String postcode, @dcx(a = STATUS) int status);

    /** 保存基金开户信息 */
    @dcz
    @ddj(a = "reg/p2pAccount/saveUserFundBankInfo.do")
    ala<TranAccountResp> saveUserFundBankInfo(@dcx(a = IDENTITY_NO) String identityno, @dcx(a = REAL_NAME) String realname, @dcx(a = BANK_CARD_NO) String bankcardno, @dcx(a = BANKNO) String bankno, @dcx(a = PROVINCECODE) String provincecode, @dcx(a = CITYCODE) String citycode);

    /** 完善收货地址 */
    @dcz
    @ddj(a = "vip/updateAddress.do")
    ala<ApiResult> updateAddress(@dcy Map<String, String> params);

    /** 查询我的财富 */
    @ddj(a = "myWealth/indexFor44.do")
    ala<MyWealthVO> getMyWealth();

    /** 删除收货地址 */
    @dcz
    @ddj(a = "vip/deleteAddress.do")
    ala<ApiResult> deleteAddress(@dcx(a = ADDRESS_ID) int addressId);

    /** 更新送码到手机 */
    @dcz
    @ddj(a = "reg/updateInnerCodeToMobile.do")
    ala<ApiResult> updateInnerCodeToMobile(int userId, String mobileNo);

    /** 注册绑定，发送注册验证码短信 */
    @dcz
    @ddj(a = "sendValCode/regVal.do")
    ala<ApiResult> sendRegCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 用于基金开户：快捷支付，验证短信验证码 */
    @dcz
    @ddj(a = "openAccount/quickPayValiCode.do")
    ala<TranAccountResp> verifyOpenAccountQuickPayCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code);

    /** 找回交易密码接口 */
    @dcz
    @ddj(a = "findTranPwd/updateTranPwd.do")
    ala<ApiResult> updateTranPwd(@dcx(a = IDENTITY_NO) String identityNo, @dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = NEW_AES_TRAN_PWD) String newAesTranPwd, @dcx(a = CODE) String code);

    /** 删除所有止损止盈提醒数据 */
    @ddj(a = "fundProfitLossReminding/cannelRemindingByUserid.do")
    ala<ApiResult> cancelReminding();

    /** 注册绑定，发送语音短信 */
    @dcz
    @ddj(a = "sendValCode/regSendVoiceCode.do")
    ala<ApiResult> sendRegVoiceCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 保存交易密码 */
    @dcz
    @ddj(a = "account/saveUserTranPwd.do")
    ala<TranAccountResp> saveUserTranPwd(@dcx(a = AES_TRAN_PWD) String aesTranPwd);

    /** 重置登录密码 */
    @dcz
    @ddj(a = "account/resetLoginPwd.do")
    ala<UserIdVO> resetLoginPwd(@dcx(a = OLD_AES_PWD) String oldAesPwd, @dcx(a = NEW_AES_PWD) String newAesPwd);

    /** 登录，发送登录短信 */
    @dcz
    @ddj(a = "login/sendCode.do")
    ala<ApiResult> sendLoginCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 登录，验证手机号和验证码 */
    @dcz
    @ddj(a = "login/valiTelno.do")
    ala<ApiResult> verifyLoginTelNo(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code);

    /** 绑定手机 */
    @dcz
    @ddj(a = "reg/bindMobile.do")
    ala<ApiResult> bindMobile(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code);

    /** 重置密码：验证手机号 */
    @dcz
    @ddj(a = "reg/checkMobiletelnoForResetPwd.do")
    ala<ApiResult> checkMobileNoForResetPwd(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 校验银行卡手机号 */
    @dcz
    @ddj(a = "account/mobilenoVol.do")
    ala<ApiResult> updateMobileNoVol(@dcx(a = BANK_BOOK) String bankBook, @dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 重置密码，发送重置密码短信 */
    @dcz
    @ddj(a = "sendValCode/resetPwd.do")
    ala<ApiResult> sendResetPwdCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 重置交易密码，发送重置交易密码短信 */
    @dcz
    @ddj(a = "sendValCode/resetTradePwd.do")
    ala<ApiResult> sendResetTradePwdCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 查看地址列表 */
    @ddj(a = "vip/searchAddress.do")
    ala<PostalAddressResp> getAddressList();

    /** 用于基金开户：快捷支付，发送短信验证码 */
    @dcz
    @ddj(a = "openAccount/quickPaySendCode.do")
    ala<ApiResult> sendOpenAccountQuickPayCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 验证码检验逻辑 */
    @dcz
    @ddj(a = "reg/sendCode436.do")
    ala<ApiResult> sendRegCode436(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code);

    /** 个人中心接口 */
    @ddj(a = "vip/personalCenter.do")
    ala<MyInfoResp> getPersonalCenter();

    /** 发送邮件 */
    @dcz
    @ddj(a = "vip/sendEmailCode.do")
    ala<EmailCodeResp> sendEmailCode(@dcx(a = EMAIL) String email);

    /** 获取开户银行列表 */
    @ddj(a = "reg/openAccount/banklist.do")
    ala<Bank2CheckRespV42> getBankList();

    /** 用于修改密码：验证手机短信验证码 */
    @dcz
    @ddj(a = "findPwd/vailChangePwdMobieNo.do")
    ala<IdentityVO> verifyChangePwdMobileNo(@dcx(a = MOBILE_TEL_NO) String mobileTelNo, @dcx(a = CODE) String code);

    /** 账户是否已开户 */
    @ddj(a = "account/hasAccountInfo.do")
    ala<AddCardDefaultVO> hasAccountInfo();

    /** 用于基金开户：快捷支付，发送验证码 */
    @dcz
    @ddj(a = "reg/fundAccount/fundQuickPaySendCode.do")
    ala<FundCheckCodeResp> sendFundQuickPayCode(@dcx(a = MOBILE_TEL_NO) String mobileTelNo);

    /** 用于修改密码：提交新密码 */
    @dcz
    @ddj(a = "findPwd/vailChangePwd.do")
    ala<ApiResult> verifyChangePwd(@dcx(a = SERIAL_ID) String serialId, @dcx(a = AES_PWD) String aesPwd);

}
