/*
 * Declares operations for sending an SMS code, sending a phone-change code and loading a captcha,
 * each given a context.
 */
package unnamed;

import android.content.Context;

/**
 * 发送验证码
 */
public interface CodeSender {

    void sendSmsCode(Context context, String phone, String captcha);

    void sendChangePhoneCode(Context context, String phone, String code, String captcha);

    void loadCaptcha(Context context);
}
