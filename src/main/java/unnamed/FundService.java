/*
 * Declares the fund-related HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and each relative path resolves against the base URL set on the Retrofit
 * instance. Each method returns an RxJava 2 Observable, so that instance needs an RxJava 2 call
 * adapter. Every endpoint is a POST: methods marked FormUrlEncoded send their Field arguments as a
 * URL-encoded form body, Path arguments are substituted into the path, and methods with neither
 * send no body fields. The request runs when the Observable is subscribed, once per subscription,
 * and a null Field value, such as a null boxed pageSize, is left out of the form.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.FundIsCollectedVO;
import com.jalvotro.android.fund.vo.FundRedeemResp;
import com.jalvotro.android.fund.vo.resp.BigAmountDetailResp;
import com.jalvotro.android.fund.vo.resp.BrokerListResp;
import com.jalvotro.android.fund.vo.resp.BrokerRecordResp;
import com.jalvotro.android.fund.vo.resp.BuyFundInfoResp;
import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;
import com.jalvotro.android.fund.vo.resp.FundConvertInfoResp;
import com.jalvotro.android.fund.vo.resp.FundConvertResp;
import com.jalvotro.android.fund.vo.resp.FundDataResp;
import com.jalvotro.android.fund.vo.resp.FundDetailResp;
import com.jalvotro.android.fund.vo.resp.FundHistoryResp;
import com.jalvotro.android.fund.vo.resp.FundResp;
import com.jalvotro.android.fund.vo.resp.GainLossResp;
import com.jalvotro.android.fund.vo.resp.HoldFundResp;
import com.jalvotro.android.fund.vo.resp.HoldProfitResp;
import com.jalvotro.android.fund.vo.resp.HoldPropertyResp;
import com.jalvotro.android.fund.vo.resp.InvestAnalysisResp;
import com.jalvotro.android.fund.vo.resp.MainFundResp;
import com.jalvotro.android.fund.vo.resp.MonthlyReportResp;
import com.jalvotro.android.fund.vo.resp.MyCollectedResp;
import com.jalvotro.android.fund.vo.resp.MyTradResp;
import com.jalvotro.android.fund.vo.resp.OrderInfoResp;
import com.jalvotro.android.fund.vo.resp.PinganFundAccountResp;
import com.jalvotro.android.fund.vo.resp.ProductsResp;
import com.jalvotro.android.fund.vo.resp.ProfitTrendResp;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;
import com.jalvotro.android.fund.vo.resp.RecommandFundResp;
import com.jalvotro.android.fund.vo.resp.RedeemFundInfoResp;
import com.jalvotro.android.fund.vo.resp.RegularBuyConfirmResp;
import com.jalvotro.android.fund.vo.resp.ReportListResp;
import com.jalvotro.android.fund.vo.resp.SearchResp;
import com.jalvotro.android.fund.vo.resp.TradeRecordsResp;
import com.jalvotro.android.fund.vo.resp.TradingDealResp;
import com.jalvotro.android.v42.vo.InvestBrokerInfoResp;
import com.jalvotro.android.v42.vo.MyAutoInvestResp;
import com.jalvotro.android.v42.vo.resp.AutoInvestHistoryResp;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;
import com.jalvotro.android.v42.vo.resp.SearchConvertableFundResp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 基金相关的 Rest API 接口
 */
public interface FundService {

    /**
     * 查询我的定投
     */
    @POST("wealth/myAutoInvest.do")
    Observable<MyAutoInvestResp> getMyAutoInvest();

    /**
     * 获取自选公募基金产品
     */
    @FormUrlEncoded
    @POST("getMyCollect.do")
    Observable<MyCollectedResp> getMyCollect(@Field("page") int page);

    /**
     * 最近投资经理的申购历史记录
     */
    @FormUrlEncoded
    @POST("fund/broker/history.do")
    Observable<BrokerRecordResp> getBrokerHistory(@Field("start") int start,
                                                     @Field("pageSize") int pageSize);

    /**
     * 搜索基金产品
     */
    @FormUrlEncoded
    @POST("searchList.do")
    Observable<SearchResp> searchFundList(@Field("pageIndex") int pageIndex,
                                             @Field("pageSize") int pageSize,
                                             @Field("key") String key);

