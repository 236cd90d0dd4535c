/*
 * Handles changing the account phone by SMS. sendSmsCode requests a code and starts a 90-second
 * countdown, sendChangePhoneCode submits the new phone with code and captcha, and loadCaptcha
 * fetches a captcha image. Both send calls need a login and otherwise open the login screen, and
 * both validate the phone first. The view comes from BasePresenter, with ViewNotAttachedException
 * caught and printed around each use.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BasePresenter;
import com.jalvotro.android.comm.ViewNotAttachedException;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 手机验证码
 */
public class SmsCodePresenter extends BasePresenter<ImageUploadView> implements CodeSender {

    private UserSettingsModel model;
    private CountDownContract.Progress countdown;
    /**
     * Set once detachView has run, and never reset.
     */
    private boolean destroyed;

    public SmsCodePresenter() {
        this.model = new UserSettingsModelImpl();
    }

    /**
     * The countdown is destroyed before the view is detached, and destroyed is set afterwards. A
     * send result arriving later therefore neither finds the old countdown nor builds a new one.
     */
    @Override
    public void detachView() {
        if (countdown != null) {
            countdown.destroy();
            countdown = null;
        }
        super.detachView();
        destroyed = true;
    }

    @Override
    public void sendChangePhoneCode(Context context, final String newPhone, String code, String captcha) {
        // Without a login, the login screen is opened and nothing is validated or sent.
        if (!CommonUtils.isLogin()) {
            ActivityLauncher.startLogin(context);
            return;
        }
        // The phone is checked first. The code is checked, and its toast shown, only if the phone
        // passes.
        if (validatePhone(newPhone) && validateCode(code)) {
            if (model != null) {
                model.updateUserSettings(newPhone, code, captcha, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                    @Override
                    protected void onSuccess(ApiResult response) {
                        try {
                            // On a passing result the view is switched to its uploading state and
                            // the new phone is handed to the model to save.
                            if (CommonUtils.checkApiResult(response, getView())) {
                                getView().showUploading();
                                if (model != null) {
                                    model.saveSessionKeys(newPhone);
                                }
                            }
                        } catch (ViewNotAttachedException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(String reason) {
                        try {
                            CommonUtils.showErrorIfNotEmpty(reason, getView());
                        } catch (ViewNotAttachedException exception) {
                            exception.printStackTrace();
                        }
                    }
                });

            }
        }
    }

    @Override
    public void sendSmsCode(Context context, final String newPhone, String captcha) {
        if (!CommonUtils.isLogin()) {
            ActivityLauncher.startLogin(context);
            return;
        }
        // Only the phone is validated here; the captcha goes to the model as it is.
        if (validatePhone(newPhone) && model != null) {
            model.changeUserSetting(newPhone, captcha, new ResponseSubscriber<ApiResult>(getContextLoader()) {
                @Override
                protected void onSuccess(ApiResult response) {
                    try {
                        if (CommonUtils.checkApiResult(response, getView())) {
                            getView().showToast(R.string.send_code_success);
                            // The countdown is built lazily on the first passing send and reused
                            // on later ones. Once detached, destroyed blocks a new one and the
                            // null check skips start.
                            if (countdown == null && !destroyed) {
                                countdown = new SmsCountdown(getView());
                            }
                            if (countdown != null) {
                                // Ticks from 90 down to 0, one per second.
                                countdown.start(90);
                            }
                        }
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String reason) {
                    try {
                        CommonUtils.showErrorIfNotEmpty(reason, getView());
                    } catch (ViewNotAttachedException exception) {
                        exception.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void loadCaptcha(Context context) {
        if (model != null) {
            // Uses getLoader rather than the context loader. The raw body is passed on so it can
            // be read off the main thread.
            model.queryUserSettings(new ResponseSubscriber<ResponseBody>(getLoader()) {
                @Override
                protected void onSuccess(ResponseBody response) {
                    // The body is read into bytes on an IO thread, and the bytes are delivered on
                    // the main thread to showImage.
                    Observable.just(response).map(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            return readBytes((ResponseBody) o);
                        }

                        // Copies the stream in 4096-byte chunks until read returns -1. The finally
                        // block closes the body even when reading throws.
                        public byte[] readBytes(ResponseBody value) throws Exception {
                            InputStream inputStream = value.byteStream();
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            try {
                                byte[] buffer = new byte[4096];
                                int len;
                                while ((len = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, len);
                                }
                                byte[] bytes = outputStream.toByteArray();
                                inputStream.close();
                                outputStream.flush();
                                outputStream.close();
                                return bytes;
                            } finally {
                                value.close();
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            showCaptcha((byte[]) o);
                        }

                        public void showCaptcha(byte[] bytes) throws Exception {
                            try {
                                getView().showImage(bytes);
                            } catch (ViewNotAttachedException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors from reading or showing the image are only printed.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                }

                @Override
                protected void onFailure(String reason) {
                }
            });
        }
    }

    /**
     * Rejects empty input, numbers CommonUtils does not accept as mobile, and a number equal to
     * the stored username, each with its own toast. A detached view gives false.
     */
    private boolean validatePhone(String newPhone) {
        try {
            if (TextUtils.isEmpty(newPhone)) {
                getView().showToast(R.string.please_input_phone);
                return false;
            } else if (!CommonUtils.isMobileOrEmpty(newPhone)) {
                getView().showToast(R.string.please_input_right_phone_num);
                return false;
            } else if (PreferenceStore.getSecureString(PreferenceStore.username).equals(newPhone)) {
                getView().showToast(R.string.old_can_not_same_with_new);
                return false;
            }
            return true;
        } catch (ViewNotAttachedException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Only checks that the code is non-empty. False is returned even when the toast cannot be
     * shown.
     */
    private boolean validateCode(String code) {
        if (TextUtils.isEmpty(code)) {
            try {
                getView().showToast(R.string.please_input_valid_code);
            } catch (ViewNotAttachedException exception) {
                exception.printStackTrace();
            }
            return false;

        }
        return true;
    }

}
