/*
 * Declares one call that queries with a user name and reports an ApiResult.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;

public interface ProfileModel {

    void queryProfile(String username, ResponseSubscriber<ApiResult> subscriber);

}
