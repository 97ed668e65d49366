/*
 * Builder helpers that append into the caller's builder, so anything already in it stays in front
 * of the result. concat takes suffix before value but builds prefix, value, suffix, and appendAll
 * logs that same text under a tag.
 */
package unnamed;

/** Outlined string building: a builder that starts with a value. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String value) {
        return new StringBuilder().append(value);
    }

    /** prefix + value + suffix, built in the given builder. */
    public static String concat(String prefix, String suffix, String value, StringBuilder builder) {
        // With an empty builder, prefix "[", suffix "]" and value "x" give "[x]".
        return builder.append(prefix).append(value).append(suffix).toString();
    }

    /** Builds prefix + value + suffix in the given builder and logs it under the tag. */
    public static void appendAll(String prefix, String suffix, String value, String tag, StringBuilder builder) {
        AppLog.log(tag, concat(prefix, suffix, value, builder));
    }
}
