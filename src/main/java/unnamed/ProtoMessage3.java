/*
 * Protobuf-lite message whose setters store a field and set its presence bit, and whose
 * dynamicMethod answers the runtime's requests by ordinal. The static block creates and registers
 * the shared default instance, which newBuilder and dynamicMethod reuse.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 defaultInstance;
    private static volatile MessageParser parser;
    private boolean active;
    private long timestamp;
    private String name = "";
    private String label = "";
    private String tag = "";
    private int bitField;
    private boolean enabled;
    private boolean visible;
    private int mode;

    public ProtoMessage3() {
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) defaultInstance.createBuilder();
    }

    static {
        ProtoMessage3 defaultMessageInstins = new ProtoMessage3();
        defaultInstance = defaultMessageInstins;
        registerDefaultInstance(ProtoMessage3.class, defaultMessageInstins);
    }

    /**
     * Presence bits are name 1, timestamp 2 and enabled 4, so setting name and then enabled gives
     * a bitField of 5.
     */
    public final void setName(String name) {
        this.name = name;
        this.bitField |= 1;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.bitField |= 2;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.bitField |= 4;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        // By ordinal: 0 reports initialized, 2 gives the schema layout, 3 a new empty message, 4 a
        // builder, 5 the default instance and 6 the parser.
        switch (EnumOrdinals.ordinalOf(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", ProtoStrings.info, "", "", "", ""};
                ProtoMessage3 defaultMessageInstins = defaultInstance;
                return new MessageLayoutInfo(defaultMessageInstins, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read lets callers skip the lock once the
                // parser is set, and the second check inside the lock ensures only one parser is
                // created and published.
                MessageParser localParser = parser;
                if (localParser != null) {
                    return localParser;
                }
                synchronized (ProtoMessage3.class) {
                    localParser = parser;
                    if (localParser == null) {
                        localParser = new GeneratedFactory(defaultInstance);
                        parser = localParser;
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
