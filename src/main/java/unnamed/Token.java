package unnamed;

public final class Token {
    public final String value;
    public static final String ZERO;

    static {
        ZERO = Integer.toString(0, 36);
    }

    public Token(String string2) {
        this.value = string2;
    }

}
