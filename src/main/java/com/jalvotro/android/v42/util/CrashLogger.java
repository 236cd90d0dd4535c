/*
 * Keeps a crash log path on external storage; both logging methods have empty bodies, so calls to
 * them write nothing.
 */
package com.jalvotro.android.v42.util;

import android.os.Environment;

public class CrashLogger {

    private static String crashLogPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crashlog/crash-test.log";

    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
