/*
 * Static text helpers that share one pattern. label appends a string read through StringDecoder
 * from a data and key pair to the caller's builder, and a value follows. The result is left in the
 * builder, returned as text, or written through AppLog. Many public methods forward to one
 * another, and a few unrelated lookups sit alongside.
 */
package unnamed;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.json.JSONObject;

/**
 * Small static helpers the shrinker outlined from many call sites: a hidden label (data, key,
 * read through {@link StringDecoder}) appended before a value, toString pieces, log lines built
 * from such pieces, and a few lookups.
 */
public final class Formatter {

    private Formatter() {
    }

    /**
     * Returns the same builder it was given, so calls can chain. The builder is changed in place,
     * so text from earlier calls stays in front of the label.
     */
    private static StringBuilder label(StringBuilder sb, String data, String key) {
        return sb.append(StringDecoder.decode(data, key));
    }

    // ---- a hidden label followed by a value

    public static void append(String data, String key, String value, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void appendDecoded(String data, String key, Object value, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void appendField(String data, String key, String value, StringBuilder sb) {
        append(data, key, value, sb);
    }

    /**
     * These overloads differ only in the type of the value, which picks StringBuilder's int, long,
     * float or Object append.
     */
    public static void appendField(String data, String key, StringBuilder sb, Object value) {
        label(sb, data, key).append(value);
    }

    public static void appendFloat(String data, String key, StringBuilder sb, float value) {
        label(sb, data, key).append(value);
    }

    public static void appendInt(int value, String data, String key, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void appendLong(long value, String data, String key, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    // ---- the same, then the finished text

    public static String appendAndBuild(String data, String key, String value, StringBuilder sb) {
        return label(sb, data, key).append(value).toString();
    }

    /**
     * format has three unrelated overloads, chosen by parameter types: this one returns the text,
     * the one with a tag logs it, and the JSON one reads a field.
     */
    public static String format(int value, String data, String key, StringBuilder sb) {
        return label(sb, data, key).append(value).toString();
    }

    public static String formatInt(int value, String data, String key, StringBuilder sb) {
        return format(value, data, key, sb);
    }

    public static String formatValue(int value, String data, String key, StringBuilder sb) {
        return format(value, data, key, sb);
    }

    public static String buildDecoded(int value, String data, String key, StringBuilder sb) {
        return format(value, data, key, sb);
    }

    /** Appends the hidden text to the builder and returns the finished text. */
    public static String buildDecoded(String data, String key, StringBuilder sb) {
        return label(sb, data, key).toString();
    }

    // ---- plain parts appended in order

    public static String concat(String a, String b, String c, StringBuilder sb) {
        // The parts are appended after whatever the builder already holds, so the returned text
        // includes that prefix.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAll(String a, String b, String c, StringBuilder sb) {
        return concat(a, b, c, sb);
    }

    // ---- log lines: hidden label + value, written under the tag

    private static void log(int priority, String tag, StringBuilder sb) {
        // Logs the builder's whole contents, including anything the caller put there before the
        // label.
        AppLog.log(priority, tag, sb.toString());
    }

    public static void appendAndLog(String data, String key, StringBuilder sb, int value, String tag) {
        label(sb, data, key).append(value);
        // Always DEBUG priority; only logError uses ERROR.
        log(Log.DEBUG, tag, sb);
    }

    public static void logDecoded(String data, String key, StringBuilder sb, int value, String tag) {
        appendAndLog(data, key, sb, value, tag);
    }

    public static void format(String data, String key, StringBuilder sb, int value, String tag) {
        appendAndLog(data, key, sb, value, tag);
    }

    /** Logs the hidden label and the text under the tag. */
    public static void logFormat(String data, String key, String value, String tag, StringBuilder sb) {
        label(sb, data, key).append(value);
        log(Log.DEBUG, tag, sb);
    }

    /** Logs the hidden label and a failure message under the tag, as an error. */
    public static void logError(String data, String key, String message, String tag, StringBuilder sb) {
        label(sb, data, key).append(message);
        log(Log.ERROR, tag, sb);
    }

    public static void logDecoded(String data, String key, String message, String tag, StringBuilder sb) {
        logError(data, key, message, tag, sb);
    }

    /** Logs a hidden message followed by a hidden name (the control acted on) under the tag. */
    public static void logAndTrack(String data, String key, String tag, String nameData, String nameKey) {
        // Starts a fresh builder, unlike the other log helpers, so no caller text is mixed in. The
        // two labels are joined with nothing between them.
        StringBuilder sb = new StringBuilder();
        label(sb, data, key);
        label(sb, nameData, nameKey);
        log(Log.DEBUG, tag, sb);
    }

    // ---- other helpers

    /** One hashCode step: (hash + hash of the value, 0 for null) * multiplier. */
    public static int mixObjectHash(Object value, int hash, int multiplier) {
        // For example, hash 3, a value hashing to 5 and multiplier 31 give (3 + 5) * 31 = 248. Int
        // overflow wraps, as usual for hashCode.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The string stored under the hidden name, or the fallback. */
    public static String format(String data, String key, JSONObject json, String fallback) {
        // optString returns the fallback when the decoded name is absent. A present value that is
        // not a string comes back converted to text.
        return json.optString(StringDecoder.decode(data, key), fallback);
    }

    public static void report(String message) {
        // Never returns normally: every call throws with the given message.
        throw new IllegalStateException(message);
    }

    /** The fragment added under the given tag, or null. */
    public static Fragment findFragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The editor canvas's layers, in order (callers pass CollageCanvas.Companion). */
    public static java.util.ArrayList getLayers(AppContainer companion) {
        // The argument is ignored; the list always comes from AppContainer.getInstance().
        return AppContainer.getInstance().getItemList();
    }

    /** The editor canvas's selected layer (a child of a selected group, or the selected item), or null. */
    public static EditLayer fromCanvas(AppContainer companion) {
        // getClass makes a null companion fail with NullPointerException before the lookup;
        // otherwise the companion is not used.
        companion.getClass();
        return AppContainer.getInstance().getSelectedChild();
    }
}
