/*
 * Static forwarders for toString field appends; both hand their arguments unchanged to Formatter,
 * which writes into sb.
 */
package unnamed;

/** toString() field appenders of the editor's data classes (as {@link Formatter}). */
public final class TextBuilderHelper {
    private TextBuilderHelper() {
    }

    public static void appendField(String data, String key, String value, StringBuilder sb) {
        Formatter.appendField(data, key, value, sb);
    }

    public static void appendFloatField(String data, String key, StringBuilder sb, float value) {
        Formatter.appendFloat(data, key, sb, value);
    }
}
