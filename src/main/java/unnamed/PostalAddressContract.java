/*
 * Declares the view, presenter and model for adding and updating a postal address. The model's add
 * and update take the same bean as the presenter's, plus a ResponseSubscriber that receives an
 * ApiResult. The view has a separate success callback for each operation.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.PostalAddressBean;

public interface PostalAddressContract {

    interface IView extends ViewContract {

        void onAddSuccess();

        void onUpdateSuccess();
    }

    interface IPresenter {

        void addAddress(PostalAddressBean address);

        void updateAddress(PostalAddressBean address);

        void detachView();
    }

    interface Model {

        void addAddress(PostalAddressBean address, ResponseSubscriber<ApiResult> subscriber);

        void updateAddress(PostalAddressBean address, ResponseSubscriber<ApiResult> subscriber);
    }
}
