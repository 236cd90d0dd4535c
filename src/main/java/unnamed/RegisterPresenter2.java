/*
 * Handles unbinding and binding of a bank card; the field named view holds the CardBindPresenter
 * that receives the results. showResult asks the model to unbind a card: on success it starts a
 * 90-second countdown and reports the card through onCardSelected, otherwise it reloads card info.
 * showBindResult sends name, ID number, card number and mobile number and calls submitBindCard
 * when accepted. execute releases the countdown, model, view and loader, after which no request is
 * sent.
 */
package unnamed;

import android.content.Context;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.v42.util.CommonUtils;
import unnamed.CardBindContract.CardBindView;
import unnamed.CardBindContract.CardBindPresenter;
import unnamed.CardBindContract.CardBindModel;

public class RegisterPresenter2 implements CardBindView {

    private CardBindPresenter view;

    private CardBindModel model;

    private CountDownContract.Progress countDownTimer;

    private RequestLoader httpHelper;

    public RegisterPresenter2(CardBindPresenter view) {
        super();
        this.view = view;
        model = new CardBindModelImpl();
        // The object passed in must also be a Context for this cast to succeed.
        httpHelper = new RequestLoader((Context) view);
        countDownTimer = new SmsCountdown(view);
    }

    @Override public void execute() {
        if (countDownTimer != null) {
            countDownTimer.destroy();
            countDownTimer = null;
        }
        model = null;
        view = null;

        if (httpHelper != null) {
            httpHelper.dispose();
            httpHelper = null;
        }
    }

    @Override public void showResult(final String cardNo) {
        if (model != null) {
            model.unbindCard(cardNo, new ResponseSubscriber<ApiResult>(httpHelper) {
                @Override protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                    // A failed request also reloads card info, so the shown card state is
                    // refreshed on every outcome but success.
                    if (view != null) {
                        view.loadCardInfo();
                    }
                }

                @Override protected void onSuccess(ApiResult result) {
                    boolean flag = CommonUtils.checkApiResult(result, view);
                    if (flag) {
                        if (countDownTimer != null) {
                            countDownTimer.start(90);
                        }
                        if (view != null) {
                            view.onCardSelected(cardNo);
                        }
                    } else if (view != null) {
                        view.loadCardInfo();
                    }
                }
            });
        }
    }

    @Override
    public void showBindResult(String name, String idNo, String cardNo, String mobileNo) {
        if (model != null) {
            model.bindCard(name, idNo, cardNo, mobileNo, new ResponseSubscriber<ApiResult>(httpHelper) {
                @Override
                protected void onFailure(String message) {
                    CommonUtils.showErrorIfNotEmpty(message, view);
                }
                @Override
                protected void onSuccess(ApiResult result) {
                    boolean flag = CommonUtils.checkApiResult(result, view);
                    if (flag) {
                        if (view != null) {
                            view.submitBindCard();
                        }
                    }
                }
            });
        }
    }
}
