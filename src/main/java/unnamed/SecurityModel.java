/*
 * Declares one call that sends a code string and reports an ApiResult.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

public interface SecurityModel {

    void queryAccountSecurity(String current, ResponseSubscriber<ApiResult> subscriber);
}
