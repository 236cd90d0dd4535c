/*
 * Maps the verify-code view callbacks onto this screen's own method names. Each default method
 * forwards one callback to an abstract method that the implementer supplies. Success goes to
 * onAccountOpened, and the countdown's start, ticks and finish go to disableSendCode,
 * updateCountdown and enableSendCode.
 */
package unnamed;

import com.jalvotro.android.fund.vo.resp.TranAccountResp;

public interface OpenAccountContract {

    /** The VerifyCodePresenter's view under the names this screen uses. */
    interface IView extends VerifyCodeContract.View {

        /**
         * Passes the verification response through unchanged, reporting a successful verification
         * as an opened account.
         */
        default void onVerifySuccess(TranAccountResp resp) {
            onAccountOpened(resp);
        }

        default void showMessageRes(int resId) {
            showToast(resId);
        }

        default void onCountdownStart() {
            disableSendCode();
        }

        /**
         * The remaining value is passed on as given, with no unit conversion.
         */
        default void onCountdownTick(Long remaining) {
            updateCountdown(remaining);
        }

        default void onCountdownFinish() {
            enableSendCode();
        }

        void disableSendCode();

        void enableSendCode();

        void onAccountOpened(TranAccountResp resp);

        void showToast(String msg);

        void updateCountdown(Long seconds);
    }
}
