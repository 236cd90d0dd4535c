/*
 * Process-wide handler for uncaught exceptions. Once init installs it, each crash gathers device
 * and user details, shows a farewell toast on a helper thread, writes the details and stack traces
 * to a timestamped log file, stores that file's name in preferences, and then kills the process.
 * The previous default handler is kept, but it is called only when the throwable is null. The
 * extraInfo map is filled by collectDeviceInfo and read by saveCrashInfo, so the two must run in
 * that order.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.jalvotro.android.fund.ui.YLCFApplicationLike;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static final long TIMEOUT_MS = 10000L;

    public static final int MAX_RETRY_COUNT = 3;
    private static final String CLASS_REF_ERROR = "Class ref in pre-verified class resolved to unexpected implementation";
    private static CrashHandler sInstance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    private Map<String, String> extraInfo = new HashMap<String, String>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    /**
     * Call once early, with a context that stays valid for toasts and version info; the current
     * default handler must be read before replacing it, or it would point back at this object.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        traverseCauses(ex);
        // handleCrash returns false only for a null throwable, so the previous handler sees only
        // that case; with no previous handler the else branch runs even then.
        if (!handleCrash(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // Wait briefly before killing the process.
            try {
                // Gives the toast thread about four seconds to show its message before the process
                // is killed.
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);

        }

    }

    private boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }
        collectDeviceInfo(context);
        // The crashing thread may be the main thread, which can no longer show UI, so a new thread
        // prepares its own Looper to host the Toast; Looper.loop keeps that thread alive until the
        // process dies.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ToastUtil.show(context, "很抱歉," + "程序出现异常,即将关闭.");
                Looper.loop();
            }
        }.start();
        // The returned file name is not used here; write failures are logged inside saveCrashInfo,
        // and the crash still counts as handled.
        saveCrashInfo(ex);
        return true;
    }

    /**
     * collect device infomation
     */
    public void collectDeviceInfo(Context ctx) {
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
        // A user id of 0 means no user is stored, so the key is omitted; the other entries are
        // always put and overwrite earlier values under the same key.
        if (PreferenceStore.getUserId() != 0) {
            extraInfo.put("userid", PreferenceStore.getUserId() + "");
        }
        extraInfo.put("deviceUUID", DeviceIdHelper.getDeviceId());
        extraInfo.put("versionName", AppUtils.getVersionName(context));
        extraInfo.put("systemVersion", OsInfoHelper.getSystemVersion());
        extraInfo.put("deviceModel", DeviceModelUtil.getDeviceModel());
        extraInfo.put("metaData", AppInfoUtil.getMetaData(context, "UMENG_CHANNEL"));
    }

    private String getCrashLogDir() {
        return StorageUtil.getRootPath(YLCFApplicationLike.getInstance())
                + "/crashlog/";
    }

    /**
     * Saves the crash report to a log file and returns its name, or null on failure.
     */
    private String saveCrashInfo(Throwable ex) {
        // The report is one "\nkey=value" line per extraInfo entry in HashMap order, followed by
        // the stack trace and then each cause's trace in turn.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
            sb.append("\n" + entry.getKey() + "=" + entry.getValue());
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(writer.toString());
        try {
            long timestamp = System.currentTimeMillis();
            // The name follows the pattern crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.log; the
            // millis suffix keeps two crashes within the same second apart.
            String filename = "crash-" + dateFormat.format(new Date())
                    + "-" + timestamp + ".log";
            // Both preferences are committed before the file is written, so they are set even if
            // the write below fails.
            PreferenceStore.getPreferences().edit()
                    .putString(PreferenceStore.crashLogName, filename).commit();
            PreferenceStore.getPreferences().edit()
                    .putBoolean(PreferenceStore.isCrashLog, true).commit();
            // The directory is StorageUtil's root path plus /crashlog/; mkdirs also creates any
            // missing parents.
            String path = getCrashLogDir();
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path + filename);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The text is encoded with the platform default charset.
                fos.write(sb.toString().getBytes());

                Log.i(TAG, "\n" + sb.toString());
            } finally {
                fos.close();
            }
            return filename;
        } catch (Exception e) {
            Log.i(TAG, "an error occured while writing file...", e);
        }
        return null;
    }

    private void traverseCauses(Throwable throwable) {
        Throwable currentThrowable = throwable;
        while (currentThrowable != null) {
            currentThrowable = currentThrowable.getCause();
        }
    }

    private void logMessage(String message) {
    }

}
