/*
 * Builds a query map for a sorted, paged fund list and sends it through getCommonFundList.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.fund.vo.resp.FundDataResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 基金数据Model
 */
public class FundDataModel implements FundDataApi.FundDataModel {

    @Override
    public void requestFundData(String key, String value, String value1, int which, ResponseSubscriber<FundDataResp> subscriber) {
        // Example: key "x", value "rate", an empty value1 and which 2 give x=on, orderBy=rate,
        // asc=desc, pageIndex=2. A null value1 also gives desc. A key equal to orderBy, asc or
        // pageIndex is overwritten by the later puts.
        Map<String, String> params = new HashMap<String, String>();
        params.put(key, "on");
        params.put("orderBy", value);
        if (!TextUtils.isEmpty(value1)) {
            params.put("asc", "asc");
        } else {
            params.put("asc", "desc");
        }
        params.put("pageIndex", String.valueOf(which));

        FundService fundservice = CommonUtils.createApiService(FundService.class);
        subscriber.request(fundservice.getCommonFundList(params));
    }
}
