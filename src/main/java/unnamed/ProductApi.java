package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.BrokerDetailResp;
import com.jalvotro.android.fund.vo.resp.FixedTempResp;
import com.jalvotro.android.v42.vo.resp.FyValidPayResp;

import static unnamed.ApiParams2.*;

public interface ProductApi {

    /** 固定收益产品 */
    @ddj(a = "product/fixedIncomeForH.do")
    ala<FixedTempResp> getFixedIncome();

    /** 产品详情 */
    @ddj(a = "pfsd/details/{id}.do")
    ala<BrokerDetailResp> getBrokerDetail(@ddn(a = "id") String id);

    /** 富友发送短信验证码 */
    @dcz
    @ddj(a = "{path}/fuyouSendMsg.do")
    ala<FyValidPayResp> sendFuyouMsg(@ddn(a = "path") String path, @dcx(a = ORDER_ID_SNAKE) String orderId);

    /** 富友绑卡提交 */
    @dcz
    @ddj(a = "{path}/fuyouBindCommit.do")
    ala<ApiResult> bindFuyouCommit(@ddn(a = "path") String path, @dcx(a = ORDER_ID_SNAKE) String orderId, @dcx(a = MCHNT_SSN) String mchntSsn, @dcx(a = MSG_CODE) String msgCode);
}
