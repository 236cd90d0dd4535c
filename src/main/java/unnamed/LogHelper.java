/*
 * Info-level and JSON logging through the Logger library; logTagged joins tag and message without
 * a separator, so "A" and "b" log "Ab".
 */
package unnamed;

/**
 * Wrapper for logging facility.
 */
public class LogHelper {
    public static void logTagged(String tag, String message) {
        com.orhanobut.logger.Logger.i(tag + message, new Object[0]);
    }

    public static void logMessage(String message) {
        com.orhanobut.logger.Logger.i(message, new Object[0]);
    }

    public static void logSimple(String msg) {
        com.orhanobut.logger.Logger.json(msg);
    }
}
