/*
 * Protobuf-lite message with three int fields and one default instance, which the static block
 * creates and registers with the runtime when the class is initialized.
 */
package unnamed;

/**
 * Protobuf-lite message. The runtime resolves its fields by name,
 * so the field names must not change.
 */
public final class ProtoMessage6 extends BaseProtoMessage {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int operation) {
        // The runtime passes a 1-based operation code; after subtracting 1, case 0 returns the
        // byte 1, 2 the field layout built on the default instance, 3 a new message, 4 a builder
        // and 5 the default instance itself.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.VERIFIER, "", TypeAdapter.TYPE_17};
                ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage6 defaultInstance;
        defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }
}
