/*
 * Drives phone registration on an attached RegisterView. sendRegisterSms validates the phone,
 * sends the register SMS, and on success calls sendVerifyCode, which starts a 90-second countdown.
 * While that countdown runs, voiceCallEnabled is false. Once it completes, requestVoiceCall can
 * offer a voice call, and dialVoiceCode asks the model to place that call. register validates the
 * phone, code, both passwords and the inviter number before submitting, and then always tracks a
 * Register event. The countdown is added to getLoader(), so it belongs to the base presenter's
 * loader.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.vo.UserIdVO;
import com.jalvotro.android.v42.util.CommonUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.Presenter {
    private RegisterContract.Model model = new AccountRegisterModel();
    /**
     * Starts false, so requestVoiceCall only shows a tip until a countdown has finished.
     */
    private boolean voiceCallEnabled;

    @Override
    public void sendRegisterSms(final String phone) {
        try {
            // A ValidationException raised by isValidPhone is caught below and its message shown.
            // A plain false, or a null model, returns without any message.
            if(!InputValidator.isValidPhone(phone) || null == model) {
                return;
            } else {
                model.sendRegisterSms(phone, new ResponseSubscriber<ApiResult>(getLoader()) {

                    @Override
                    protected void onFailure(String message) {
                        try {
                            getView().showError(message);
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onSuccess(ApiResult vo) {
                        try {
                            if(vo != null) {
                                if(vo.isSucceed()) {
                                    getView().onCodeSent();
                                    // A second request is chained after the SMS request succeeds,
                                    // and the countdown is started only from its success.
                                    sendVerifyCode(phone);
                                } else {
                                    getView().showError(vo.getMsg());
                                }
                            } else {
                                getView().showErrorToast(R.string.send_fail);
                            }
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (ValidationException e) {
            try {
                getView().showError(e.getMessage());
            } catch (ViewNotAttachedException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void sendVerifyCode(String phone) {
        if(model != null) {
            model.sendVerifyCode(phone, new ResponseSubscriber<ApiResult>(getLoader()) {

                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showError(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult vo) {
                    try {
                        if(vo != null) {
                            if(vo.isSucceed()) {
                                getView().showToast(R.string.send_code_success);
                                // Starts the resend timer, which also blocks voice calls until it
                                // completes.
                                startCountdown(90);//90s
                            } else {
                                getView().showError(vo.getMsg());
                            }
                        } else {
                            getView().showErrorToast(R.string.send_fail);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void requestVoiceCall(String enterPhone) {
        // The flag is true only after a countdown has completed, so a voice call can be requested
        // only after a code was sent and the timer ran out.
        if(voiceCallEnabled) {
            try {
                if(InputValidator.isValidPhone(enterPhone)) {
                    try {
                        // This only shows a confirmation message. The actual call is placed by
                        // dialVoiceCode.
                        getView().showVoiceCallMessage(R.string.voice_call_msg, enterPhone);
                    } catch (ViewNotAttachedException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (ValidationException e) {
                try {
                    getView().showError(e.getMessage());
                } catch (ViewNotAttachedException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                getView().showTip(R.string.voice_call_tip_msg);
            } catch (ViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dialVoiceCode(String phone) {
        if(model != null) {
            model.requestVoiceCall(phone, new ResponseSubscriber<ApiResult>(getLoader()) {
                @Override
                protected void onFailure(String message) {
                    try {
                        getView().showError(message);
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onSuccess(ApiResult vo) {
                    try {
                        if(vo != null) {
                            if(vo.isSucceed()) {
                                getView().showToast(R.string.holding_dial_soon);
                            } else {
                                getView().showError(vo.getMsg());
                            }
                        } else {
                            getView().showErrorToast(R.string.request_err);
                        }
                    } catch (ViewNotAttachedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void register(String phone, String smsCode, String pwd, String pwd1, String invitePhone) {
        try {
            // Each validator either returns false, which skips everything silently, or throws a
            // ValidationException, whose message is shown by the catch below.
            if (InputValidator.isValidPhone(phone) && InputValidator.isValidCode(smsCode) && InputValidator.isValidPassword(pwd)) {
                if (!pwd.equals(pwd1)) { //验证密码输入是否一样
                    getView().showErrorToast(R.string.login_pwd_not_same);
                } else if (!CommonUtils.isMobileOrEmpty(invitePhone)) { //验证邀请人手机号是否格式正确
                    getView().showErrorToast(R.string.please_input_right_invite_phone_num);
                } else {
                    // An empty inviter number, which isMobileOrEmpty accepts, never equals a valid
                    // phone, so it passes this check.
                    if (phone.equals(invitePhone)) {
                        getView().showErrorToast(R.string.reg_phone_can_not_same_with_inv_phone);
                    } else if (model != null) {
                        // pwd1 is sent too, even though it has already been checked equal to pwd.
                        model.register(phone, smsCode, pwd, pwd1, invitePhone, new ResponseSubscriber<UserIdVO>(getContextLoader()) {
                            @Override
                            protected void onFailure(String message) {
                                try {
                                    getView().showError(message);
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onSuccess(UserIdVO vo) {
                                try {
                                    if (vo != null) {
                                        if (vo.isSucceed()) {
                                            getView().showRegisterSuccess(vo, phone);
                                        } else {
                                            getView().showError(vo.getMsg());
                                        }
                                    } else {
                                        getView().showErrorToast(R.string.request_err);
                                    }
                                } catch (ViewNotAttachedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        } catch (ValidationException e) {
            try {
                getView().showError(e.getMessage());
            } catch (ViewNotAttachedException ex) {
                ex.printStackTrace();
            }
        } catch (ViewNotAttachedException e) {
            e.printStackTrace();
        }

        try {
            // Runs after every register attempt, including ones that failed validation. Tracking
            // errors are printed and swallowed.
            CommonUtils.trackEvent("Register", (JSONObject) null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startCountdown(final int seconds) {
        // Added to the loader so the countdown can be disposed along with the presenter's other
        // requests.
        getLoader().addDisposable((Disposable) Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function() {

                    @Override
                    public Object apply(@NonNull Object count) throws Exception {
                        // The first tick fires at once with count 0. For seconds = 90 the emitted
                        // values are 90, 89, … 0.
                        return seconds - (long) count;
                    }

                }).take(seconds + 1).doOnSubscribe(new Consumer() {

                    // Runs once, on the subscribing thread, before the first tick.
                    @Override
                    public void accept(@NonNull Object aLong) throws Exception {
                        // The countdown UI is shown and voice calls are disabled before the first
                        // value arrives.
                        getView().onCountdownStart();
                        voiceCallEnabled = false;
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {

                    @Override
                    public void onNext(Object seconds) {
                        try {
                            // Values are delivered on the main thread because of observeOn, so the
                            // view can be updated directly.
                            getView().updateCountdown((long) seconds);
                        } catch (ViewNotAttachedException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {}

                    @Override
                    public void onComplete() {
                        try {
                            getView().onCountdownEnd();
                            // Voice calls are enabled only when all seconds + 1 values have been
                            // emitted, i.e. about 90 seconds after start for seconds = 90. The
                            // flag is set only if getView() succeeds.
                            voiceCallEnabled = true;
                        } catch (ViewNotAttachedException e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }
}
