package unnamed;

/** Appends a hidden label and an int to the message and logs it (as {@link Formatter#appendAndLog}). */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static void appendAndLog(String data, String key, StringBuilder sb, int value, String tag) {
        Formatter.appendAndLog(data, key, sb, value, tag);
    }
}
