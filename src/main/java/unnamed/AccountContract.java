package unnamed;

public interface AccountContract {

    /** The AccountInfoPresenter's view under the names this screen uses. */
    interface AccountView extends AccountInfoContract.AccountInfoView {

        default void onAccountLoaded() {
            onUserInfoLoaded();
        }

        default void onNoData() {
            onLoadFailed();
        }

        void onLoadFailed();

        void onUserInfoLoaded();
    }
}
