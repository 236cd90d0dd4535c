/*
 * Holds, as static string constants, the request paths and page addresses used to reach a server,
 * plus two methods that derive base addresses from string resources at run time. Each ...Path
 * value is relative, ends in ".do" and lacks a leading slash; the neighbouring comments show it
 * joined as base address, slash, path. Brace placeholders such as {id}, {fundcode}, {type},
 * {operation} and {path} must be replaced by the caller, since nothing here substitutes them.
 * Constants ending in Url are complete addresses, some holding positional format specifiers. The
 * class keeps no mutable state.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.fund.R;

/**
 * Each field is static final and set from a String literal, so it is a compile-time constant:
 * other classes that read it get the value copied into their own compiled code, and editing a
 * value here takes effect there only after they are recompiled. As a placeholder example,
 * fundDetailsPath with id 123 must become getFundDetails/123.do, and myProfitListPath needs both
 * {id} and {type} replaced. The format strings use %1$s to %3$s, so String.format needs three
 * arguments. positionDetailPageUrl's %3$d needs an integral third argument; a String there throws
 * IllegalFormatConversionException.
 */
public class FundApiUrls {

    // 热修复
    public static final String hotFixPath = "hotFix.do";
    // [url]/savelog.do:客户端错误报告
    public static final String saveLogPath = "savelog.do";
    // [url]/findUserToken.do:找回手机号
    public static final String findUserTokenPath = "findUserToken.do";
    // [url]/login/sendCode.do:登录页面发送验证码
    public static final String loginSendCodePath = "login/sendCode.do";
    // [url]/login/valiTelno.do:登录页面验证手机号
    public static final String loginValiTelnoPath = "login/valiTelno.do";
    // [url]/reg/provincelist.do:省份列表查询
    public static final String regProvinceListPath = "reg/provincelist.do";
    // [url]/reg/cityListByProvince.do:城市列表查询
    public static final String regCityListByProvincePath = "reg/cityListByProvince.do";
    // [url]/account/myAccountInfo.do:账户资产查询
    public static final String myAccountInfoPath = "account/myAccountInfo.do";
    // [url]/home/index6.do:获取首页数据
    public static final String homeIndexPath = "home/index6.do";
    // [url]/product/recommendFund.do:推荐基金接口
    public static final String recommendFundPath = "product/recommendFund.do";
    // [url]/searchRecommandByFundType.do:从推荐基金中按类型搜索结果
    public static final String searchRecommandByFundTypePath = "searchRecommandByFundType.do";
    // [url]/getCommonFundList.do:获取自选基金列表接口
    public static final String commonFundListPath = "getCommonFundList.do";
    // [url]/homeAd.do:广告
    public static final String homeAdPath = "homeAd.do";

    // [url]/myWealth/indexFor44.do:我的资产
    public static final String myWealthIndexPath = "myWealth/indexFor44.do";
    // [url]/myWealth/newMyFundList2.do:持有基金的列表
    public static final String myWealthFundListPath = "myWealth/newMyFundList2.do";
    // [url]/wealth/myAutoInvest.do:自动定投记录
    public static final String myAutoInvestPath = "wealth/myAutoInvest.do";
    // [url]/fundProfitLossReminding/cannelRemindingByUserid.do:关闭智能提醒
    public static final String cancelRemindingByUseridPath = "fundProfitLossReminding/cannelRemindingByUserid.do";
    // [url]/fundInvestAnalysis/fundProfitReport.do:基金收益报告
    public static final String fundProfitReportPath = "fundInvestAnalysis/fundProfitReport.do";
    // [url]/myWealth/userFundHistory.do:还可查看历史记录
    public static final String userFundHistoryPath = "myWealth/userFundHistory.do";

    // [url]/wealth/dayOrderList.do:查询今日委托
    public static final String dayOrderListPath = "wealth/dayOrderList.do";
    // [url]/trade/orderCancel.do:委托撤单
    public static final String orderCancelPath = "trade/orderCancel.do";

