// Stand-in for Umeng share's image media.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context c, String url) {}
}
