/*
 * Message class with a long timeMs and a String label, whose behaviour is served through the
 * single dispatch method s. The static block builds one DEFAULT_INSTANCE and passes it with the
 * class to ps4.o before any s call can return it.
 */
package unnamed;

public final class ProtoMessage2 extends ps4 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile pu4 PARSER = null;
    private int bitField;
    private long timeMs;
    private String label = "";

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        ps4.o(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object s(int i) {
        // Codes are shifted by one. 1 yields byte 1, 3 the field description, 4 a fresh message, 5
        // a builder, 6 the default instance and 7 the shared parser; other codes, including 2, end
        // in throw null, a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", ""};
                ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
                return new tu4(protoMessage2, "", objectArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init: PARSER is volatile and is re-read under the class
                // lock, so concurrent callers share one parser.
                pu4 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ns4(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
