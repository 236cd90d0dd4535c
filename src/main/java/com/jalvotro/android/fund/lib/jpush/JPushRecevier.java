/*
 * Handles JPush broadcasts by dispatching on the intent action. On registration, it records the id
 * as a Sensors Analytics profile property and registers it with the server. On a received
 * notification, it sets the notification's style and tracks the event. On an opened notification,
 * it parses the extras JSON to choose between a web detail page and the message list, then reports
 * the open to JPush and tracks the click. Any exception thrown while dispatching is caught by the
 * outer try and dropped.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.v42.util.CommonUtils;

import org.json.JSONObject;

import unnamed.GsonHolder;
import unnamed.HomeApi;
import unnamed.LogHelper;
import unnamed.ResponseSubscriber;

public class JPushRecevier extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle always returns an empty string, so only the action shows in this log
            // line.
            LogHelper.logTagged(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                // A null extras bundle throws here or in the later getString calls, and the outer
                // catch ends the handling.
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LogHelper.logTagged(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                //send the Registration Id to your server...

                try {
                    JSONObject properties = new JSONObject();
                    // The inner try keeps a failure of the analytics call from skipping the server
                    // registration below.
                    properties.put("jgAndroidId", regId);
                    SensorsDataAPI.sharedInstance(context).profileSet(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestLoader loader = new RequestLoader();
                // The loader is released when the request either succeeds or fails.
                new ResponseSubscriber<ApiResult>(loader) {
                    @Override
                    protected void onSuccess(ApiResult result) {
                        loader.dispose();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        loader.dispose();
                    }
                }.request(CommonUtils.createApiService(HomeApi.class).addPushUser(regId, "android"));
                LogHelper.logMessage("onReceive ACTION_REGISTRATION_ID regId:" + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                LogHelper.logTagged(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                handleMessage(context, bundle);
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                LogHelper.logTagged(TAG, "[MyReceiver] 接收到推送下来的通知");

                try {
                    // getInt returns 0 when the extra is absent.
                    int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                    LogHelper.logTagged(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                    BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
                    builder.statusBarDrawable = R.drawable.icon;
                    builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
                    builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动和指示灯
                    // Sets the builder for this notification id only.
                    JPushInterface.setPushNotificationBuilder(notifactionId, builder);

                    Bundle extras = intent.getExtras();
                    JSONObject properties = new JSONObject();
                    properties.put("msg_title", extras.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    properties.put("msg_id", extras.getString("cn.jpush.android.MSG_ID"));
                    // Any failure in building the properties or tracking the event is caught here,
                    // and the handler ends after the stack trace is printed.
                    SensorsDataAPI.sharedInstance(context).track("AppReceivedNotification", properties);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogHelper.logTagged(TAG, "[MyReceiver] 用户点击打开了通知");

                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                // Gson returns null for a null extras string, and the next check replaces that
                // with an empty PushExtra so that getType can be called.
                PushExtra obj = GsonHolder.getGson().fromJson(extra, PushExtra.class);
                if (obj == null) {
                    obj = new PushExtra();
                }
                // For example, extras of {"type":"activity","url":"u"} open the detail page, while
                // an empty url or any other type opens the message list.
                if("activity".equals(obj.getType())&&obj.getUrl()!=null && obj.getUrl().length()>0){//如果是活动类型的消息则打开活动页面
                    LogHelper.logMessage(obj.getType());
                    openDetailPage(context, title, obj.getUrl(), extra);
                }else {  //打开自定义的Activity
                    // The JPush message id is passed on as the "msg_id" extra.
                    openMsgUI(context, bundle.getString("cn.jpush.android.MSG_ID"), extra);
                }
                LogHelper.logTagged("ACTION_NOTIFICATION_OPENED", "type:" + obj.getType() );
                // Reports the open for every opened notification, whichever screen was chosen.
                JPushInterface.reportNotificationOpened(context, bundle.getString("cn.jpush.android.MSG_ID"));

                try {
                    JSONObject properties = new JSONObject();
                    properties.put("msg_title", title);
                    properties.put("msg_id", bundle.getString("cn.jpush.android.MSG_ID"));
                    SensorsDataAPI.sharedInstance(context).track("AppClickedNotification", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogHelper.logTagged(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogHelper.logTagged(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogHelper.logTagged(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // extras 不逐项输出，始终返回空字符串
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    // 自定义消息目前不做处理
    private void handleMessage(Context context, Bundle bundle) {

    }


    private String getTopActivityPackage(Context context) {
        // Reads the package of the top activity in the first running task. get(0) throws if the
        // returned list is empty.
        ActivityManager.RunningTaskInfo foregroundTaskInfo = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
        return foregroundTaskInfo.topActivity.getPackageName();
    }

    /**
     * Logs the notification's title, alert text and extras string. It also parses the extras into
     * a PushExtra.
     */
    private void logNotificationTips(Context context, Bundle bundle) {


        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extraInfo = bundle.getString("cn.jpush.android.EXTRA");
        PushExtra obj = GsonHolder.getGson().fromJson(extraInfo, PushExtra.class);
        LogHelper.logMessage("showDialogTips \ntitle:" + title + " \nmessage:" + message
                + " \nextraInfo:" + extraInfo);
    }

    /**
     * YLCFanalyticsService checks only that extraInfo is non-empty before it sends its request.
     */
    private static void startAnalyticsService(Context context, String extraInfo) {
        Intent intent = new Intent(context, YLCFanalyticsService.class);
        intent.putExtra("extraInfo", extraInfo);
        context.startService(intent);
    }

    public static void openMsgUI(Context context, String msgId, String extraInfo) {
        Intent msgIntent = new Intent(context, MsgUI.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.putExtra("msg_id", msgId);
        context.startActivity(msgIntent);

        startAnalyticsService(context, extraInfo);
    }

    public static void openDetailPage(Context context, String title, String url, String extraInfo) {
        Intent msgIntent = new Intent(context, DetailJpushHD.class);
        // FLAG_ACTIVITY_NEW_TASK is needed here for the same reason as in openMsgUI.
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.putExtra("title", title);
        msgIntent.putExtra("url", url);
        context.startActivity(msgIntent);

        startAnalyticsService(context, extraInfo);
    }

    /**
     * Gson fills type and url from the JSON keys of the same names. Fields missing from the JSON
     * stay null.
     */
    class PushExtra {
        public String getType() {
            return type;
        }

        String type;

        public String getUrl() {
            return url;
        }

        String url;

        @Override
        public String toString() {
            return "Obj{" +
                    "type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
