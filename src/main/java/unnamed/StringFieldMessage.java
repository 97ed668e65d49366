/*
 * Describes a one-field string message to the protobuf runtime through dynamicMethod, which
 * answers each request kind from the shared default instance created in the static block.
 */
package unnamed;

/** Protobuf message that holds a single String field. */
public final class StringFieldMessage extends GeneratedMessageBase {
    /** The single String field value held by this message. */
    private String value = "";

    /** Lazily created parser for this message type. */
    private static volatile MessageParser PARSER;

    private static final StringFieldMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // Kinds not listed, such as 1, fall through to throw null, which raises a
        // NullPointerException.
        int kind = ProtoUtil.ordinal(method);
        switch (kind) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] raw = new Object[] { "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", raw);
            }
            case 3: {
                return new StringFieldMessage();
            }
            case 4: {
                return new StringFieldMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: because PARSER is volatile, a thread that sees it non-null
            // sees a fully built factory, and the lock ensures only one factory is created.
            case 6: {
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (StringFieldMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedFactory(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
        }
        throw null;
    }

    static {
        DEFAULT_INSTANCE = new StringFieldMessage();
        // Registration follows creation, so the runtime never receives a null default instance.
        GeneratedMessageBase.registerDefaultInstance(StringFieldMessage.class, DEFAULT_INSTANCE);
    }
}