    /**
     * 支付验证
     */
    @FormUrlEncoded
    @POST("paymentVail.do")
    Observable<FyValidPayResp> validatePayment(@Field("type") int type,
                                                  @Field("verifyCode") String verifyCode);

    /**
     * 获取历史交易列表
     */
    @FormUrlEncoded
    @POST("newHistoryOfAllList.do")
    Observable<TradeRecordsResp> getTradeRecords(@Field("productType") int productType,
                                                    @Field("type") String type,
                                                    @Field("page") int currentPage,
                                                    @Field("month") String month,
                                                    @Field("startTime") String startTime,
                                                    @Field("endTime") String endTime,
                                                    @Field("status") String status,
                                                    @Field("pagesize") int pageSize
    );

    /**
     * 获取指定基金(Fund Number)的最近六个月信息
     *
     * @param fundNumber Fund Number
     */
    @POST("get6MUnitnetListByFundCode/{id}.do")
    Observable<FundNavResp> getSixMonthUnitNetList(@Path("id") String fundNumber);

    /**
     * 查询用户基金历史记录
     */
    @FormUrlEncoded
    @POST("myWealth/userFundHistory.do")
    Observable<FundHistoryResp> getUserFundHistory(@Field("fundcode") String fundNumber,
                                                      @Field("page") int requestIndex);

    /**
     * 定投历史查询
     *
     * @param fundNumber 基金编号
     * @param offset     页码
     * @param pageSize   每一页查询的数目
     */
    @FormUrlEncoded
    @POST("wealth/myAutoInvestHistory.do")
    Observable<AutoInvestHistoryResp> getAutoInvestHistory(@Field("fundcode") String fundNumber,
                                                              @Field("page") int offset,
                                                              @Field("pageSize") int pageSize);

    /**
     * 获取持有收益列表
     *
     * @param id       基金代码
     * @param type     类型
     * @param pageSize 每一页的大小
     */
    @FormUrlEncoded
    @POST("fundDetail/myProfitList/{id}/{type}.do")
    Observable<HoldProfitResp> getHoldProfitList(@Path("id") String id,
                                                    @Path("type") int type,
                                                    @Field("page") int offset,
                                                    @Field("pagesize") Integer pageSize);


    /**
     * 获取交易列表
     *
     * @param pageSize   每一页大小
     */
    @FormUrlEncoded
    @POST("fundDetail/myTransactionList/{id}.do")
    Observable<MyTradResp> getTransactionList(@Path("id") String fundNumber,
                                                 @Field("page") int offset,
                                                 @Field("pagesize") Integer pageSize);


    /**
     * 根据基金代码查询月净值列表
     *
     * @param fundNumber 基金代码
     * @param time       时间
     */
    @FormUrlEncoded
    @POST("getMonthUnitnetListByFundCode/{id}.do")
    Observable<FundNavResp> getMonthUnitNetList(@Path("id") String fundNumber,
                                                   @Field("month") String time);




    /**
     * 赎回基金
     *
     * @param fundNumber    产品代码
     * @param redeemVol     赎回份额
     * @param vastRedeemVol 巨额赎回的方式
     */
    @FormUrlEncoded
    @POST("trade/fundRedeem.do")
    Observable<PinganFundAccountResp> redeemFund(@Field("fundcode") String fundNumber,
                                                    @Field("availablevol") String redeemVol,
                                                    @Field("vastredeemflag") int vastRedeemVol);


    /**
     * 变更分红类型接口
     *
     * @param fundcode 基金代码
     * @param optype   分红类型
     */
    @FormUrlEncoded
    @POST("wealth/bonusTypeChange.do")
    Observable<ApiResult> changeBonusType(@Field("fundcode") String fundcode,
                                             @Field("optype") String optype,
                                             @Field("transpasswd") String transpasswd);


