/*
 * Message type wrapping one int value. It has a shared default instance registered when the class
 * loads, a builder from newBuilder, and a parser created lazily in dynamicMethod.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ValueMessage DEFAULT_INSTANCE;
    private int value_;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    public static WrappedDelegate newBuilder() {
        return (WrappedDelegate) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setValue(int i) {
        this.value_ = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // ProtoUtil.ordinal maps the code to an index. 0 gives the initialized flag, 2 schema
        // info, 3 a new instance, 4 a builder, 5 the default instance and 6 the parser; any other
        // index, including 1, throws NullPointerException.
        int index = ProtoUtil.ordinal(i);
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ValueMessage();
            }
            if (index == 4) {
                return new WrappedDelegate(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                if (index != 6) {
                    throw null;
                }
                // Double-checked locking: PARSER is volatile, so a non-null value is returned
                // without locking. Inside the lock it is read again, so racing threads still
                // create only one GeneratedFactory.
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (ValueMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedFactory(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
    }

    public final int getValue() {
        return this.value_;
    }
}