    // [url]/getFundDetails/{id}.do:基金详情
    public static final String fundDetailsPath = "getFundDetails/{id}.do";
    // [url]/get6MUnitnetListByFundCode/{id}.do
    public static final String sixMonthUnitNetListPath = "get6MUnitnetListByFundCode/{id}.do";
    // [url]/getMonthUnitListByFundCode/{id}.do:基金最近1M收益
    public static final String monthUnitListPath = "getMonthUnitListByFundCode/{id}.do";
    // [url]/getMonthUnitnetListByFundCode/{id}.do:基金最近3M收益
    public static final String monthUnitNetListPath = "getMonthUnitnetListByFundCode/{id}.do";
    // [url]/periodFundNavCalc.do:基金收益率计算
    public static final String periodFundNavCalcPath = "periodFundNavCalc.do";
    // [url]/getIsCollect.do:是否收藏了当前基金
    public static final String isCollectPath = "getIsCollect.do";
    // [url]/addinCollect.do:添加收藏
    public static final String addCollectPath = "addinCollect.do";
    // [url]/deleteCollect.do:取消收藏
    public static final String deleteCollectPath = "deleteCollect.do";

    // [url]/reg/p2pAccount/saveUserFundBankInfo.do:保存服务端
    public static final String saveFundBankInfoPath = "reg/p2pAccount/saveUserFundBankInfo.do";
    // [url]/reg/openAccount/banklist.do:支持的银行列表
    public static final String bankListPath = "reg/openAccount/banklist.do";
    // [url]/openAccount/quickPaySendCode.do:快捷支付发送验证码
    public static final String quickPaySendCodePath = "openAccount/quickPaySendCode.do";
    // [url]/openAccount/quickPayValiCode.do:快捷支付提交并验证
    public static final String quickPayValiCodePath = "openAccount/quickPayValiCode.do";
    // [url]/reg/fundAccount/fundQuickPaySendCode.do:银行卡号验证成功后发送验证码
    public static final String fundQuickPaySendCodePath = "reg/fundAccount/fundQuickPaySendCode.do";
    // [url]/reg/fundAccount/fundQuickPayValiCode.do:首次申购等操作验证码操作
    public static final String fundQuickPayValiCodePath = "reg/fundAccount/fundQuickPayValiCode.do";

    // [url]/trade/showInfo.do:进入在售基金的首次申购页面
    public static final String tradeShowInfoPath = "trade/showInfo.do";
    // [url]/trade/buy.do:申购（普通/大额）
    public static final String tradeBuyPath = "trade/buy.do";
    // [url]/fund/large/crmBuy.do:大额基金认购
    public static final String crmBuyPath = "fund/large/crmBuy.do";
    // [url]/trade/autoInvest/{id}.do:进入定期定额已存在的定投计划协议
    public static final String autoInvestDetailPath = "trade/autoInvest/{id}.do";
    // [url]/trade/autoInvest/invest.do:定期定额
    public static final String autoInvestPath = "trade/autoInvest/invest.do";
    // [url]/trade/autoInvest/crmInvest.do
    public static final String crmAutoInvestPath = "trade/autoInvest/crmInvest.do";
    // [url]/fundProfitLossReminding/loadInfo.do:持仓基金智能提醒列表数据加载
    public static final String profitLossLoadInfoPath = "fundProfitLossReminding/loadInfo.do";
    // [url]/fundProfitLossReminding/setting.do
    public static final String profitLossSettingPath = "fundProfitLossReminding/setting.do";

    // [url]/trade/autoInvest/modify.do:定投信息修改
    public static final String autoInvestModifyPath = "trade/autoInvest/modify.do";

