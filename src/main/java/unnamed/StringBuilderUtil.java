/*
 * Two small builder helpers. create starts a builder with a text, and concat appends a text and an
 * int to a given builder and returns all of its content, so a builder holding "a" plus "b" and 3
 * gives "ab3".
 */
package unnamed;

/** Outlined builder helpers: a builder started with a text, and a text and a number appended. */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static String concat(StringBuilder sb, String text, int value) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }
}
