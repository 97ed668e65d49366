/*
 * Mirrors every log call to logcat and, while a file stream is open, appends a timestamped line to
 * a file. init opens that stream once from logDirectory and logFileName, so both must be set
 * before it is called. The level helpers all funnel into log(int, ...), which writes logcat first
 * and then calls writeFile. Stream access in init, flush and writeFile is synchronized on the
 * class, so their calls do not interleave.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's logger: writes to logcat and, once {@link #init()} has opened it, to a log file in
 * {@link #logDirectory}.
 */
public final class AppLog {
    /** Whether the file log is opened at start-up. */
    public static boolean enabled;
    /** Directory of the log file. */
    public static String logDirectory;
    /** Name of the log file. */
    public static String logFileName;

    /** The open log file, or null. */
    public static FileOutputStream logStream;

    /**
     * One shared formatter; SimpleDateFormat is not thread-safe, and it is only used inside the
     * synchronized writeFile.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    private AppLog() {
    }

    /** Opens the log file {@link #logFileName} in {@link #logDirectory} for appending. */
    public static synchronized void init() {
        // Returns with nothing changed when a stream is already open, so repeated calls open only
        // one file, or when the directory or file name is not set yet.
        if (logStream != null || logDirectory == null || logFileName == null || logFileName.isEmpty()) {
            return;
        }
        try {
            File dir = new File(logDirectory);
            if (!dir.exists()) {
                // The mkdirs result is not checked; if the directory still does not exist, the
                // FileOutputStream constructor throws and the catch below logs it.
                dir.mkdirs();
            }
            // Append mode keeps the entries from earlier runs in the file.
            logStream = new FileOutputStream(new File(dir, logFileName), true);
        } catch (IOException e) {
            Log.e("AppLog", "init", e);
        }
    }

    /** Flushes the log file. */
    public static synchronized void flush() {
        if (logStream == null) {
            return;
        }
        try {
            logStream.flush();
        } catch (IOException e) {
            Log.e("AppLog", "flush", e);
        }
    }

    /** Logs a message with the given priority (android.util.Log levels). */
    public static void log(int priority, String tag, String msg) {
        // A null message is logged as the text "null", and a null tag goes to logcat as an empty
        // tag; the file line still prints a null tag as "null".
        String text = msg == null ? "null" : msg;
        Log.println(priority, tag == null ? "" : tag, text);
        writeFile(priority, tag, text);
    }

    private static synchronized void writeFile(int priority, String tag, String msg) {
        if (logStream == null) {
            return;
        }
        // Maps the android.util.Log priority to one letter by clamping it to 1..7 and indexing the
        // table: INFO (4) gives substring(3, 4) = "I", ASSERT (7) gives "A", and 0 or less gives
        // "V".
        String level = "VVDIWEA".substring(Math.max(0, Math.min(priority, 7) - 1), Math.max(1, Math.min(priority, 7)));
        // Each line is the formatted time, a space, the level letter, "/", the tag, ": " and the
        // message, ended by a newline.
        String line = TIME_FORMAT.format(new Date()) + " " + level + "/" + tag + ": " + msg + "\n";
        try {
            logStream.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("AppLog", "write", e);
        }
    }

    private static String withThrowable(String msg, Throwable tr) {
        // Appends the throwable's stack trace on a new line; with a null throwable the message is
        // logged alone.
        return tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr);
    }

    public static void log(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        log(Log.ERROR, tag, withThrowable(msg, tr));
    }
}
