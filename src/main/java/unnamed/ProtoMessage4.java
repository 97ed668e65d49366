/*
 * A message type with a bit field, two ints and two longs, whose fields are reached through a
 * schema. dynamicMethod maps an operation index to a result: an initialized marker, schema info, a
 * new instance, a factory, the shared default instance, or a lazily created parser.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    // Fields are read and written through the message schema, not directly.
    private int bitField;
    private int status;
    private int code;
    private long timestampA;
    private long timestampB;

    @Override
    public Object dynamicMethod(int i, GeneratedMessageBase arg) {
        // Index 1 has no case and falls to the default.
        switch (ProtoUtil.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", StatusEnum.verifier, "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating a parser, and the volatile field makes the stored parser visible
                // to others.
                MessageParser parser = schemaCache;
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser = new GeneratedFactory(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser schemaCache;

    static {
        // The default instance is created and registered when the class loads, before
        // dynamicMethod can hand it out.
        DEFAULT_INSTANCE = new ProtoMessage4();
        registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
