/*
 * A view contract that can be asked to refresh itself.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;

public interface RefreshView extends ViewContract {
    void refresh();
}
