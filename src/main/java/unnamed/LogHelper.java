package unnamed;

/** Log lines built from a hidden text and a number. Others add their members. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs the hidden text followed by value under tag. */
    public static void logWithValue(String data, String key, StringBuilder sb, int value, String tag) {
        sb.append(StringDecoder.decode(data, key));
        sb.append(value);
        AppLog.log(tag, sb.toString());
    }

    /** Appends the hidden text and a value; returns the builder's text. */
    public static String append(String data, String key, String value, StringBuilder sb) {
        sb.append(StringDecoder.decode(data, key));
        sb.append(value);
        return sb.toString();
    }

    /** Appends the hidden text and a value, and logs the line under tag. */
    public static void appendAndLog(String data, String key, String value, String tag, StringBuilder sb) {
        AppLog.log(tag, append(data, key, value, sb));
    }
}
