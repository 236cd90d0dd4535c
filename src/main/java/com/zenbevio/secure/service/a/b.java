/*
 * Runs one bank's payment path on top of a_2. If either of two hard-coded packages has a launch
 * intent, the form is encoded into a parameter string and passed, with this, to a new c started on
 * its own thread. Otherwise the form is merged into the pay URL and loaded through e.loadUrl.
 * Links starting with mbspay: are caught in a(String) and opened with ACTION_VIEW, which sets c so
 * that c() can later turn the static PayReturnActivity.a into a PayResult.
 */
package com.zenbevio.secure.service.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ccb.ccbnetpay.util.SyncMessageReminder;
import com.zenbevio.secure.activity.PayReturnActivity;
import com.zenbevio.secure.f.g;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.service.a_2;

import org.json.JSONObject;

import android.support.annotation.NonNull;

/**
 * 建行支付
 */
public class b extends a_2 implements SyncMessageReminder.OnSyncMessageReceivedListener {

    public b(Context context, String payUrl) {
        super(context, payUrl);
    }

    /**
     * @return PayReturnActivity 中配置的 CCBINFO 元数据
     */
    @Override
    public String a() {
        // Looks up this package's manifest entry for PayReturnActivity with its meta-data and
        // returns its CCBINFO string; a NameNotFoundException is logged and becomes a null return.
        try {
            String packageName = a.getPackageName();
            ComponentName cn = new ComponentName(packageName, PayReturnActivity.class.getName());
            ActivityInfo activityInfo = a.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA);
            return activityInfo.metaData.getString("CCBINFO");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 已安装建行手机银行时在新线程中处理表单数据，否则加载网页支付
     */
    @Override
    public void a(JSONObject statusObject, String basePayUrl, JSONObject formObject) {

        // The superclass handling runs first, before the choice between app and web payment.
        super.a(statusObject, basePayUrl, formObject);

        if (b()) {
            // The form is encoded with an empty base and UTF-8, then handled on a separate thread,
            // so this method returns without waiting.
            String paraString = g.a("", formObject, "UTF-8");
            Thread thread = new Thread(new c(this, paraString));
            thread.start();
        } else {
            // Without either package, e becomes the content view of a and the form is loaded into
            // it as a URL.
            a.setContentView(e);
            a(basePayUrl, formObject);
        }
    }

    /** 加载网页支付 */
    private void a(String basePayUrl, JSONObject formObject) {

        String mergedUrl = g.a(basePayUrl, formObject, null);
        e.loadUrl(mergedUrl);
    }

    @Override
    protected boolean a(@NonNull String url) {
        // mbspay: links are reported as handled even when b(String) finds neither package and
        // opens nothing; any other URL goes to the superclass.
        if (url.startsWith("mbspay:")) {
            b(url);
            return true;
        }
        return super.a(url);
    }

    /** 已安装建行手机银行时打开 mbspay 链接 */
    private void b(String url) {

        final String packagename = "com.chinamworld.main";
        final String packagename2 = "com.chinaworld.main";
        PackageManager packageManager = a.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packagename);
        Intent launchIntent2 = packageManager.getLaunchIntentForPackage(packagename2);
        if (null != launchIntent || null != launchIntent2) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            a.startActivity(intent);
            // c() returns null while c is false, and this is the only place in this class that
            // sets it.
            c = true;
        }
    }

    /** 是否安装了建行手机银行 */
    @Override
    public boolean b() {
        final String packagename = "com.chinamworld.main";
        final String packagename2 = "com.chinaworld.main";
        PackageManager packageManager = a.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packagename);
        Intent launchIntent2 = packageManager.getLaunchIntentForPackage(packagename2);
        // True when at least one launch intent exists, e.g. only the second package installed
        // gives null and non-null, so true.
        return launchIntent == null && launchIntent2 == null ? false : true;
    }

    @Override
    public PayResult c() {

        if (!c) {
            return null;
        }

        // A null or empty stored result counts as the user cancelling (LE0001).
        String ccbResultStr = PayReturnActivity.a;
        if (!TextUtils.isEmpty(ccbResultStr)) {
            JSONObject ccbResultObject = g.a(ccbResultStr);
            // A missing SUCCESS key defaults to N, so only an explicit Y gives LE0000 and any
            // other value gives LE1001.
            String success = ccbResultObject.optString("SUCCESS", "N");
            if (success.equals("Y")) {
                return new PayResult("{'ret_code':'LE0000','ret_msg':'交易成功!'}"); //代表成功
            } else {
                return new PayResult("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
            }
        } else {
            return new PayResult("{'ret_code':'LE0001','ret_msg':'用户中途取消支付操作'}");
        }
    }

    @Override
    public void receivedMessage(int what, String strContent) {

        // Every reminder message, whatever its code and content, is reported through a.a as an
        // LE1001 failure.
        a.a(new PayResult("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}"));
    }
}
