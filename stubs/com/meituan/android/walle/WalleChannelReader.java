// Stand-in for Walle's channel reader: no signed APK here, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context c) { return null; }
}
