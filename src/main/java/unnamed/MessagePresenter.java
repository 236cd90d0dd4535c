/*
 * Loads push-message history page by page, and marks or deletes messages, forwarding results to a
 * PushMessageView. loadMessages keeps paging state in pageIndex and endReached. A refresh resets
 * both, each non-empty page advances pageIndex, and an empty page sets endReached, so later
 * non-refresh loads show the empty state without a request. Every request uses a subscriber on the
 * shared RequestLoader; execute releases view and model and disposes that loader, after which all
 * three calls return at once.
 */
package unnamed;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.lib.jpush.PushHistoryResp;
import com.jalvotro.android.fund.lib.jpush.PushMessage;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.ArrayList;

public class MessagePresenter implements PushMessageContract.PushMessagePresenter {

    private PushMessageContract.PushMessageModel model;
    private PushMessageContract.PushMessageView view;
    private RequestLoader requestManager;

    /**
     * Set by an empty page and cleared only by a refresh; while it is set, a non-refresh load goes
     * no further than showEmpty.
     */
    private boolean endReached;
    /**
     * The next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    int pageIndex = 1;

    public MessagePresenter(PushMessageContract.PushMessageView view) {

        this.view = view;
        this.model = new PushMessageModelImpl();
        this.requestManager = new RequestLoader();
    }

    @Override
    public void execute() {

        model = null;
        view = null;

        if (requestManager != null) {

            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void loadMessages(String msgType, boolean isRefresh) {

        if (model != null) {

            // The reset must come before the endReached check, or a list that once reached its end
            // could not reload.
            if (isRefresh) {

                pageIndex = 1;
                endReached = false;
            }


            if (endReached) {

                if (view != null) {

                    view.showEmpty();
                }

                return;
            }

            // The callback compares the page it asked for with pageIndex when it runs, and drops
            // the response if they differ. If page 1 returns messages, showMessages(1, list) is
            // called and pageIndex becomes 2.
            final int requestedPage = pageIndex;
            model.requestMessages(msgType, requestedPage, isRefresh, new ResponseSubscriber<PushHistoryResp>(requestManager) {
                @Override
                protected void onSuccess(PushHistoryResp resp) {

                    // For example, if page 3 is in flight when a refresh resets pageIndex to 1,
                    // the page 3 response arrives with requestedPage 3 and is dropped.
                    if (requestedPage != pageIndex) {

                        return;
                    }

                    if (resp != null) {

                        if (resp.isSucceed()) {

                            ArrayList<PushMessage> pushMsgList = resp.getPushMsgList();

                            // An empty page marks the end. An empty first page shows the empty
                            // state now; otherwise the next non-refresh load shows it.
                            if (CollectionUtils.isEmpty(pushMsgList)) {

                                endReached = true;

                                if (requestedPage == 1 && view != null) {

                                    view.showEmpty();
                                }
                            } else {

                                if (view != null) {

                                    // The guard above makes pageIndex equal requestedPage here, so
                                    // the view gets the page number it asked for.
                                    view.showMessages(pageIndex, pushMsgList);
                                }

                                pageIndex++;
                            }
                        } else {

                            // A server-side failure shows its message and then the empty state; a
                            // null response shows the get_data_error toast instead.
                            if (view != null) {

                                view.onMessage(resp.getMsg());
                                view.showEmpty();
                            }
                        }
                    } else {

                        if (view != null) {

                            view.showToast(R.string.get_data_error);
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                    // A transport failure leaves pageIndex and endReached unchanged, so the next
                    // load requests the same page again.
                    CommonUtils.showErrorIfNotEmpty(errorMessage, view);

                    if (view != null) {

                        view.showEmpty();
                    }
                }
            });
        }
    }

    @Override
    public void readMessage(String msgId) {

        if (model != null) {

            model.requestRead(msgId, new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onSuccess(ApiResult result) {

                    // checkApiResult decides success and receives the view, which may be null
                    // after execute; only on success is showLoading called.
                    boolean succeed = CommonUtils.checkApiResult(result, view);

                    if (succeed) {

                        if (view != null) {

                            view.showLoading();
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                    CommonUtils.showErrorIfNotEmpty(errorMessage, view);
                }
            });
        }
    }

    @Override
    public void deleteMessage(final PushMessage message) {

        if (model != null) {

            // message must be non-null, since its id is read before the request is sent.
            model.requestDelete(message.getMsgId(), new ResponseSubscriber<ApiResult>(requestManager) {
                @Override
                protected void onSuccess(ApiResult result) {

                    if (result != null && result.isSucceed()) {

                        // setRead(1) and hideProgress run only while a view is attached; on
                        // failure, progress is hidden after any error is shown.
                        if (view != null) {

                            message.setRead(1);
                            view.hideProgress();
                        }
                    }
                }

                @Override
                protected void onFailure(String errorMessage) {

                    CommonUtils.showErrorIfNotEmpty(errorMessage, view);

                    if (view != null) {

                        view.hideProgress();
                    }
                }
            });
        }
    }
}
