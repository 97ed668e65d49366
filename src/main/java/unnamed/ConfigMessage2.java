/*
 * Holds a payload, an int type and a bit field, and answers the base class's dispatch requests.
 * ProtoUtil.ordinal maps the kind to a case, which returns the byte 1, schema info, a fresh
 * instance, a builder, the shared default or the shared parser. The default instance is created
 * and registered once, when the class loads.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser DEFAULT_PARSER;
    private ConfigPayload payload_;
    private int type_;
    private int bitField0_;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE = new ConfigMessage2());
    }

    @Override
    public final Object dispatch(int kind, GeneratedMessageBase message) {
        switch (ProtoUtil.ordinal(kind)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigFields.TYPE, ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock keeps two threads from each building one.
                MessageParser defaultParser = DEFAULT_PARSER;
                if (defaultParser == null) {
                    synchronized (ConfigMessage2.class) {
                        defaultParser = DEFAULT_PARSER;
                        if (defaultParser == null) {
                            defaultParser = new GeneratedFactory(DEFAULT_INSTANCE);
                            DEFAULT_PARSER = defaultParser;
                        }
                    }
                }
                return defaultParser;
            default:
                // Any kind outside the listed cases ends in a NullPointerException.
                throw null;
        }
    }
}