    /**
     * 买入基金产品确认接口
     *
     * @param fundcode    基金代码
     * @param tradePwdEnc 安全键盘加密后的数据
     * @param amount      买入产品金额
     */
    @FormUrlEncoded
    @POST("trade/crmBuy.do")
    Observable<RegularBuyConfirmResp> crmBuy(@Field("fundcode") String fundcode,
                                                @Field("aesTranPwd") String tradePwdEnc,
                                                @Field("amount") String amount,
                                                @Field("payType") int payType,
                                                @Field("ylFundcode") String ylFundCode);


    /**
     * 平安一账通赎回基金接口
     *
     * @param fundcode      基金代码
     * @param transpasswd   加密后的密码
     * @param availablevol  赎回份额
     * @param vastredeemflag    巨额赎回的处理方法
     * @param redeemType    赎回类型
     * @param payType       付款方式
     */
    @FormUrlEncoded
    @POST("trade/crmRundRedeem.do")
    Observable<RegularBuyConfirmResp> confirmRegularRedeem(@Field("fundcode") String fundcode,
                                                              @Field("aesTranPwd") String transpasswd,
                                                              @Field("availablevol") String availablevol,
                                                              @Field("vastredeemflag") int vastredeemflag,
                                                              @Field("redeemType") String redeemType,
                                                              @Field("payType") int payType,
                                                              @Field("ylFundcode") String ylfundcode);


    /**
     * 新建定投接口
     *
     * @param fundCode         基金代码
     * @param firstInvestPrice 定投金额
     * @param firstInvestDate  首次定投日期
     * @param day              每月定投日
     * @param tradePwdEnc      加密密码
     */
    @FormUrlEncoded
    @POST("trade/autoInvest/crmInvest.do")
    Observable<RegularBuyConfirmResp> createAutoInvest(@Field("fundcode") String fundCode,
                                                          @Field("firstinvestamount") String firstInvestPrice,
                                                          @Field("firstinvestdate") String firstInvestDate,
                                                          @Field("day") String day,
                                                          @Field("transpasswd") String tradePwdEnc);


    /**
     * 修改定投计划接口
     */
    @FormUrlEncoded
    @POST("trade/autoInvest/modify.do")
    Observable<RegularBuyConfirmResp> modifyAutoInvest(@Field("fundcode") String fundcode,
                                                          @Field("firstinvestamount") String amount,
                                                          @Field("firstinvestdate") String investdate,
                                                          @Field("day") String investperiod,
                                                          @Field("transpasswd") String tradePwd,
                                                          @Field("saveplanno") String saveplanno);

    /**
     * 转换基金中的确认接口
     *
     * @param fundCodeOut   转出基金代码
     * @param fundCodeIn    转入基金代码
     * @param availablevol  转换份额
     * @param tranPwd       转换密码
     * @param vastredeemflag    巨额赎回的解决方案
     * @param type          转换费率类型
     * @param redeemType    巨额赎回类型
     */
    @FormUrlEncoded
    @POST("transfer/trade/crmTransfer.do")
    Observable<ConvertConfirmResp> transferFund(@Field("fund_code_out") String fundCodeOut,
                                                   @Field("fund_code_in") String fundCodeIn,
                                                   @Field("availablevol") String availablevol,
                                                   @Field("vastredeemflag") String vastredeemflag,
                                                   @Field("aesTranPwd") String tranPwd,
                                                   @Field("type") String type,
                                                   @Field("redeemType") String redeemType);

    /**
     * 设置盈亏提醒值
     *
     * @param fundCode           基金代码
     * @param holdProfitPec      持仓收益率阈值
     * @param holdLossPec        持仓亏损率阈值
     * @param asset              资产值
     * @param commonAvgProfitPec 单位收益率
     * @param holdProfit         持仓收益阈值
     * @param holdLoss           持仓亏损阈值
     */
    @FormUrlEncoded
    @POST("fundProfitLossReminding/setting.do")
    Observable<ApiResult> setProfitLossReminder(@Field("fundcode") String fundCode,
                                                   @Field("fundname") String fundName,
                                                   @Field("condition") String condition,
                                                   @Field("holdProfitPec") String holdProfitPec,
                                                   @Field("holdLossPec") String holdLossPec,
                                                   @Field("holdProfit") String holdProfit,
                                                   @Field("holdLoss") String holdLoss,
                                                   @Field("asset") String asset,
                                                   @Field("commonAvgProfitPec") String commonAvgProfitPec,
                                                   @Field("remainding") String remainding,
                                                   @Field("isOpen") String isOpen);


