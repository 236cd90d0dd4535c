/*
 * Extends the account-info view with start, finish and failure callbacks for loading.
 */
package unnamed;

public interface ViewCallbacks {

    interface Contract extends AccountInfoContract.AccountInfoView {

        void onLoadFailed();

        void onLoadFinish();

        void onLoadStart();
    }
}
