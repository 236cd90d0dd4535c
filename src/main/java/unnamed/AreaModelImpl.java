/*
 * Issues the province and city list requests, each on a HomeApi service created from the shared
 * Retrofit client and handed to the caller's subscriber; only the city request carries a province
 * code.
 */
package unnamed;

import com.jalvotro.android.v42.vo.resp.AreaCityListRespV42;
import com.jalvotro.android.v42.vo.resp.AreaProviceListRespV42;

public class AreaModelImpl implements AreaContract.AreaModel {
    @Override
    public void requestProvinces(ResponseSubscriber<AreaProviceListRespV42> subscriber) {
        HomeApi api = HttpClientProvider.getRetrofit().create(HomeApi.class);
        subscriber.request(api.getProvinceList());
    }

    @Override
    public void requestCities(String provinceCode, ResponseSubscriber<AreaCityListRespV42> subscriber) {
        HomeApi api = HttpClientProvider.getRetrofit().create(HomeApi.class);
        subscriber.request(api.getCityList(provinceCode));
    }
}
