/*
 * Loads fund conversion details and submits a conversion. Each call creates a FundService from
 * HttpClientProvider's Retrofit and hands the resulting call to the subscriber.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;
import com.jalvotro.android.fund.vo.resp.FundConvertInfoResp;

/**
 * 基金转换Model
 */
public class FundConvertModel implements FundConvertApi.Model {

    @Override
    public void requestConvertInfo(String fundCode, String balanceFlag, ResponseSubscriber<FundConvertInfoResp> subscriber) {
        FundService service = HttpClientProvider.getRetrofit().create(FundService.class);
        subscriber.request(service.getConvertInfo(fundCode, balanceFlag));
    }

    @Override
    public void requestConvertConfirm(String fundCode, String initKeyBundleFundBundle, String convertMoney, String prdLockStatus, String editP, String extendsTitleRmbDetailInitKey, String pagerTitle, ResponseSubscriber<ConvertConfirmResp> subscriber) {
        FundService service = HttpClientProvider.getRetrofit().create(FundService.class);
        // Only editP is changed before sending: it is encrypted with ScreenUtil.key and passed
        // fifth to transferFund. The other six strings go out in the order received.
        subscriber.request(service.transferFund(fundCode, initKeyBundleFundBundle, convertMoney, prdLockStatus, CryptoUtil.encrypt(ScreenUtil.key, editP), extendsTitleRmbDetailInitKey, pagerTitle));
    }

}
