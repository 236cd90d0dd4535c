/*
 * Loads province and city lists through AreaModelImpl and hands non-empty results to the view.
 * Each request uses a subscriber bound to the presenter's RequestLoader. execute detaches the
 * view, drops the model and disposes the loader. Callbacks check view for null, so responses that
 * arrive after that are dropped, and new load calls return at once.
 */
package unnamed;

import android.text.TextUtils;

import com.android.jalvotro.core.R;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.v42.vo.AreaV42;
import com.jalvotro.android.v42.vo.resp.AreaCityListRespV42;
import com.jalvotro.android.v42.vo.resp.AreaProviceListRespV42;

import java.util.List;

public class AreaPresenter implements AreaContract.AreaPresenter {

    private AreaContract.AreaModel model;
    private AreaContract.AreaView view;
    private RequestLoader requestManager;

    public AreaPresenter(AreaContract.AreaView view) {

        this.view = view;
        this.model = new AreaModelImpl();
        this.requestManager = new RequestLoader();
    }

    @Override
    public void execute() {

        this.view = null;
        this.model = null;

        // requestManager is nulled after dispose, so a repeated execute skips disposing it.
        if (requestManager != null) {

            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void loadProvinces() {

        if (model != null) {

            model.requestProvinces(new ResponseSubscriber<AreaProviceListRespV42>(requestManager) {
                @Override
                protected void onSuccess(AreaProviceListRespV42 areaProviceListRespV42) {

                    // A null or failed response, or an empty list, leaves the view unchanged;
                    // province failures are ignored too.
                    if (areaProviceListRespV42 == null) {

                        return;
                    }

                    if (areaProviceListRespV42.isSucceed() && view != null) {

                        List<AreaV42> provinceList = areaProviceListRespV42.provincelist;

                        if (!CollectionUtils.isEmpty(provinceList)) {

                            view.showProvinces(provinceList);
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {
                }
            });
        }
    }

    @Override
    public void loadCities(String code) {

        if (model != null) {

            model.requestCities(code, new ResponseSubscriber<AreaCityListRespV42>(requestManager) {
                @Override
                protected void onSuccess(AreaCityListRespV42 areaCityListRespV42) {

                    // Unlike loadProvinces, a null or unsuccessful city response shows the
                    // get_data_failure toast, while an empty list shows nothing.
                    if (areaCityListRespV42 != null && areaCityListRespV42.isSucceed()) {

                        List<AreaV42> cityList = areaCityListRespV42.citylist;

                        if (!CollectionUtils.isEmpty(cityList) && view != null) {

                            view.showCities(cityList);
                        }
                    } else {

                        if (view != null) {

                            view.showToast(R.string.get_data_failure);
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                    // Transport errors reach the view only when the message is non-empty.
                    if (view != null && !TextUtils.isEmpty(errorMessage)) {

                        view.onMessage(errorMessage);
                    }
                }
            });
        }
    }
}