    // [url]/fundDetail/findMonthlyReport.do:获取用户收益月榜数据
    public static final String findMonthlyReportPath = "fundDetail/findMonthlyReport.do";
    // [url]/fundDetail/mainPage/{fundcode}.do:获取基金主页数据
    public static final String fundMainPagePath = "fundDetail/mainPage/{fundcode}.do";
    // [url]/fundInvestAnalysis/myHoldPecAndAssetAllocation.do:获取自己持有比例和当前持有基金的基金组细分行业持有比例
    public static final String myHoldAssetAllocationPath = "fundInvestAnalysis/myHoldPecAndAssetAllocation.do";
    // [url]/fundInvestAnalysis/yieldTrend.do:投资走势图
    public static final String yieldTrendPath = "fundInvestAnalysis/yieldTrend.do";
    // [url]/trade/autoInvest/{operation}.do:暂停或取消定投
    public static final String autoInvestOperationPath = "trade/autoInvest/{operation}.do";
    // [url]/wealth/myAutoInvestHistory.do:定投记录
    public static final String myAutoInvestHistoryPath = "wealth/myAutoInvestHistory.do";
    // [url]/fund/history/going.do:在途，待入账数据
    public static final String fundHistoryGoingPath = "fund/history/going.do";

    // [url]/home/addWindowTimes.do
    public static final String addWindowTimesPath = "home/addWindowTimes.do";

    // [url]/newHistoryOfAllList.do:历史成交记录
    public static final String newHistoryOfAllListPath = "newHistoryOfAllList.do";

    // [url]/trade/fundRedeemPage.do:赎回进行初始化，实时净值、预计到账日期
    public static final String fundRedeemPagePath = "trade/fundRedeemPage.do";

    // [url]/wealth/bonusTypeChange.do:设置分红方式（现金分红或红利再投 6种情况）
    public static final String bonusTypeChangePath = "wealth/bonusTypeChange.do";
    // logo
    public static final String logoImageUrl = "http://a.fundhost.example/public/home/images/LOGO.jpg";

    //广告推送
    // [url]/reg/updateInnerCodeToMobile.do:将跟踪码存留至account
    public static final String updateInnerCodeToMobilePath = "reg/updateInnerCodeToMobile.do";
    // [url]/addPushUserNew.do
    public static final String addPushUserPath = "addPushUserNew.do";

    /**
     * Plain relative path with no brace placeholders, so it can follow the base address and its
     * slash without any substitution step. As with every constant here, renaming it breaks callers
     * at compile time, while editing only its value redirects every request that uses it.
     */
    public static final String advertisementPicPath = "home/getPicForAdvertisement.do";

    // [url]/imgCode.do:图片验证码
    public static final String imgCodePath = "imgCode.do";
    // [url]/reg/nextMobile436.do:修改用户手机客户端验证
    public static final String nextMobilePath = "reg/nextMobile436.do";

    // 业绩
    public static final String performancePageUrl = "https://open.fundhost.example/open/minisite2/fundDetail/performancePage/%1$s/%2$s/%3$s.html";
    // 业绩评价
    public static final String morePerformanceUrl = "https://open.fundhost.example/open/minisite2/fundDetail/morePerformance/%1$s/%2$s/%3$s.html";
    // 交易
    public static final String tradeInfoUrl = "https://open.fundhost.example//open/minisite2/fundDetail/tradeInfo/%1$s/%2$s/%3$s.html";
    // 更多公告
    public static final String fundAnnouncementUrl = "https://open.fundhost.example/open/minisite2/fundDetail/fundAnnouncement/%1$s/%2$s/%3$s.html";
    // 品牌评价
    public static final String fundRecommendedUrl = "https://open.fundhost.example/open/minisite2/fundDetail/fundRecommended/%1$s/%2$s/%3$s.html";
    // 基金概况
    public static final String fundSituationUrl = "https://open.fundhost.example/open/minisite2/fundDetail/fundSituation/%1$s/%2$s/%3$s.html";
    // 持仓
    public static final String positionDetailPageUrl = "https://open.fundhost.example/open/minisite2/fundDetail/positionDetailPage.html?fundcode=%1$s&visitFrom=1&switcher=%2$s&userid=%3$d";
    // 我的VIP申请资料页面
    public static final String vipMemberIndexUrl = "https://open.fundhost.example/vip/member/index.html";

