// Stand-in for JPush's notification style holder.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable, notificationFlags, notificationDefaults;

    public BasicPushNotificationBuilder(Context c) {}
}
