/*
 * Loads the home advertisement through the model and shows the first entry of the returned list on
 * the attached view. Both the picture URL and the link go through AccountMaskUtils.format before
 * display. An unsuccessful, empty or null result shows nothing, and a detached view only prints a
 * stack trace.
 */
package unnamed;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.vo.HomeAdInfo;
import com.jalvotro.android.fund.vo.resp.HomeAdInfoResp;

import java.util.List;

public class HomeAdPresenterImpl extends BasePresenter<HomeAdContract.HomeAdView> implements HomeAdContract.HomeAdPresenter {
    private HomeAdContract.HomeAdModel model;

    public HomeAdPresenterImpl() {
        this.model = new HomeAdModelImpl();
    }

    @Override
    public void loadHomeAd() {
        if (model != null) {
            model.requestHomeAd(new ResponseSubscriber<HomeAdInfoResp>(getLoader()) {
                @Override protected void onSuccess(HomeAdInfoResp result) {
                    if (result != null && result.isSucceed()) {
                        List<HomeAdInfo> lst = result.getHomeAd();
                        if (lst != null && lst.size() > 0) {
                            // Only index 0 is used; later entries are ignored.
                            HomeAdInfo vo = lst.get(0);
                            if (vo != null) {
                                try {
                                    getView().showAd(AccountMaskUtils.format(vo.getPicUrl()), AccountMaskUtils.format(vo.getLinkurl()));
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override protected void onFailure(String message) {

                }
            });
        }
    }
}
