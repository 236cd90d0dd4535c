// Stand-in for Umeng share's ShareAction: no share SDK here, so share() reports start and success to the listener.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity a) {}
    public ShareAction withMedia(Object media) { return this; }
    public ShareAction withText(String t) { return this; }
    public ShareAction withSubject(String s) { return this; }
    public ShareAction setPlatform(SHARE_MEDIA p) { platform = p; return this; }
    public ShareAction setCallback(UMShareListener l) { listener = l; return this; }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onResult(platform);
    }
}
