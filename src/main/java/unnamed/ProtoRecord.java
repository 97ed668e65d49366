/*
 * Protocol message whose default instance is registered with BaseProtoMessage when the class
 * loads. newMessage answers the numbered requests from the base class.
 */
package unnamed;

public final class ProtoRecord extends BaseProtoMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    // Field names are resolved by name through the message info
    private int zzd;
    private ProtoMessageField zze;
    private ProtoList zzf;
    private int zzg;

    static {
        BaseProtoMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * The code is shifted to zero-based. 0 returns byte 1, 2 the message info, 3 a fresh instance,
     * 4 a builder over the default and 5 the default itself; any other code throws.
     */
    @Override
    public final Object newMessage(int i) {
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldType.ENUM_VERIFIER, ""});
            }
            if (method == 3) {
                return new ProtoRecord();
            }
            if (method != 4) {
                if (method != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }
}
