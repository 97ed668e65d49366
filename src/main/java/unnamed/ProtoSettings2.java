/*
 * Protobuf-lite message of three int fields whose dispatchMethod serves the runtime's requests by
 * index, with a default instance registered at class load.
 */
package unnamed;

public final class ProtoSettings2 extends BaseProtoMessage {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int firstValue_;
    private int secondValue_;
    private int thirdValue_;

    static {
        ProtoSettings2 protoSettings2 = new ProtoSettings2();
        DEFAULT_INSTANCE = protoSettings2;
        BaseProtoMessage.registerDefaultInstance(ProtoSettings2.class, protoSettings2);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Shifted by one: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a builder
        // and 6 the default instance; 2 and any other value throw NullPointerException, and there
        // is no parser case.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoSettings2Builder(DEFAULT_INSTANCE);
                }
                return new ProtoSettings2();
            }
            Object[] objects = {"", "", BundleFloats.VALUE_VERIFIER, ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf((byte) 1);
    }
}
