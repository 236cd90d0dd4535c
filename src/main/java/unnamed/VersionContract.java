/*
 * Declares view callbacks for going back to a URL, requesting login, setting a title and showing
 * loading.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;

public interface VersionContract {

    interface View extends ViewContract {

        void onBackAction(String backUrl);

        void onLoginRequested();

        void setOtherTitle(String title);

        void showLoading();
    }
}
