package unnamed;

/** Log-text building: appends a hidden label and a float value (as {@link Formatter#appendWithFloat}). */
public final class LogText {
    private LogText() {
    }

    public static void appendLabeledFloat(String data, String key, StringBuilder sb, float value) {
        Formatter.appendFloat(data, key, sb, value);
    }
}
