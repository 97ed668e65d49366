/*
 * Thin static forwards to Formatter. Each one passes its arguments through unchanged, in the same
 * order, so what gets appended, logged or returned is decided entirely by the matching Formatter
 * method.
 */
package unnamed;

/**
 * Outlined string helpers (the shrinker's shared pieces): a hidden label, read through
 * {@link StringDecoder}, appended before a value, then logged or built.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static void appendParts(String data, String key, String value, StringBuilder sb) {
        Formatter.append(data, key, value, sb);
    }

    public static void logError(String data, String key, String message, String tag, StringBuilder sb) {
        Formatter.logError(data, key, message, tag, sb);
    }

    public static String appendIntAndBuild(int value, String data, String key, StringBuilder sb) {
        return Formatter.format(value, data, key, sb);
    }
}
