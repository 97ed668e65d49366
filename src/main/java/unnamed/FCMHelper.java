/*
 * Routes log messages through AppLog behind a level gate and keeps process-wide switches that are
 * set elsewhere.
 */
package unnamed;

import android.util.Log;

import java.io.FileOutputStream;

/**
 * The app's logger as the start, messaging and referrer code call it: messages go through {@link AppLog}
 * (logcat and its log file); below info level only when verbose (debug builds). crashReporting says
 * whether errors also go to the crash reports.
 */
public final class FCMHelper {
    public static FileOutputStream logStream;
    public static boolean verbose;
    public static boolean crashReporting;

    public static void log(int priority, String tag, String message) {
        // Log.INFO (4) and above always pass, while lower levels pass only when verbose is set.
        // For example, a Log.DEBUG (3) message is dropped when verbose is false.
        if (verbose || priority >= Log.INFO) {
            AppLog.log(priority, tag, message);
        }
    }
}
