/*
 * Declares a presenter that loads the home ad, a view that shows it by topic and URL or hides it,
 * and a model issuing the request.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.resp.HomeAdInfoResp;

public interface HomeAdContract {
    interface HomeAdPresenter {
        void loadHomeAd();
    }

    interface HomeAdView extends ViewContract {
        void showAd(String topic, String url);
        void hideAd();
    }

    interface HomeAdModel {
        void requestHomeAd(ResponseSubscriber<HomeAdInfoResp> subscriber);
    }
}
