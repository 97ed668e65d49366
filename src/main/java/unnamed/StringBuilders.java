package unnamed;

/** Outlined string building: a builder that starts with a value. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String value) {
        return new StringBuilder().append(value);
    }
}
