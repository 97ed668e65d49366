package unnamed;

public final class StringTag {
    public static final String DEFAULT_ID;
    public final String value;

    static {
        // Touches TagDefaults so it is initialized before the key.
        DEFAULT_ID = Integer.toString(0, 36);
    }

    public StringTag(String value) {
        this.value = value;
    }
}
