/*
 * Declares product endpoints as a Retrofit service: fixed-income and product detail queries, plus
 * a message send and a bind commit under a caller-chosen path prefix.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Path;

import static unnamed.ApiParams2.*;

public interface ProductApi {

    /** 固定收益产品 */
    @POST("product/fixedIncomeForH.do")
    Observable<FixedTempResp> getFixedIncome();

    /** 产品详情 */
    @POST("pfsd/details/{id}.do")
    Observable<BrokerDetailResp> getBrokerDetail(@Path("id") String id);

    /** 富友发送短信验证码 */
    @FormUrlEncoded
    @POST("{path}/fuyouSendMsg.do")
    Observable<FyValidPayResp> sendFuyouMsg(@Path("path") String path, @Field(ORDER_ID_SNAKE) String orderId);

    /** 富友绑卡提交 */
    @FormUrlEncoded
    @POST("{path}/fuyouBindCommit.do")
    Observable<ApiResult> bindFuyouCommit(@Path("path") String path, @Field(ORDER_ID_SNAKE) String orderId, @Field(MCHNT_SSN) String mchntSsn, @Field(MSG_CODE) String msgCode);
}
