/*
 * A view that shows an API result, a single object, or an empty state.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.ViewContract;

public interface DataView extends ViewContract {
    void showData(ApiResult result);
    void showObject(Object item);
    void showEmpty();
}
