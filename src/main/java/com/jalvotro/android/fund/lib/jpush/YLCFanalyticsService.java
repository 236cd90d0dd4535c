/*
 * Counts a push click with the server. JPushRecevier starts this service when a notification is
 * opened. When the start intent has a non-empty "extraInfo" extra, the service posts a click count
 * for the stored user id and stops itself once the request succeeds or fails. Otherwise it stops
 * at once, and the content of extraInfo is never sent.
 */
package com.jalvotro.android.fund.lib.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.v42.util.CommonUtils;

import unnamed.HomeApi;
import unnamed.PreferenceStore;
import unnamed.ResponseSubscriber;

public class YLCFanalyticsService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Only the presence of extraInfo is checked. The request body uses fixed values plus
            // the user id from PreferenceStore.
            if (!TextUtils.isEmpty(intent.getStringExtra("extraInfo"))) {
                RequestLoader loader = new RequestLoader();
                new ResponseSubscriber<Void>(loader) {

                    @Override
                    protected void onSuccess(Void result) {
                        loader.dispose();
                        // The no-argument stopSelf stops the service whatever start requests came
                        // later, unlike stopSelf(startId) in the other branches.
                        YLCFanalyticsService.this.stopSelf();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        loader.dispose();
                        YLCFanalyticsService.this.stopSelf();
                    }
                }.request(CommonUtils.createApiService(HomeApi.class).postClickCount("androidPushInfo", 22, PreferenceStore.getUserId()));
            } else {
                stopSelf(startId);
            }
        } else {
            stopSelf(startId);
        }


        // onStartCommand returns before the request finishes, so the service stays alive until one
        // of the callbacks calls stopSelf.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is used only through startService.
        return null;
    }
}