    // [url]/getMyCollect.do:我的收藏列表接口
    public static final String myCollectPath = "getMyCollect.do";
    // [url]/transfer/searchSelectedFundsByType.do:搜索查询--选择基金按“基金公司”、“基金类型”筛选
    public static final String searchSelectedFundsPath = "transfer/searchSelectedFundsByType.do";
    // [url]/transfer/matchFund.do:更换基金（基金转换）
    public static final String matchFundPath = "transfer/matchFund.do";
    // [url]/transfer/confirmShowInfo.do:显示确认信息
    public static final String transferConfirmShowInfoPath = "transfer/confirmShowInfo.do";
    // [url]/transfer/trade/crmTransfer.do:外扣转入（基金转换）
    public static final String crmTransferPath = "transfer/trade/crmTransfer.do";
    // [url]/getPushMessage.do:获取程序内push消息
    public static final String pushMessagePath = "getPushMessage.do";
    // [url]/push/isread.do:设置push消息是否已读
    public static final String pushIsReadPath = "push/isread.do";
    // [url]/push/allIsread.do:全部标为已读
    public static final String pushAllIsReadPath = "push/allIsread.do";
    // [url]/trade/crmBuy.do:限售基金认购
    public static final String tradeCrmBuyPath = "trade/crmBuy.do";
    // [url]/trade/large/crmBuy.do:限售大额基金认购
    public static final String tradeLargeCrmBuyPath = "trade/large/crmBuy.do";
    // [url]/paymentVail.do:切换账户时的预校验
    public static final String paymentVailPath = "paymentVail.do";
    // [url]/vip/personalCenter.do:获取VIP申请资料信息 userToken
    public static final String personalCenterPath = "vip/personalCenter.do";
    // [url]/vip/searchAddress.do:查询地址信息 userToken
    public static final String searchAddressPath = "vip/searchAddress.do";
    // [url]/vip/addAddress.do:地址信息保存 receiver、province、city、address、phnoe、userToken
    public static final String addAddressPath = "vip/addAddress.do";
    // [url]/vip/updateAddress.do:地址信息修改 addres_id、receiver、province、city、address、phnoe、userToken
    public static final String updateAddressPath = "vip/updateAddress.do";
    // [url]/vip/deleteAddress.do:地址信息删除 contact_addres_id、userToken
    public static final String deleteAddressPath = "vip/deleteAddress.do";
    // [url]/vip/sendEmailCode.do:VIP账号绑定邮箱发送验证码 email、mobilephone
    public static final String sendEmailCodePath = "vip/sendEmailCode.do";
    // [url]/vip/vailEmailCode.do:VIP账号绑定邮箱提交验证 email、valicode、mobilephone
    public static final String vailEmailCodePath = "vip/vailEmailCode.do";
    // [url]/trade/showFundRedeem.do:【基金赎回】进入基金赎回流程
    public static final String showFundRedeemPath = "trade/showFundRedeem.do";
    // [url]/trade/fundRedeem.do:基金赎回
    public static final String fundRedeemPath = "trade/fundRedeem.do";
    // [url]/trade/crmRundRedeem.do:【基金赎回】外扣款全赎
    public static final String crmFundRedeemPath = "trade/crmRundRedeem.do";
    // [url]/searchRecommand.do:搜索查询——全部、推荐
    public static final String searchRecommandPath = "searchRecommand.do";
    // [url]/searchList.do:搜索查询--全部基金查询
    public static final String searchListPath = "searchList.do";
    // [url]/searchFund.do:搜索查询--搜索基金
    public static final String searchFundPath = "searchFund.do";
    // [url]/account/upDateAccountshowVailType.do:账户设置变更tip提示
    public static final String updateAccountShowVailTypePath = "account/upDateAccountshowVailType.do";
    // 郑重声明的webview
    public static final String protocolPageUrl = "http://open.fundhost.example/open/minisite/common/page/protocol.html";
    // 帮助与反馈
    public static final String helpPageUrl = "http://open.fundhost.example/activity/help.html";
    // [url]/notice/index.do:最新公告数据
    public static final String noticeIndexPath = "notice/index.do";
    // [url]/findLastVersion.do:获取最新版本
    public static final String findLastVersionPath = "findLastVersion.do";
    // [url]/fundDetail/fundPositions/{id}.do:查询基金持仓
    public static final String fundPositionsPath = "fundDetail/fundPositions/{id}.do";
    // [url]/fundDetail/myProfitList/{id}/{type}.do:查询基金累计收益
    public static final String myProfitListPath = "fundDetail/myProfitList/{id}/{type}.do";
    // [url]/fundDetail/myTransactionList/{id}.do:查询基金持有
    public static final String myTransactionListPath = "fundDetail/myTransactionList/{id}.do";
    // [url]/fundDetail/myPropertyList/{id}.do:查询基金账户
    public static final String myPropertyListPath = "fundDetail/myPropertyList/{id}.do";
    // [url]/fundDetail/trade/showInfo.do:查询基金详情——交易，最原始时的显示
    public static final String fundDetailTradeShowInfoPath = "fundDetail/trade/showInfo.do";
    // [url]/fundDetail/autoinvest/showInfo.do:查询基金详情——交易，自动定投，最原始时的显示
    public static final String fundDetailAutoInvestShowInfoPath = "fundDetail/autoinvest/showInfo.do";
    // [url]/product/fixedIncomeForH.do:固收化产品列表
    public static final String fixedIncomePath = "product/fixedIncomeForH.do";
    // [url]/pfsd/details/{id}.do:固收化产品详情情况，status不是2
    public static final String pfsdDetailsPath = "pfsd/details/{id}.do";
    // [url]/pfsd/trade/showInfo.do:固收化产品转账，status==1
    public static final String pfsdTradeShowInfoPath = "pfsd/trade/showInfo.do";
    // [url]/fund/broker/history.do:交易记录（已完成、已撤销）
    public static final String brokerHistoryPath = "fund/broker/history.do";
    // [url]/broker/wealth.do:我的资产
    public static final String brokerWealthPath = "broker/wealth.do";
    // [url]/broker/finished.do:已完成的交易
    public static final String brokerFinishedPath = "broker/finished.do";
    // [url]/fund/broker/trading.do:正在交易
    public static final String brokerTradingPath = "fund/broker/trading.do";
    // [url]/pfsd/orderPage/{id}.do:委托申购操作说明跳转
    public static final String pfsdOrderPagePath = "pfsd/orderPage/{id}.do";
    // [url]/pfsd/orderPro/{id}.do:委托申购(status==8)
    public static final String pfsdOrderProPath = "pfsd/orderPro/{id}.do";
    // [url]/pfsd/transferInfo/{id}.do:申购申请页面(status==3)
    public static final String pfsdTransferInfoPath = "pfsd/transferInfo/{id}.do";
    // [url]/product/publicFund.do:在售基金列表
    public static final String publicFundPath = "product/publicFund.do";

