// Stand-in for Umeng share's Weibo callback screen: closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle b) { super.onCreate(b); finish(); }
}
