/*
 * Drives the bank card screen by asking the model for the bank list, the add-card defaults and a
 * transfer, then routing each answer back to the view. All three requests subscribe through one
 * RequestLoader built from the view. destroy releases the countdown and the loader and nulls view
 * and model. After that the request methods do nothing, because each checks model first. Callbacks
 * that arrive late skip their UI work, because view is checked before each direct call on it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.TranAccountResp;
import com.jalvotro.android.v42.util.CommonUtils;
import com.jalvotro.android.v42.vo.AddCardDefaultVO;
import com.jalvotro.android.v42.vo.BankForCheckV42;
import com.jalvotro.android.v42.vo.resp.Bank2CheckRespV42;

import java.util.List;

/**
 * 银行卡管理Present
 */
public class BankCardPresenter implements BankCardContract.Presenter {
    private BankCardContract.View view;
    private BankCardContract.Model model;
    private CountDownContract.Progress countdown;
    /**
     * Bound to the view as a Context. Every subscriber this presenter creates is registered with
     * it, and destroy disposes it.
     */
    private RequestLoader requestManager;

    /**
     * The view must also be a Context, or the cast that builds the loader fails with a
     * ClassCastException.
     */
    public BankCardPresenter(BankCardContract.View view) {
        this.view = view;
        this.model = new BankCardModel();
        countdown = new SmsCountdown(view);
        requestManager = new RequestLoader((Context) view);
    }

    /**
     * The countdown and the loader are released first. Nulling view and model then makes later
     * calls and late callbacks fall through their null checks.
     */
    @Override
    public void destroy() {
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
        view = null;
        model = null;
        if (requestManager != null) {
            requestManager.dispose();
            requestManager = null;
        }
    }

    @Override
    public void loadBankList() {
        if (model != null) {
            // A null response shows the generic load-error toast, and an unsucceeded one shows its
            // own message. A succeeded one shows the list only when it is non-empty, so a null or
            // empty list on success shows nothing.
            model.queryBankList(new ResponseSubscriber<Bank2CheckRespV42>(requestManager) {
                @Override
                protected void onSuccess(Bank2CheckRespV42 response) {
                    if (response != null) {
                        if (response.isSucceed()) {
                            List<BankForCheckV42> bankList = response.banklist;
                            if (!CollectionUtils.isEmpty(bankList) && view != null) {
                                view.showBankList(bankList);
                            }
                        } else {
                            if (view != null) {
                                view.onMessage(response.getMsg());
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showToast(R.string.get_data_error);
                        }
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    // An empty or null reason is dropped silently, and only non-empty reasons
                    // reach the view.
                    if (!TextUtils.isEmpty(reason)) {
                        if (view != null) {
                            view.onMessage(reason);
                        }
                    }
                }
            });

        }
    }

    @Override
    public void loadAddCardDefault() {
        if (model != null) {
            // Uses the same three-way handling as the bank list, except that the whole response
            // object goes to the view and there is no emptiness check.
            model.queryAddCardDefault(new ResponseSubscriber<AddCardDefaultVO>(requestManager) {

                @Override
                protected void onSuccess(AddCardDefaultVO response) {
                    if (response != null) {
                        if (response.isSucceed()) {
                            if (view != null) {
                                view.showAddCardDefault(response);
                            }
                        } else {
                            if (view != null) {
                                view.onMessage(response.getMsg());
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showToast(R.string.get_data_error);
                        }
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    if (!TextUtils.isEmpty(reason)) {
                        if (view != null) {
                            view.onMessage(reason);
                        }
                    }
                }
            });

        }
    }

    @Override
    public void transferAccount(String bankCode, String payCardNo, String capitalAcc, String capitalPassword, String goCardNo, String smsCode) {
        if (model != null) {
            // All six arguments are forwarded unchanged. Checking the result is left to
            // CommonUtils, and only a response that passes that check reaches onTransferSuccess.
            model.transferAccount(bankCode, payCardNo, capitalAcc, capitalPassword, goCardNo, smsCode, new ResponseSubscriber<TranAccountResp>(requestManager) {

                @Override
                protected void onSuccess(TranAccountResp response) {
                    if (CommonUtils.checkApiResult(response, view) && view != null) {
                        view.onTransferSuccess(response);
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    CommonUtils.showErrorIfNotEmpty(reason, view);
                }
            });

        }
    }

}
