/*
 * Declares the wealth screen actions: loading account info, wealth data and ad banners, and
 * running a fund operation or a wealth action.
 */
package unnamed;

import android.content.Context;

public interface WealthPresenter {

    void loadAccountInfo(Context context);

    void loadMyWealth(Context context, boolean isAsync);

    void runFundOperation(Context context, int type);

    void loadAdBanner();

    void runWealthAction();
}
