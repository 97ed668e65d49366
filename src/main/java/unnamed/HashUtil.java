/*
 * Static helpers with no shared state. Some build text on a caller's StringBuilder: join and
 * appendAll finish it with toString, while the append helpers change it in place so calls can be
 * chained on one builder. Others write a float into a JSONObject, fold a string or int into a
 * running data-class style hash, or evaluate a linear float formula.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small static helpers the shrinker outlined from many call sites: builders started from a
 * string, toString pieces, data-class hashCode steps and a few float formulas.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    /** Appends the four parts in order and returns the finished text. */
    public static String appendAll(String a, String b, String c, String d, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /** Appends the two parts in order and returns the finished text. */
    public static String join(String a, String b, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** Appends the number between its label and the next label. */
    public static void appendLabeledLong(long value, String label, String nextLabel, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    /** Appends a hidden label followed by the flag. */
    public static void appendBoolean(String data, String key, StringBuilder sb, boolean value) {
        // The label comes from StringDecoder.decode(data, key), and StringBuilder.append(boolean)
        // writes the flag as "true" or "false".
        sb.append(StringDecoder.decode(data, key));
        sb.append(value);
    }

    /**
     * Stores the value under the key and answers the next key (hidden) for the caller's next
     * field.
     */
    public static String putFloatAndDecode(float value, JSONObject json, String name, String data, String key) {
        try {
            // The float is widened to double for JSONObject.put; a NaN or infinite value makes put
            // throw JSONException, which is rethrown unchecked.
            json.put(name, (double) value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The next key is decoded only after the put succeeded, so a failing put never returns
        // one.
        return StringDecoder.decode(data, key);
    }

    /** One data-class hashCode step: (hash + hash of the text, 0 for null) * multiplier. */
    public static int hashString(String value, int hash, int multiplier) {
        // Example: hash 0, value "a" (hashCode 97) and multiplier 31 give (0 + 97) * 31 = 3007; a
        // null value gives hash * multiplier; int overflow wraps silently.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so this is (hash + value) * multiplier: value
        // 5, hash 10 and multiplier 31 give 465.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (a - b) * factor + offset. */
    public static float multiplyAdd(float a, float b, float factor, float offset) {
        // Example: a 3, b 1, factor 2 and offset 0.5 give (3 - 1) * 2 + 0.5 = 4.5.
        return (a - b) * factor + offset;
    }
}
