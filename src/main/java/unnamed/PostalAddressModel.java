/*
 * Adds or updates a delivery address from a PostalAddressBean. Adding passes six fields by
 * position, status included. Updating builds a map of five text fields plus the address id and
 * sends it to the same updateAddress call that the list model uses for status changes.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class PostalAddressModel implements PostalAddressContract.Model {
    @Override
    public void addAddress(PostalAddressBean postalAddress, ResponseSubscriber<ApiResult> subscriber) {
        AccountApi api = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(
                api.addAddress(postalAddress.getUsername(), postalAddress.getTel(), postalAddress.getCity(),
                        postalAddress.getDetail(), postalAddress.getPostcode(), postalAddress.getStatus()));
    }

    @Override
    public void updateAddress(PostalAddressBean postalAddress, ResponseSubscriber<ApiResult> subscriber) {
        // Status is not put in this map. The numeric id is converted with String.valueOf because
        // the map holds only strings.
        Map<String, String> params = new HashMap<>();
        params.put("username", postalAddress.getUsername());
        params.put("tel", postalAddress.getTel());
        params.put("city", postalAddress.getCity());
        params.put("detail", postalAddress.getDetail());
        params.put("postcode", postalAddress.getPostcode());
        params.put("addressId", String.valueOf(postalAddress.getId()));
        AccountApi api = CommonUtils.createApiService(AccountApi.class);
        subscriber.request(
                api.updateAddress(params));
    }
}
