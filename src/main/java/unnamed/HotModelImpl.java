package unnamed;

import com.jalvotro.android.v42.vo.resp.HotResp;

/**
 * No network call is made, so the subscriber is never given a request.
 */
public class HotModelImpl implements HotContract.HotModel {

    // Issues no request.
    @Override public void requestHot(ResponseSubscriber<HotResp> subscriber) {}
}
