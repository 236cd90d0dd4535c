/*
 * Drives the fund conversion screen. loadConvertInfo fetches the limits, available share and
 * timeline for a product and shows them, and submitConvert sends the confirmed conversion. The two
 * calls share convertType, which is taken from a successful info reply and sent with the
 * confirmation. submitConvert should therefore follow a successful loadConvertInfo; before that it
 * sends null. Every view call runs inside a try block, and a ViewNotAttachedException is only
 * printed, ending that step.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.resp.ConvertConfirmResp;
import com.jalvotro.android.fund.vo.resp.FundConvertInfoResp;

public class FundConvertPresenter extends BasePresenter<FundConvertApi.View2> implements FundConvertApi.Presenter {

    private FundConvertApi.Model model;

    /**
     * Conversion type from the last successful info reply. It is null until one arrives and is
     * replaced by each later one.
     */
    private String convertType;

    public FundConvertPresenter() {
        this.model = new FundConvertModel();
    }

    @Override
    public void loadConvertInfo(String productcode, String company_ref) {
        if (model != null) {
            model.requestConvertInfo(productcode, company_ref,
                    new ResponseSubscriber<FundConvertInfoResp>(getContextLoader()) {
                        @Override
                        protected void onFailure(String msg) {
                            // An empty failure message is ignored, so the screen gets no feedback
                            // for that failure.
                            if (!TextUtils.isEmpty(msg)) {
                                try {
                                    getView().onMessage(msg);
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        protected void onSuccess(FundConvertInfoResp data) {
                            try {
                                if (data != null) {
                                    if (data.isSucceed()) {
                                        // Minimum share, estimates and time come straight from the
                                        // reply. The view formats them.
                                        getView().showConvertInfo(data.getMinShare(), data.getEstimates(), data.getTime());

                                        getView().showAvailableShare(data.getAvailablevol());

                                        convertType = data.getType();

                                        String timeLineType = data.getTimeLineType();
                                        // Hiding the timeline and choosing its layout are separate
                                        // checks. When ShowTimeLine is "0" the timeline is hidden,
                                        // yet one of the two layouts below is still filled.
                                        if ("0".equals(data.getShowTimeLine())) {//不显示时间轴
                                            getView().hideTimeLine();
                                        }
                                        // "1" selects the short timeline with only the apply and
                                        // profit times. Any other value, null included, selects
                                        // the four-point timeline that also carries both
                                        // confirmation times.
                                        if ("1".equals(timeLineType)) {//type1
                                            getView().showShortTimeLine(data.getTransferApplyTime(), data.getProfitTime());
                                        } else {//type2
                                            getView().showTimeLine(data.getTransferApplyTime(), data.getTransferconfirmTime(), data.getShareConfirmTime(), data.getProfitTime());
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onMessage(data.getMsg());
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showToast(R.string.get_data_error);
                                    }
                                }
                            } catch (ViewNotAttachedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void submitConvert(String productcode, String convertcount, String outProductcode, String inProductcode, String tradepasswd, String smsCode) {
        // An empty trade password stops the submit with a toast. No request is sent and
        // onSubmitFinished is not called.
        if (TextUtils.isEmpty(tradepasswd)) {
            try {
                getView().showToast(R.string.please_input_pwd);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        } else {
            if (model != null) {
                // convertType is not a parameter. It comes from the field set by loadConvertInfo.
                model.requestConvertConfirm(productcode, convertcount, outProductcode, inProductcode, tradepasswd, convertType, smsCode,
                        new ResponseSubscriber<ConvertConfirmResp>(getLoader()) {
                            @Override
                            protected void onFailure(String msg) {
                                // An empty failure message skips only the message.
                                try {
                                    if (!TextUtils.isEmpty(msg)) {
                                        getView().onMessage(msg);
                                    }
                                    getView().onSubmitFinished();
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onSuccess(ConvertConfirmResp data) {
                                try {
                                    if (data != null) {
                                        if (data.isSucceed()) {
                                            // Success returns early, so onSubmitFinished below
                                            // does not run. onConvertSuccess, with the new
                                            // available share, is the only signal that the submit
                                            // ended.
                                            getView().onConvertSuccess(data.getAvailablevol());
                                            return;
                                        } else {
                                            // An error count of 0 or more selects the
                                            // password-error display with that count; for example,
                                            // 2 shows the message together with 2. A negative
                                            // count shows the message alone.
                                            if (data.getErrorTimes() >= 0) {
                                                //累计多次失败显示
                                                getView().showPasswordError(data.getMsg(), data.getErrorTimes());
                                            } else {
                                                getView().onMessage(data.getMsg());
                                            }
                                        }
                                    } else {
                                        // A null reply shows the generic submit-failed toast and
                                        // then, like a rejected reply, reaches onSubmitFinished.
                                        getView().showToast(R.string.submit_data_failed);
                                    }

                                    getView().onSubmitFinished();
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }
}
