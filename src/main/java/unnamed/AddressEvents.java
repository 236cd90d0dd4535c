/*
 * Contract for the postal-address list. The listener loads, deletes and updates addresses, and the
 * model sends the matching requests through a ResponseSubscriber. The view receives the list, a
 * has-address flag and per-item results.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.fund.vo.resp.PostalAddressResp;
import java.util.List;

public interface AddressEvents {

    interface AddressListener {

        void deleteAddress(PostalAddressBean address);

        void destroy();

        void loadAddresses(boolean refresh);

        void updateAddress(PostalAddressBean address);
    }

    interface Model {

        /**
         * The model takes the bean's numeric id, while listener and view methods pass the whole
         * PostalAddressBean.
         */
        void deleteAddress(int id, ResponseSubscriber<ApiResult> subscriber);

        void queryAddresses(ResponseSubscriber<PostalAddressResp> subscriber);

        void updateAddressStatus(int id, int status, ResponseSubscriber<ApiResult> subscriber);
    }

    interface View extends ViewContract {

        void onAddressDeleted(PostalAddressBean address);

        void onAddressUpdated(PostalAddressBean address);

        void setHasAddress(boolean hasContent);

        void showAddresses(List<PostalAddressBean> addresses);
    }
}
