/*
 * Groups the model, view and presenter interfaces for the public fund screen. The model fetches
 * the fund data and caches a response through a request loader. The presenter loads the data and
 * can be cancelled. The view renders the response, its fund entries and up to two ads, or reports
 * that no cache exists.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.resp.MyFundListResp;
import com.jalvotro.android.fund.vo.resp.PublicFundResp;

import java.util.List;

public interface PublicFundContract {

    interface PublicFundModel {

        void cachePublicFund(RequestLoader requestLoader, PublicFundResp resp);

        void requestPublicFund(ResponseSubscriber<PublicFundResp> callback);
    }

    interface PublicFundView extends ViewContract {

        void showNoCache();

        void showPublicFund(PublicFundResp resp);

        void showFundBeans(List<PublicFundResp.FundBean> beans);

        void showShareAd(AdInfoVO adInfoVO);

        void showSecondAd(AdInfoVO adInfoVO);

        void hideLoading();
    }

    interface PublicFundPresenter extends Cancellable {

        void loadPublicFund(Context context);

        void onFundListResult(MyFundListResp resp);
    }
}
