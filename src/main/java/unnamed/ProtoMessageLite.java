package unnamed;

public final class ProtoMessageLite extends BaseProtoMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        BaseProtoMessage.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    // Answers the proto runtime's requests, selected by index.
    @Override
    public final Object dispatchMethod(int i) {
        int methodId = i - 1;
        if (methodId == 0) {
            return (byte) 1;
        }
        if (methodId == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (methodId == 3) {
            return new ProtoMessageLite();
        }
        if (methodId == 4) {
            return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        if (methodId == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
