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

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder toBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder hashBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder hash(String text) {
        return newBuilder(text);
    }

    public static StringBuilder hashOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder normalize(String text) {
        return newBuilder(text);
    }

    public static StringBuilder format(String text) {
        return newBuilder(text);
    }

    public static StringBuilder encode(String text) {
        return newBuilder(text);
    }

    /** Appends the four parts in order and returns the finished text. */
    public static String appendAll(String a, String b, String c, String d, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendLabeledStrings(String a, String b, String c, String d, StringBuilder sb) {
        return appendAll(a, b, c, d, sb);
    }

    public static String appendPairs(String a, String b, String c, String d, StringBuilder sb) {
        return appendAll(a, b, c, d, sb);
    }

    /** Appends the two parts in order and returns the finished text. */
    public static String join(String a, String b, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendLast(String value, String suffix, StringBuilder sb) {
        return join(value, suffix, sb);
    }

    public static String appendAndToString(String value, String suffix, StringBuilder sb) {
        return join(value, suffix, sb);
    }

    /** Appends the number between its label and the next label. */
    public static void appendLabeledLong(long value, String label, String nextLabel, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    /** Appends a hidden label followed by the flag. */
    public static void appendBoolean(String data, String key, StringBuilder sb, boolean value) {
        sb.append(StringDecoder.decode(data, key));
        sb.append(value);
    }

    public static void appendDecoded(String data, String key, StringBuilder sb, boolean value) {
        appendBoolean(data, key, sb, value);
    }

    /**
     * Stores the value under the key and answers the next key (hidden) for the caller's next
     * field.
     */
    public static String putFloatAndDecode(float value, JSONObject json, String name, String data, String key) {
        try {
            json.put(name, (double) value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return StringDecoder.decode(data, key);
    }

    /** One data-class hashCode step: (hash + hash of the text, 0 for null) * multiplier. */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hash(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int addStringHash(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int hashWith(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int mixStringHash(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    /** (a - b) * factor + offset. */
    public static float multiplyAdd(float a, float b, float factor, float offset) {
        return (a - b) * factor + offset;
    }

    /** Moves from start towards target by the fraction: (target - start) * fraction + start. */
    public static float lerp(float target, float start, float fraction, float base) {
        return multiplyAdd(target, start, fraction, base);
    }

    public static float smooth(float value, float previous, float factor, float base) {
        return multiplyAdd(value, previous, factor, base);
    }
}