    /**
     * Sends the caller's map as the whole form body, one field per entry, so this method fixes no
     * parameter names of its own. Retrofit throws IllegalArgumentException when building the
     * request if the map is null or holds a null key or value, and an empty map yields an empty
     * form. For example, a map holding only page mapped to 2 is posted as page=2.
     */
    @FormUrlEncoded
    @POST("getCommonFundList.do")
    Observable<FundDataResp> getCommonFundList(@FieldMap Map<String, String> map);

    /**
     * Without FormUrlEncoded or any parameter, this POST carries no form fields, so nothing in the
     * call itself narrows which funds come back. It is a separate endpoint from
     * getPublicFundProducts, which returns MainFundResp rather than PublicFundResp.
     */
    @POST("myWealth/newMyFundList2.do")
    Observable<PublicFundResp> getMyFundList();


    /**
     * Uses the same start and pageSize form names as getBrokerHistory and getFinishedBrokers. Both
     * are primitive ints, so they are always sent, zero included. For example, start 0 and
     * pageSize 20 post start=0&pageSize=20. The field is named start, not page, so a counter taken
     * from the page-based calls here cannot be passed through unchanged.
     */
    @FormUrlEncoded
    @POST("broker/wealth.do")
    Observable<BrokerListResp> getBrokerWealth(@Field("start") int start, @Field("pageSize") int pageSize);


    /**
     * currentPage is posted under the form name page and is always sent as a primitive int. A null
     * type is omitted, so currentPage 1 with a null type posts just page=1, while currentPage 2
     * with type X posts page=2&type=X. getRecommendByType also posts a type field, but to a
     * different path and with a RecommandFundResp result.
     */
    @FormUrlEncoded
    @POST("product/recommendFund.do")
    Observable<ProductsResp> getRecommendedProducts(@Field("page") int currentPage,
                                                       @Field("type") String type);


    /**
     * 根据基金代码查询月净值列表
     *
     * @param fundNumber 基金代码
     */
    @POST("getMonthUnitListByFundCode/{id}.do")
    Observable<FundNavResp> getMonthUnitList(@Path("id") String fundNumber);


    /**
     * 获取持有属性列表
     *
     * @param pageSize   每一页的大小
     */
    @FormUrlEncoded
    @POST("fundDetail/myPropertyList/{id}.do")
    Observable<HoldPropertyResp> getHoldPropertyList(@Path("id") String fundNumber,
                                                        @Field("page") int offset,
                                                        @Field("pagesize") Integer pageSize);

    /**
     * 获取特定时间内的基金净值情况
     */
    @FormUrlEncoded
    @POST("periodFundNavCalc.do")
    Observable<FundNavResp> getPeriodFundNav(@Field("fundcode") String fundNumber,
                                                @Field("period") String period);


    /**
     * 按照符合给出的标签查询基金
     *
     * @param fundCode 转出基金代码
     * @param type     基金类型
     */
    @FormUrlEncoded
    @POST("transfer/searchSelectedFundsByType.do")
    Observable<FundConvertResp> searchFundsByType(@Field("fund_code") String fundCode,
                                                     @Field("type") String type,
                                                     @Field("page") int page);


    /**
     * 大额申购
     */
    @FormUrlEncoded
    @POST("trade/large/crmBuy.do")
    Observable<ApiResult> largeBuy(@Field("fundcode") String fundcode,
                                                          @Field("aesTranPwd") String transpsswd,
                                                          @Field("amount") String amount);

    /**
     * 获取推荐搜索
     */
    @POST("searchRecommand.do")
    Observable<SearchResp> getRecommendedSearch();


    /**
     * 查询券商认购完成的流水
     */
    @FormUrlEncoded
    @POST("broker/finished.do")
    Observable<BrokerListResp> getFinishedBrokers(@Field("start") int offset,
                                                     @Field("pageSize") int pageSize);

