/*
 * Declares a presenter that loads by mobile number and by mobile plus code, a refreshable code
 * view, and a model issuing both requests.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

public interface ProductContract {

    interface ProductPresenter {

        void loadProduct(String mobile);

        void loadProductDetail(String mobile, String code);

    }

    interface ProductView extends CountDownContract.ValidCodeView {

        void refresh();

    }

    interface ProductModel {

        void requestProduct(String mobile, ResponseSubscriber<ApiResult> subscriber);

        void requestProductDetail(String account, String mobile, ResponseSubscriber<ApiResult> subscriber);

    }
}
