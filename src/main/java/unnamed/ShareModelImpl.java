/*
 * Fetches share config through HomeApi.checkLastVersion, sending the given version code and the
 * platform string "android".
 */
package unnamed;

import com.jalvotro.android.fund.ui.setting.util.VersionResponse;

public class ShareModelImpl implements ShareContract.ShareModel {

    @Override
    public void queryShareConfig(int vCode, ResponseSubscriber<VersionResponse> subscriber) {
        subscriber.request(HttpClientProvider.getRetrofit().create(HomeApi.class)
                .checkLastVersion(vCode, "android"));
    }
}
