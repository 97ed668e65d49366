/*
 * Protocol-buffer style message with a config payload and a timestamp, where each field's presence
 * is a bit in bitField0_. A default instance is registered at class load. It is the prototype for
 * the builders, new instances and schema info that dynamicMethod returns.
 */
package unnamed;

public final class ConfigEvent extends MessageLiteBase {
    private static final ConfigEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigPayload config_;
    private long timestamp_;

    static {
        MessageLiteBase.registerDefaultInstance(ConfigEvent.class, DEFAULT_INSTANCE = new ConfigEvent());
    }

    public static DelegatingHolder newBuilder() {
        return (DelegatingHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ConfigEvent config, ConfigPayload value) {
        config.config_ = value;
        // Bit 1 marks config as set; setTimestamp uses bit 2.
        config.bitField0_ |= 1;
    }

    public static void setTimestamp(ConfigEvent timestamp, long value) {
        timestamp.bitField0_ |= 2;
        timestamp.timestamp_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method minus one. Method 1 returns the initialized marker byte, 3 the
        // schema, 4 a new instance, 5 a builder and 6 the default instance; method 2 and any other
        // value reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigEvent();
            case 4:
                return new DelegatingHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
