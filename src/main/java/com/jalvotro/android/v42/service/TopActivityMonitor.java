/*
 * Polls once a second on its own thread to find which package owns the top task. It records in
 * preferences whether the user has been away from com.jalvotro.android.fund for more than 180
 * polls. Start it with start(). stopMonitor clears the volatile running flag, which the loop
 * checks after each sleep, so the thread ends within about a second.
 */
package com.jalvotro.android.v42.service;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import unnamed.PreferenceStore;

public class TopActivityMonitor extends Thread {

    public volatile boolean running = true;
    private Context context = null;
    private MonitorHandler handler = null;
    
    /**
     * Counts consecutive polls where another package, or no task at all, is on top. It resets to 0
     * as soon as the app is on top again.
     */
    private int idleCount = 0;

    public TopActivityMonitor(Context context) {
        this.context = context;
        handler = new MonitorHandler(context.getMainLooper());
        running = true;
    }

    @Override
    public void run() {
        while (running) {
            String packagename = this.getTopPackage(this.context);
            if (packagename != null && packagename.equals("com.jalvotro.android.fund")) {
                idleCount = 0;
            } else {
                idleCount++;
            }

            // Example: 181 polls in a row away (about three minutes) writes true, and true is
            // written again on every poll after that. Polls 1 to 180 write nothing, and coming
            // back to the app writes false.
            if (idleCount > 180) {
            	PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", true).commit();
            } else if (idleCount == 0) {
            	PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", false).commit();
            } 
            
            try {
                sleep(1 * 1000);
            } catch (Exception e) {
            }
        }
    }

    public String getTopPackage(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the one currently on top. None visible counts as away.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return null;
        }
        ActivityManager.RunningTaskInfo ar = tasks.get(0);
        return ar.topActivity.getPackageName();
    }

    public void stopMonitor() {
        running = false;
    }

    private class MonitorHandler extends Handler {

        public MonitorHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int delay = msg.arg1;

            super.handleMessage(msg);
        }
    }

}
