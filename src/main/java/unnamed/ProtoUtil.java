/*
 * Builds text in a caller's StringBuilder: a label that StringDecoder makes from data and key is
 * appended, usually followed by a value. The result is left in the builder, returned as a string
 * or written to the debug log. Most public names just forward to concat, finish or logDecoded, so
 * they behave the same. Every call changes the builder it is given, so a reused builder keeps
 * growing. A few unrelated formulas sit alongside: path joining, centring and list access from the
 * end.
 */
package unnamed;

import android.util.Log;
import java.util.List;

/**
 * Small static helpers the shrinker outlined from many call sites: a hidden label (data, key,
 * read through {@link StringDecoder}) appended before a value, finished strings and log lines
 * built from such pieces, the ordinal of an unboxed enum value (generated messages' method
 * switch), and a few path and layout formulas.
 */
public final class ProtoUtil {

    private ProtoUtil() {
    }

    /**
     * Returns the same builder it was given, which lets every helper chain its next append.
     */
    private static StringBuilder label(StringBuilder sb, String data, String key) {
        return sb.append(StringDecoder.decode(data, key));
    }

    // ---- a hidden label followed by a number

    public static void appendInt(int value, String data, String key, StringBuilder sb) {
        // Leaves the text in the builder and returns nothing; the caller goes on appending or
        // reads it later.
        label(sb, data, key).append(value);
    }

    public static void appendDecoded(int value, String data, String key, StringBuilder sb) {
        appendInt(value, data, key, sb);
    }

    public static void appendFloat(String data, String key, StringBuilder sb, float value) {
        label(sb, data, key).append(value);
    }

    // ---- a hidden label followed by a value, then the finished text

    public static String concat(String data, String key, String value, StringBuilder sb) {
        // toString returns the whole builder, including anything it held before this call, not
        // just this label and value.
        return label(sb, data, key).append(value).toString();
    }

    public static String concatDecoded(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String concatDecodedWith(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String joinDecoded(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String buildName(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String appendDecoded(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String buildLog(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String buildMessage(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String decodeWithSuffix(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String format(String data, String key, String value, StringBuilder sb) {
        return concat(data, key, value, sb);
    }

    public static String decode(String data, String key, Object value, StringBuilder sb) {
        // append(Object) writes String.valueOf, so a null value shows as "null".
        return label(sb, data, key).append(value).toString();
    }

    // ---- the hidden text appended last, then the finished text

    public static String finish(String data, String key, StringBuilder sb) {
        // Appends only the label and returns the whole accumulated text.
        return label(sb, data, key).toString();
    }

    public static String appendDecoded(String data, String key, StringBuilder sb) {
        return finish(data, key, sb);
    }

    public static String concat(String data, String key, StringBuilder sb) {
        return finish(data, key, sb);
    }

    public static String decode(String data, String key, StringBuilder sb) {
        return finish(data, key, sb);
    }

    public static String concatDecoded(String data, String key, StringBuilder sb) {
        return finish(data, key, sb);
    }

    public static String format(String data, String key, StringBuilder sb) {
        return finish(data, key, sb);
    }

    // ---- log lines: hidden label + text, written under the tag

    public static void logDecoded(String data, String key, String value, String tag, StringBuilder sb) {
        label(sb, data, key).append(value);
        // The full builder contents, not only this label and value, go to AppLog at DEBUG under
        // the tag.
        AppLog.log(Log.DEBUG, tag, sb.toString());
    }

    public static void concat(String data, String key, String value, String tag, StringBuilder sb) {
        logDecoded(data, key, value, tag, sb);
    }

    // ---- plain parts

    /** A builder holding the label, the number and the next label. */
    public static StringBuilder createBuilder(long value, String label, String nextLabel) {
        // For example value 42, label "id=" and nextLabel ", n=" give "id=42, n=", ready for a
        // further append.
        StringBuilder sb = new StringBuilder(label);
        sb.append(value);
        sb.append(nextLabel);
        return sb;
    }

    public static String joinPath(String dir, String separator, String name) {
        // Plain concatenation: no separator is added or removed, so "a/" with "/" and "b" gives
        // "a//b".
        return dir + separator + name;
    }

    // ---- unboxed enum values (ordinal + 1, 0 = null) to their ordinal

    // ---- other helpers

    /** The offset that centres a size scaled by the factor in the total: (total - size * scale) / divisor. */
    public static float centerOffset(float size, float scale, float total, float divisor) {
        // For example size 100, scale 2, total 500, divisor 2: (500 - 200) / 2 = 150. A divisor of
        // 0 gives infinity or NaN under float rules.
        return (total - size * scale) / divisor;
    }

    /** The n-th element from the end (1 = last), or null when the list is shorter. */
    public static Object getFromEnd(int n, List list) {
        // With 3 items, n = 1 gives index 2 (the last) and n = 3 gives index 0; n = 4 gives -1 and
        // n = 0 gives 3, both out of range, so null.
        int index = list.size() - n;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
