/*
 * Lite protobuf message with three int fields, registered with its default instance when the class
 * loads. The runtime calls dispatch with a request code, which ProtoUtil turns into a kind that
 * selects what is returned: an initialized marker, field metadata, a fresh instance, a builder,
 * the default instance, or the shared parser.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageBase {

    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private static volatile XMultiFrameReader PARSER;
    private int version;
    private int flags;
    private int count;

    static {
        GeneratedMessageBase.register(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int code, GeneratedMessageBase base) {
        int kind = ProtoUtil.ordinal(code);
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                // Kinds other than 0 and 2 to 6 end in throw null, which raises
                                // NullPointerException.
                                throw null;
                            }
                            // The parser is created lazily with double-checked locking: the
                            // volatile field is read once without a lock, then checked again under
                            // the class lock, so only one factory is ever stored.
                            XMultiFrameReader parser = SettingsMessage3.PARSER;
                            if (parser == null) {
                                XMultiFrameReader created;
                                synchronized (SettingsMessage3.class) {
                                    created = SettingsMessage3.PARSER;
                                    if (created == null) {
                                        created = new GeneratedFactory(SettingsMessage3.DEFAULT_INSTANCE);
                                        SettingsMessage3.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageFactory(DEFAULT_INSTANCE);
                }
                return new SettingsMessage3();
            }
            // Field metadata: two name strings followed by the verifier, another name, and the
            // verifier again, all wrapped with the default instance.
            Object[] objects = new Object[5];
            objects[0] = "";
            objects[1] = "";
            ValueVerifier verifier = ValueVerifier.INSTANCE;
            objects[2] = verifier;
            objects[3] = "";
            objects[4] = verifier;
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        // Kind 0 answers that the message counts as initialized.
        return (byte) 1;
    }
}