    /**
     * 获取交易信息
     *
     * @param fundCode 基金代码
     */
    @FormUrlEncoded
    @POST("trade/showInfo.do")
    Observable<PinganFundAccountResp> getTradeShowInfo(@Field("fundcode") String fundCode);


    /**
     * 大额申购
     */
    @FormUrlEncoded
    @POST("fund/large/crmBuy.do")
    Observable<RegularBuyConfirmResp> largeBuyFund(@Field("fundcode") String fundcode,
                                                  @Field("amount") String amount);

    /**
     * 定投计划操作
     *
     * @param operation 操作类型
     * @param tranPwd   加密状态下的交易密码
     * @param saveplanno 定投计划编号
     */
    @FormUrlEncoded
    @POST("trade/autoInvest/{operation}.do")
    Observable<ApiResult> autoInvestOperation(@Path("operation") String operation,
                                                 @Field("transpasswd") String tranPwd,
                                                 @Field("saveplanno") String saveplanno);


    /**
     * 搜索基金页面
     */
    @POST("searchFund.do")
    Observable<SearchResp> searchFund();

    /**
     * 获取设置定投的必要信息
     */
    @POST("trade/autoInvest/{id}.do")
    Observable<PinganFundAccountResp> getAutoInvestInfo(@Path("id") String fundcode);


    /**
     * 买入基金
     */
    @FormUrlEncoded
    @POST("trade/buy.do")
    Observable<PinganFundAccountResp> buyFund(@Field("fundcode") String fundcode,
                                                    @Field("amount") String amount);

    /**
     * Posts only fundcode, firstinvestamount and day, without the firstinvestdate and transpasswd
     * fields that createAutoInvest sends to crmInvest.do. Amount and day travel as strings, so the
     * caller does any formatting and Retrofit only URL-encodes the text. This path shares the
     * trade/autoInvest/ prefix with the templates of autoInvestOperation and getAutoInvestInfo, so
     * passing invest as their path value resolves to this same URL.
     */
    @FormUrlEncoded
    @POST("trade/autoInvest/invest.do")
    Observable<RegularBuyConfirmResp> createInvest(@Field("fundcode") String fundcode,
                                                      @Field("firstinvestamount") String firstinvestamount,
                                                      @Field("day") String day);
    /**
     * 获取公募基金页面接口
     */
    @POST("product/publicFund.do")
    Observable<MainFundResp> getPublicFundProducts();


    /**
     * 获取赎回信息
     */
    @FormUrlEncoded
    @POST("trade/showFundRedeem.do")
    Observable<RedeemFundInfoResp> getRedeemFundInfo(@Field("fundcode") String fundcode);


    /**
     * 获取基金详情
     */
    @FormUrlEncoded
    @POST("getFundDetails/{id}.do")
    Observable<FundResp> getFundDetails(@Path("id") String fundcode, @Field("fromType") String fromType);


    /**
     * 获取收益趋势
     */
    @FormUrlEncoded
    @POST("fundInvestAnalysis/yieldTrend.do")
    Observable<ProfitTrendResp> getYieldTrend(@Field("month")String month,
                                                 @Field("monthlyReportStartTime") String monthlyReportStartTime,
                                                 @Field("monthlyReportEndTime") String monthlyReportEndTime);


    /**
     * 获取投资分析
     */
    @POST("fundInvestAnalysis/myHoldPecAndAssetAllocation.do")
    Observable<InvestAnalysisResp> getHoldPercentAnalysis();

    /**
     * 获取基金是否是自选基金
     */
    @FormUrlEncoded
    @POST("getIsCollect.do")
    Observable<FundIsCollectedVO> isCollected(@Field("fundcode") String fundcode);


    /**
     * 获取转换信息，通过传入转入和转出基金代码
     */
    @FormUrlEncoded
    @POST("transfer/confirmShowInfo.do")
    Observable<FundConvertInfoResp> getConvertInfo(@Field("fund_code_out") String fundcodeout,
                                                      @Field("fund_code_in") String fundCodeIn);


