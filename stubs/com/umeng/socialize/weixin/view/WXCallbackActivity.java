// Stand-in for Umeng share's WeChat callback screen: no WeChat here, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle b) { super.onCreate(b); finish(); }
}
