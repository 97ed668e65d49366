/*
 * Holds a single enum-typed field, stored as its int number, plus a shared default instance from
 * which builders and parsers are made. The static block creates that instance and registers it
 * with GeneratedMessageBase before newBuilder or dynamicMethod can use it. dynamicMethod answers
 * requests by ProtoUtil.ordinal of the code, returning a new instance, a builder, the default
 * instance, message info or a lazily built parser. Codes it does not serve hit throw null, which
 * raises a NullPointerException.
 */
package unnamed;

public final class EnumValueMessage extends GeneratedMessageBase {
    private static final EnumValueMessage DEFAULT_INSTANCE;
    private int value_;
    /**
     * volatile lets the double-checked creation in dynamicMethod publish a fully built parser to
     * other threads, and the lock ensures only one is created.
     */
    private static volatile MessageParser PARSER;

    public EnumValueMessage() {
    }

    public static EnumValueMessageBuilder newBuilder() {
        return (EnumValueMessageBuilder) EnumValueMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static EnumValueMessage getDefaultInstance() {
        return EnumValueMessage.DEFAULT_INSTANCE;
    }

    public final void setValue(ValueKind kind) {
        // Only the number is kept, so a null kind throws a NullPointerException.
        this.value_ = kind.getNumber();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        switch (ProtoUtil.ordinal(method)) {
            case 0x0:
                return (byte) 1;
            case 0x1: {
                throw null;
            }
            case 0x2: {
                Object[] objs = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 0x3: {
                return new EnumValueMessage();
            }
            case 0x4: {
                return new EnumValueMessageBuilder(EnumValueMessage.DEFAULT_INSTANCE);
            }
            case 0x5: {
                return EnumValueMessage.DEFAULT_INSTANCE;
            }
            case 0x6: {
                MessageParser parser = EnumValueMessage.PARSER;
                if (parser == null) {
                    synchronized (EnumValueMessage.class) {
                        parser = EnumValueMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedFactory(EnumValueMessage.DEFAULT_INSTANCE);
                            EnumValueMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final ValueKind getValue() {
        // A stored number that forNumber does not know comes back as UNRECOGNIZED instead of null.
        ValueKind result = ValueKind.forNumber(this.value_);
        return result == null ? ValueKind.UNRECOGNIZED : result;
    }

    static {
        EnumValueMessage defaultInstance = new EnumValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(EnumValueMessage.class, defaultInstance);
    }
}
