/*
 * Static forwarders to Formatter; each passes its arguments straight through, only reordered into
 * Formatter's parameter order.
 */
package unnamed;

/**
 * Outlined toString / log-line pieces: a hidden label (data, key, read through {@link StringDecoder})
 * appended before a value. The same helpers as {@link Formatter}'s, under the name some callers use;
 * they read through Formatter.
 */
public final class TextAppender {

    private TextAppender() {
    }

    public static void appendBoolean(String data, String key, StringBuilder sb, boolean value) {
        // The boolean is boxed and goes through Formatter.appendField like any other value.
        Formatter.appendField(data, key, sb, Boolean.valueOf(value));
    }

    public static void appendString(String data, String key, String value, StringBuilder sb) {
        Formatter.append(data, key, value, sb);
    }

    public static void appendLong(long value, String data, String key, StringBuilder sb) {
        Formatter.appendLong(value, data, key, sb);
    }

    public static void appendInt(int value, String data, String key, StringBuilder sb) {
        Formatter.appendInt(value, data, key, sb);
    }

    /**
     * Unlike the other methods, returns the finished text from Formatter.format rather than only
     * filling sb.
     */
    public static String appendIntAndBuild(int value, String data, String key, StringBuilder sb) {
        return Formatter.format(value, data, key, sb);
    }
}
