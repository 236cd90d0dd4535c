/*
 * Lists and deletes delivery addresses, and changes an address's status, each through an
 * AccountApi from CommonUtils.createApiService.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.resp.PostalAddressResp;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 快递地址管理model
 */
public class PostalAddressListModel implements AddressEvents.Model {
    @Override
    public void queryAddresses(ResponseSubscriber<PostalAddressResp> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.getAddressList());
    }

    @Override
    public void deleteAddress(int addressId, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.deleteAddress(addressId));
    }

    @Override
    public void updateAddressStatus(int status, int addressId, ResponseSubscriber<ApiResult> subscriber) {
        Map<String, String> params = new HashMap<>();
        // updateAddress takes a map of strings, so both ints are converted with String.valueOf.
        // For example, status 1 and id 42 go out as "1" and "42".
        params.put("status", String.valueOf(status));
        // Only these two keys are sent, whereas PostalAddressModel.updateAddress sends the
        // editable fields to the same endpoint.
        params.put("addressId", String.valueOf(addressId));
        AccountApi accountApi = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(accountApi.updateAddress(params));
    }
}
