/*
 * A protobuf-lite style message whose dispatch answers the runtime's requests by ordinal. It
 * returns an initialization byte, message info, a new instance, a builder, the default instance,
 * or a lazily built parser. The default instance is created and registered in the static block
 * when the class loads, and the builder, message-info and parser cases all read it.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageBase {

    @Override
    public final Object dispatch(
            final int method,
            final GeneratedMessageBase builder) {
        // Ordinal 0 returns the byte 1. Ordinal 1, and any ordinal above 6, falls to the default
        // branch.
        switch (ProtoUtil.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {
                        "", "", "", "", "",
                        "", "", "",
                };
                return new RawMessageInfo(
                        ConfigMessage4.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageBuilder(ConfigMessage4.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage4.DEFAULT_INSTANCE;
            case 6: {
                final MessageParser parser = ConfigMessage4.PARSER;
                // The volatile PARSER is read once outside the lock and again inside it. This way
                // only one parser is stored even when several threads race here.
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        if (ConfigMessage4.PARSER == null) {
                            ConfigMessage4.PARSER = new GeneratedFactory(DEFAULT_INSTANCE);
                        }
                        return ConfigMessage4.PARSER;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    ////// FIELDS //////

    private int flags;
    private int quality;
    private int width;
    private int height;
    private int offset;
    private int rotation;
    private String format;
    private boolean enabled;
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    /**
     * Stays null until ordinal 6 is first requested. It is volatile so the unlocked read sees a
     * fully built parser.
     */
    private static volatile MessageParser PARSER;

    ////// METHODS //////

    public ConfigMessage4() {
        this.format = "";
    }

    // Register this message as default instance for protobuf-lite
    static {
        DEFAULT_INSTANCE = new ConfigMessage4();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }
}
