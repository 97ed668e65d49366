/*
 * Protobuf-lite message with four optional fields, label, enabled, url and timestamp, whose
 * presence is tracked in bitField0. The runtime gets schema info, new instances, builders, the
 * default instance and the parser through dynamicMethod. The static block creates and registers
 * the default instance before any builder is made.
 */
package unnamed;

public final class ProtoMessageOptions extends ProtoLiteMessage {
    private static final ProtoMessageOptions DEFAULT_INSTANCE;
    /**
     * Created on first request with double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 label, 2 enabled, 4 url, 8 timestamp; after setLabel and setTimestamp it
     * holds 9.
     */
    private int bitField0;
    private boolean enabled;
    private long timestamp;
    private String label = "";
    private String url = "";

    public static ProtoMessageOptionsBuilder newBuilder() {
        return (ProtoMessageOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting one maps method ids to cases 0 to 6; unlisted cases reach throw null, which
        // raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoMessageOptions();
            case 4:
                return new ProtoMessageOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final void setLabel(String value) {
        this.bitField0 |= 1;
        this.label = value;
    }

    /**
     * Takes no value: it can only set enabled to true and mark bit 2.
     */
    public final void setEnabled() {
        this.bitField0 |= 2;
        this.enabled = true;
    }

    public final void setUrl(String value) {
        this.bitField0 |= 4;
        this.url = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 8;
        this.timestamp = value;
    }

    static {
        ProtoMessageOptions message = new ProtoMessageOptions();
        DEFAULT_INSTANCE = message;
        ProtoLiteMessage.registerDefaultInstance(ProtoMessageOptions.class, message);
    }
}
