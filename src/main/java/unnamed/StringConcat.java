/*
 * Three string-joining helpers: a plain three-part concatenation, a builder seeded with three
 * parts, and a builder that puts a long between a prefix and a suffix.
 */
package unnamed;

/** String joining outlined from the app's string templates. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder started with the three parts (CommonUtils.lenientFormat). */
    public static StringBuilder newBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** A builder of prefix, value and suffix (CommonUtils.checkedAdd2's overflow message). */
    public static StringBuilder wrapNumber(long value, String prefix, String suffix) {
        // For example, value 42, prefix "n=" and suffix "!" build "n=42!". The builder is returned
        // unfinished so callers can append more.
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