    // [url]/{path}/fuyouSendMsg.do:富有支付，发送短信
    public static final String fuyouSendMsgPath = "{path}/fuyouSendMsg.do";

    // [url]/{path}/fuyouBindCommit.do:富有支付，绑卡接口
    public static final String fuyouBindCommitPath = "{path}/fuyouBindCommit.do";

    // [url]/account/mobilenoVol.do:语音接口
    public static final String mobileNoVolPath = "account/mobilenoVol.do";

    // [url]/buyerAuthentication/uploadImage.do:上传图片
    public static final String uploadImagePath = "buyerAuthentication/uploadImage.do";

    // [url]/buyerAuthentication/submitIdCard.do:身份证认证信息上传
    public static final String submitIdCardPath = "buyerAuthentication/submitIdCard.do";

    // [url]/buyerAuthentication/submitUserInfo.do:个人基本信息
    public static final String buyerSubmitUserInfoPath = "buyerAuthentication/submitUserInfo.do";

    // [url]/buyerAuthentication/submitTaxIdentityType.do
    public static final String buyerSubmitTaxIdentityPath = "buyerAuthentication/submitTaxIdentityType.do";

    // [url]/buyerAuthentication/submitAssetsProof.do:上传资产证明
    public static final String buyerSubmitAssetsProofPath = "buyerAuthentication/submitAssetsProof.do";

    // [url]/buyerAuthentication/investorIdentityCertificate.do:上传投资者认证
    public static final String buyerInvestorCertificatePath = "buyerAuthentication/investorIdentityCertificate.do";

