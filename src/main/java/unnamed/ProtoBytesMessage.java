/*
 * Protobuf-lite style message with one bytes payload and a bit field, registered with
 * GeneratedMessageBase as a shared default instance. Parsing, building and schema queries go
 * through dynamicMethod. That method maps its code with ProtoUtil.ordinal and answers with an
 * initialization byte, a field layout, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package unnamed;

public final class ProtoBytesMessage extends GeneratedMessageBase {
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoBytesMessage DEFAULT_INSTANCE = new ProtoBytesMessage();
    private int bitField;
    private CodedInput payloadBytes;

    public ProtoBytesMessage() {
        // New messages start with the empty payload rather than null.
        this.payloadBytes = CodedInput.EMPTY;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in source
        // order.
        GeneratedMessageBase.registerDefaultInstance(ProtoBytesMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBytesMessage parseFrom(CodedInput bytes, ExtensionRegistry2 registry) {
        return (ProtoBytesMessage) GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ProtoBytesMessageBuilder newBuilder() {
        return (ProtoBytesMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoBytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser getParserForType() {
        return DEFAULT_INSTANCE.getParser();
    }

    public final CodedInput getPayloadBytes() {
        return this.payloadBytes;
    }

    public final void setPayloadBytes(CodedInput payloadBytes) {
        // Rejects null by throwing NullPointerException from getClass.
        payloadBytes.getClass();
        this.payloadBytes = payloadBytes;
    }

    public final int getBitField() {
        return this.bitField;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        switch (ProtoUtil.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoBytesMessage();
            case 4:
                return new ProtoBytesMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock ensures that only one parser is
                    // created when threads race.
                    synchronized (ProtoBytesMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedFactory(DEFAULT_INSTANCE);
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
