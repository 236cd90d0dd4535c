/*
 * Declares code-countdown callbacks with empty defaults, plus a progress controller with start,
 * stop and destroy.
 */
package unnamed;

import com.jalvotro.android.comm.ViewContract;

public interface CountDownContract {

    interface ValidCodeView extends ViewContract {

        default void onCountdownStart() {
        }

        default void onCountdownTick(Long remaining) {
        }

        default void onCountdownFinish() {
        }
    }

    interface Progress {

        void start(int duration);

        void stop();

        void destroy();
    }
}