    // [url]/fund/large/crmBuy.do:大额基金认购
    public static final String fundLargeCrmBuyPath = "fund/large/crmBuy.do";

    /**
     * Reads the string resource R.string.sc_formal_receive_url through the given Context and
     * passes it to HttpClientProvider.resolveUrl, returning whatever that call returns. Nothing is
     * cached: the resource is read again on every call, so a configuration change that selects a
     * different resource value changes the result on the next call. The Context must be non-null,
     * since getString is invoked on it directly.
     */
    public static String getReceiveUrl(Context context) {
        // The raw resource text is handed over unchanged, and any rewriting of the address is left
        // to resolveUrl.
        return HttpClientProvider.resolveUrl(context.getString(R.string.sc_formal_receive_url));
    }

    /**
     * Follows the same steps as getReceiveUrl, differing only in the resource it reads,
     * R.string.sc_formal_distribute_url. The two methods are independent, so changing how one
     * address is obtained does not affect the other.
     */
    public static String getDistributeUrl(Context context) {
        // A null Context fails here with NullPointerException before resolveUrl is reached.
        return HttpClientProvider.resolveUrl(context.getString(R.string.sc_formal_distribute_url));
    }

    // 登录
    public static final String loginPath = "login.do";
    // [url]/reg/sendCode436.do:第一步发送验证码
    public static final String regSendCode436Path = "reg/sendCode436.do";
    // [url]/passport/vailMobile.do
    public static final String passportVailMobilePath = "passport/vailMobile.do";
    // [url]/reg/confirmMobileNext436.do:第二步发送手机下一步
    public static final String regConfirmMobileNextPath = "reg/confirmMobileNext436.do";
    // [url]/reg/checkMobiletelnoForResetPwd.do:智能找回--验证手机号
    public static final String checkMobileForResetPwdPath = "reg/checkMobiletelnoForResetPwd.do";
    // [url]/sendValCode/resetPwd.do:智能找回-找回/修改登录密码--发送验证码
    public static final String sendResetPwdCodePath = "sendValCode/resetPwd.do";
    // [url]/findPwd/vailChangePwdMobieNo.do:智能找回-找回/修改登录密码--验证手机验证码
    public static final String vailChangePwdMobilePath = "findPwd/vailChangePwdMobieNo.do";
    // [url]/findPwd/vailChangePwd.do:智能找回-找回/修改登录密码--修改密码
    public static final String vailChangePwdPath = "findPwd/vailChangePwd.do";
    // [url]/reg/checkMobiletelno.do
    public static final String regCheckMobilePath = "reg/checkMobiletelno.do";
    // [url]/sendValCode/regVal.do
    public static final String sendRegValCodePath = "sendValCode/regVal.do";
    // [url]/passport/regfast.do
    public static final String passportRegFastPath = "passport/regfast.do";
    // [url]/sendValCode/regSendVoiceCode.do:语音验证码
    public static final String regSendVoiceCodePath = "sendValCode/regSendVoiceCode.do";
    // [url]/account/resetLoginPwd.do:登录-重置登录密码
    public static final String resetLoginPwdPath = "account/resetLoginPwd.do";
    // [url]/sendValCode/resetTradePwd.do:我的-交易密码：修改交易密码-获取验证码
    public static final String sendResetTradePwdCodePath = "sendValCode/resetTradePwd.do";
    // [url]/findTranPwd/updateTranPwd.do:重置交易密码
    public static final String updateTranPwdPath = "findTranPwd/updateTranPwd.do";
    // [url]/account/saveUserTranPwd.do:设置交易密码
    public static final String saveUserTranPwdPath = "account/saveUserTranPwd.do";
    // [url]/reg/bindMobile.do:第三方登录后绑定手机号，发送验证码
    public static final String regBindMobilePath = "reg/bindMobile.do";
    // [url]/account/myCardInfo.do:我的银行卡
    public static final String myCardInfoPath = "account/myCardInfo.do";
    // [url]/account/hasAccountInfo.do:是否有开户信息
    public static final String hasAccountInfoPath = "account/hasAccountInfo.do";
}
