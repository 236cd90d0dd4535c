/*
 * WeChat callback activity that logs the extMsg of mini-program launch responses and ignores every
 * other response type.
 */
package com.jalvotro.android.fund.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import unnamed.LogHelper;

public class WXEntryActivity extends WXCallbackActivity {

    public void onResp(BaseResp baseResp) {
        // 19: response from launching a WeChat mini program
        if (baseResp.getType() == 19) {
            // Reached only after the type check, so the cast holds; super.onResp is never called.
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            LogHelper.logMessage(extMsg);
        }
    }
}
