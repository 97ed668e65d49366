package unnamed;

import android.util.Log;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the app's start, Firebase messaging and referrer steps: to Logcat (all levels when verbose, else
 * info and above) and, when a log file is open, to it as well. crashReporting says whether errors also go
 * to the crash reports.
 */
public final class FCMHelper {
    public static FileOutputStream logStream;
    public static boolean verbose;
    public static boolean crashReporting;

    public static void log(int priority, String tag, String message) {
        if (verbose || priority >= Log.INFO) {
            Log.println(priority, tag, message);
        }
        FileOutputStream stream = logStream;
        if (stream != null) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            String line = time + " " + priority + "/" + tag + ": " + message + "\n";
            try {
                synchronized (FCMHelper.class) {
                    stream.write(line.getBytes(StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                Log.e("FCMHelper", "log file write failed", e);
            }
        }
    }
}
