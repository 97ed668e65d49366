package unnamed;

/** Log lines built from a hidden text and a number. Others add their members. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs the hidden text followed by value under tag. */
    public static void logWithValue(String data, String key, StringBuilder sb, int value, String tag) {
        sb.append(StringDecoder.decode(data, key));
        sb.append(value);
        AppLog.d(tag, sb.toString());
    }
}
