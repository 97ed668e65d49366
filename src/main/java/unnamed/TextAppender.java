package unnamed;

/**
 * Outlined toString / log-line pieces: a hidden label (data, key, read through {@link StringDecoder})
 * appended before a value, as {@link Formatter} does for other value types.
 */
public final class TextAppender {

    private TextAppender() {
    }

    private static StringBuilder label(StringBuilder sb, String data, String key) {
        return sb.append(StringDecoder.decode(data, key));
    }

    public static void appendBoolean(String data, String key, StringBuilder sb, boolean value) {
        label(sb, data, key).append(value);
    }

    public static void appendString(String data, String key, String value, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void appendLong(long value, String data, String key, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void appendInt(int value, String data, String key, StringBuilder sb) {
        label(sb, data, key).append(value);
    }

    public static void append(int value, String data, String key, StringBuilder sb) {
        appendInt(value, data, key, sb);
    }

    public static String appendIntAndBuild(int value, String data, String key, StringBuilder sb) {
        appendInt(value, data, key, sb);
        return sb.toString();
    }
}
