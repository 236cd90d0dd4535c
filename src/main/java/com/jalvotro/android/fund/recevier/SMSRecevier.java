/*
 * Listens for incoming SMS broadcasts and rebuilds each message from its PDUs. When a message's
 * sender address ends in 168168 and its body starts with the bracketed prefix, the six characters
 * after that prefix go to the listener passed in at construction.
 */
package com.jalvotro.android.fund.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import unnamed.SmsAddressListener;
import unnamed.ToastUtil;

/**
 * 通过短信接收器截获验证码
 *
 */
public class SMSRecevier extends BroadcastReceiver {

    private final String smsReceivedAction = "android.provider.Telephony.SMS_RECEIVED";
    private SmsAddressListener listener;
    /**
     * listener may be null. The toast still shows for every SMS bundle, but then no code is
     * delivered.
     */
    public SMSRecevier(SmsAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(smsReceivedAction)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                ToastUtil.show(context, "验证码来了");
                Object[] pdus = (Object[])bundle.get("pdus");
                SmsMessage[]  msgs = new SmsMessage[pdus.length];
                for (int i = 0; i < pdus.length; i++) {
                    // A long text can arrive as several PDUs. Each one becomes its own SmsMessage
                    // and is checked on its own.
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                }
                for(SmsMessage msg : msgs){
                    String from = msg.getDisplayOriginatingAddress();
                    String body = msg.getDisplayMessageBody();
                    if(from.endsWith("168168")) {
                        if (listener != null) {
                            // The prefix is six characters long, so substring(6,12) takes the next
                            // six. The length check keeps substring from throwing. For example,
                            // "【示例金融】123456，..." yields "123456".
                            if (body.startsWith("【示例金融】") && body.length() >= 12) {
                                String code = body.substring(6,12);
                                listener.onCodeReceived(code);
                            }
                        }
                    }
                }
            }
        }
    }
}
