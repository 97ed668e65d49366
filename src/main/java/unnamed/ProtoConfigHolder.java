/*
 * Protobuf-lite message holding one ConfigMessage plus a version field, with a shared default
 * instance registered in the static block. dynamicMethod answers the runtime's requests by index.
 * setConfig and getConfig track presence through bit 0 of bitField0_.
 */
package unnamed;

public final class ProtoConfigHolder extends GeneratedMessageBase {
    private static final ProtoConfigHolder DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private ConfigMessage config_;
    private int version_;

    static {
        ProtoConfigHolder protoConfigHolder = new ProtoConfigHolder();
        DEFAULT_INSTANCE = protoConfigHolder;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigHolder.class, protoConfigHolder);
    }

    public static ProtoConfigHolder parseFrom(CodedInput codedInput, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfigHolder) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, codedInput, extensionRegistry2);
    }

    public static ConfigHolderBuilder newBuilder() {
        return (ConfigHolderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setConfig(ConfigMessage config) {
        this.config_ = config;
        // Bit 0 records that config has been set.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Index 0 gives the byte 1, 2 the schema info, 3 a new empty message, 4 a builder, 5 the
        // default instance and 6 the parser; any other index, 1 included, reaches throw null and
        // so a NullPointerException.
        int B = ProtoUtil.ordinal(i);
        if (B != 0) {
            if (B != 2) {
                if (B != 3) {
                    if (B != 4) {
                        if (B != 5) {
                            if (B != 6) {
                                throw null;
                            }
                            MessageParser messageParser = PARSER;
                            // Double-checked locking: the volatile read skips the lock once the
                            // parser exists, and the second read inside the lock keeps two threads
                            // from both creating one.
                            if (messageParser == null) {
                                synchronized (ProtoConfigHolder.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new GeneratedFactory(DEFAULT_INSTANCE);
                                        PARSER = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigHolderBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoConfigHolder();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config_;
        // An unset config reads as ConfigMessage's default instance, never null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }
}
