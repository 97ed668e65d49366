/*
 * One static helper that appends a decoded label and then a value to the caller's builder,
 * returning nothing.
 */
package unnamed;

/**
 * Outlined toString piece: a hidden label (data, key, read through {@link StringDecoder}) appended before a value,
 * as {@link Formatter} does.
 */
public final class TextBuilderUtil {

    private TextBuilderUtil() {
    }

    public static void append(String data, String key, String value, StringBuilder sb) {
        sb.append(StringDecoder.decode(data, key)).append(value);
    }
}
