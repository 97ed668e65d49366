/*
 * Message type with a single shared default instance, registered with BaseProtoMessage when the
 * class loads. dynamicMethod turns its one-based code into i - 1 and dispatches on it. It returns
 * the initialized flag (0), schema info (2), a new instance (3), a builder on the default instance
 * (4) or the default instance itself (5).
 */
package unnamed;

public final class ConfigMessage extends BaseProtoMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags_;
    private FrameSettingsMessage config_;
    private SettingsMessage settings_;
    private int version_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        BaseProtoMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueVerifier.INSTANCE, ""});
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 == 4) {
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        // Every other code, including i - 1 == 1, ends in a NullPointerException from throw null.
        throw null;
    }
}
