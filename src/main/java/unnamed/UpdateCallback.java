/*
 * Receives update results: a version response or any object with the manual flag, or an error
 * code.
 */
package unnamed;

import com.jalvotro.android.fund.ui.setting.util.VersionResponse;

public interface UpdateCallback {
    void onUpdateResult(VersionResponse response, boolean isManualUpdate);
    void onResult(Object result, boolean isManualUpdate);
    void onErrorCode(int errorCode);
}
