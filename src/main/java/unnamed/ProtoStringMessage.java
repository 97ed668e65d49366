/*
 * Protobuf-lite style message with a single string field, following the same default-instance
 * pattern. It has a registered shared default, parse and builder helpers, and a dynamicMethod that
 * answers codes with a layout, a new instance, a builder, the default instance or a lazily built
 * parser.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private String name;

    public ProtoStringMessage() {
        // The field starts as the empty string, so a fresh message returns a non-null name.
        this.name = "";
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoStringMessage parseFrom(CodedInput bytes, ExtensionRegistry2 registry) {
        return (ProtoStringMessage) GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ProtoStringMessageBuilder newBuilder() {
        return (ProtoStringMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // getClass throws NullPointerException on null, which keeps null out of the field through
        // this setter.
        name.getClass();
        this.name = name;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        int ordinal = ProtoUtil.ordinal(method);
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{""};
                return new MessageLayout(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new ProtoStringMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local; the re-check under the lock limits
                // creation to one parser when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoStringMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlisted codes, including ordinal 1, end in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
