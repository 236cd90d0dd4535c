package com.jalvotro.android.comm;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * <pre>
 *     desc   : 新浪微博分享回调
 * </pre>
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