    /**
     * 大额申购
     */
    @FormUrlEncoded
    @POST("pfsd/orderPro/{id}.do")
    Observable<ApiResult> orderProcess(@Path("id") String id,
                                          @Field("amount") String amount,
                                          @Field("buyDate") String buyDate);


    /**
     * 获取交易中的交易记录
     */
    @POST("fund/history/going.do")
    Observable<TradingDealResp> getGoingTradingDeals();


    /**
     * 添加自选基金
     */
    @FormUrlEncoded
    @POST("addinCollect.do")
    Observable<ApiResult> addCollect(@Field("fundcode") String fundcode);


    /**
     * 获取月度报告
     */
    @FormUrlEncoded
    @POST("fundDetail/findMonthlyReport.do")
    Observable<MonthlyReportResp> getMonthlyReport(
            @Field("monthlyReportStartTime") String monthlyReportStartTime,
            @Field("monthlyReportEndTime") String monthlyReportEndTime);

    /**
     * 获取月度报告列表
     */
    @POST("fundInvestAnalysis/fundProfitReport.do")
    Observable<ReportListResp> getFundProfitReport();



    /**
     * 取消收藏基金
     */
    @FormUrlEncoded
    @POST("deleteCollect.do")
    Observable<ApiResult> deleteCollect(@Field("fundcode") String fundcode);



    /**
     * 获取交易信息
     */
    @FormUrlEncoded
    @POST("pfsd/transferInfo/{id}.do")
    Observable<BigAmountDetailResp> getTransferInfo(@Path("id") String id,
                                                       @Field("amount") String amount);



    /**
     * 获取券商交易
     */
    @POST("fund/broker/trading.do")
    Observable<TradingDealResp> getBrokerTrading();


    /**
     * 获取基金列表
     */
    @FormUrlEncoded
    @POST("transfer/matchFund.do")
    Observable<SearchConvertableFundResp> matchConvertableFund(@Field("key") String key);


    /**
     * 根据基金类型获取推荐基金
     *
     * @param type 基金类型
     */
    @FormUrlEncoded
    @POST("searchRecommandByFundType.do")
    Observable<RecommandFundResp> getRecommendByType(@Field("type") String type);




    /**
     * 取消交易记录
     */
    @FormUrlEncoded
    @POST("trade/orderCancel.do")
    Observable<ApiResult> cancelOrder(@Field("appsheetserialno") String appsheetserialno);


    /**
     * 获取基金主页
     */
    @POST("fundDetail/mainPage/{fundcode}.do")
    Observable<FundDetailResp> getFundMainPage(@Path("fundcode") String fundcode);


    /**
     * 获取基金持仓
     */
    @POST("fundDetail/fundPositions/{id}.do")
    Observable<HoldFundResp> getFundPositions(@Path("id") String fundcode);


    /**
     * 获取买入基金信息，买入之前检查产品信息
     */
    @FormUrlEncoded
    @POST("fundDetail/trade/showInfo.do")
    Observable<BuyFundInfoResp> getBuyFundInfo(@Field("fundcode")String fundcode);


    /**
     * 获取自动买入信息
     */
    @FormUrlEncoded
    @POST("fundDetail/autoinvest/showInfo.do")
    Observable<BuyFundInfoResp> getAutoInvestFundInfo(@Field("fundcode")String fundcode);


    /**
     * 获取赎回界面
     */
    @FormUrlEncoded
    @POST("trade/fundRedeemPage.do")
    Observable<FundRedeemResp> getRedeemPage(@Field("fundcode") String fundcode);


    /**
     * 获取盈亏提醒信息
     */
    @FormUrlEncoded
    @POST("fundProfitLossReminding/loadInfo.do")
    Observable<GainLossResp> getGainLossInfo(@Field("fundcode") String fundcode);


    /**
     * 获取券商界面
     */
    @FormUrlEncoded
    @POST("pfsd/trade/showInfo.do")
    Observable<InvestBrokerInfoResp> getBrokerInfo(@Field("fundcode") String fundcode);


    /**
     * 获取下单界面
     */
    @POST("pfsd/orderPage/{id}.do")
    Observable<OrderInfoResp> getOrderPage(@Path("id") String id);

}
