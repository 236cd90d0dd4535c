/*
 * Sends two product requests for a ProductView and reacts to their ApiResult. A successful
 * loadProduct starts a SmsCountdown on the view with 90, creating it on first use. A successful
 * loadProductDetail asks the view to refresh. Both callbacks route results and errors through
 * CommonUtils with getView(), catching ViewNotAttachedException when the view is gone. detachView
 * destroys the countdown and sets destroyed, so a late response cannot create a new one.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.v42.util.CommonUtils;

public class CommentPresenter extends BasePresenter<ProductContract.ProductView> implements ProductContract.ProductPresenter {

    /**
     * Set only in detachView and not cleared afterwards; it blocks creating a countdown once the
     * view has detached.
     */
    private boolean destroyed;
    private CountDownContract.Progress progress;

    private ProductContract.ProductModel model;

    public CommentPresenter() {

        this.model = new ProductModelImpl();
    }

    @Override
    public void detachView() {

        // The countdown is destroyed and nulled first; destroyed is then set so a response
        // arriving after detach skips creating another.
        if (progress != null) {

            progress.destroy();
            progress = null;
        }

        super.detachView();
        destroyed = true;
    }

    @Override
    public void loadProduct(String productId) {

        if (model != null) {

            model.requestProduct(productId, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onSuccess(ApiResult apiResult) {
                    try {
                        boolean succeed = CommonUtils.checkApiResult(apiResult, getView());

                        if (succeed) {

                            // An existing countdown is reused, so a second success calls start(90)
                            // again on the same object instead of creating another.
                            if (progress == null && !destroyed) {

                                progress = new SmsCountdown(getView());
                            }

                            if (progress != null) {

                                progress.start(90);
                            }
                        }
                    } catch (ViewNotAttachedException e) {
                        // With the view detached, only the stack trace is printed and the response
                        // is otherwise dropped.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                    try {
                        CommonUtils.showErrorIfNotEmpty(errorMessage, getView());
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void loadProductDetail(String productId, String value) {
        if (model != null) {

            model.requestProductDetail(productId, value, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onSuccess(ApiResult apiResult) {

                    try {
                        boolean succeed = CommonUtils.checkApiResult(apiResult, getView());

                        if (succeed) {
                            getView().refresh();
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(errorMessage, getView());
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
