/*
 * Makes sure a logged-in user has a token. A non-zero stored user id first tries the token cached
 * on the application instance. If there is none, it starts the countdown, requests a token, caches
 * it on success and stops the countdown on either outcome. A user id of zero skips the token and
 * proceeds at once. execute destroys the countdown and drops the model, view and loader, after
 * which late callbacks skip the view and countdown updates.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.vo.TokenVO;

public class TokenPresenterImpl implements TokenContract.TokenPresenter {

    private TokenContract.TokenView view;
    private TokenContract.TokenModel model;
    private RequestLoader requestManager;
    /**
     * Countdown built on the view itself; it is started just before the token request and stopped
     * in both callbacks.
     */
    private CountDownContract.Progress progressDialog;

    public TokenPresenterImpl(TokenContract.TokenView view) {
        this.view = view;
        this.model = new TokenModelImpl();
        this.requestManager = new RequestLoader();
        this.progressDialog = new SmsCountdown(view);
    }

    @Override
    public void execute() {

        if (null != progressDialog) {
            progressDialog.destroy();
            progressDialog = null;
        }

        model = null;
        view = null;

        if (null != requestManager) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void ensureUserToken() {
        long userId = PreferenceStore.getUserId();
        // Zero means there is no logged-in user, so the view proceeds without a token.
        if (0 != userId) {
            // 先检查是否缓存了token
            String token = YLCFApplicationLike.getInstance().getCachedValue();
            // A cached token short-circuits the flow: the view receives it and proceeds, with no
            // request and no countdown.
            if (!TextUtils.isEmpty(token)) {
                if (null!=this.view) {
                    this.view.setUserToken(token);
                    this.view.onProceed();
                }
                return;
            }

            if (null != progressDialog) {
                progressDialog.start(3);
            }

            if (null != model) {
                model.requestToken(new ResponseSubscriber<TokenVO>(requestManager) {
                    @Override
                    protected void onSuccess(TokenVO tokenVO) {
                        // A null or unsuccessful response leaves both the view and the cache
                        // untouched, but still stops the countdown.
                        if (null != tokenVO && tokenVO.isSucceed()) {
                            String token = tokenVO.getUserToken();

                            if (null!=view) {
                                view.setUserToken(token);
                            }

                            // The token is cached on the application instance even if the view is
                            // gone, so a later call with a non-empty token takes the cached path.
                            YLCFApplicationLike.getInstance().setCachedValue(token);
                        }

                        if (null != progressDialog) {
                            progressDialog.stop();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        if (null != progressDialog) {
                            progressDialog.stop();
                        }
                    }
                });
            }
        } else {
            if (null!=this.view) {
                this.view.onProceed();
            }
        }
    }
}
