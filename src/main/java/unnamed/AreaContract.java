/*
 * Declares province and city loading: the presenter loads all provinces or the cities of one
 * province code, the model issues the matching request, and the view shows either list as AreaV42
 * items.
 */
package unnamed;

import com.jalvotro.android.comm.Cancellable;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.v42.vo.AreaV42;
import com.jalvotro.android.v42.vo.resp.AreaCityListRespV42;
import com.jalvotro.android.v42.vo.resp.AreaProviceListRespV42;

import java.util.List;

public interface AreaContract {

    interface AreaPresenter extends Cancellable {

        void loadCities(String provinceCode);

        void loadProvinces();

    }

    interface AreaView extends ViewContract {

        void showProvinces(List<AreaV42> provinces);

        void showCities(List<AreaV42> cities);

    }

    interface AreaModel {

        void requestProvinces(ResponseSubscriber<AreaProviceListRespV42> subscriber);

        void requestCities(String provinceCode, ResponseSubscriber<AreaCityListRespV42> subscriber);

    }
}
