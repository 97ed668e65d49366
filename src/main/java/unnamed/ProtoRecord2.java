/*
 * Defines a protocol buffer message with two optional submessage fields, header and config, whose
 * presence is tracked by bits 1 and 2 of bitField. One default instance is built and registered in
 * the static block, and parsing, builders and the parser all start from it. dynamicMethod answers
 * the base class's requests by method ordinal.
 */
package unnamed;

public final class ProtoRecord2 extends GeneratedMessageBase {
    private static final ProtoRecord2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private Header header;
    private DefaultConfig config;

    public static ProtoRecord2 parseFrom(CodedInput codedInput, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoRecord2) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry2);
    }

    public static ProtoRecord2Builder newBuilder() {
        return (ProtoRecord2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setHeader(Header header) {
        this.header = header;
        // Bit 1 marks the header as set. The getter falls back to the default Header whenever the
        // field is null, independently of the bit.
        this.bitField |= 1;
    }

    public final void setConfig(DefaultConfig value) {
        this.config = value;
        this.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // Case 0 returns the byte value 1, 2 the schema info, 3 a new empty message, 4 a builder,
        // 5 the default instance, and 6 the shared parser. Ordinal 1 and any other value reach the
        // default branch, which throws a NullPointerException.
        switch (ProtoUtil.ordinal(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new ProtoRecord2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read once without the lock and
                // again inside it, so only one parser is created even when threads race.
                MessageParser current = parser;
                if (current == null) {
                    MessageParser created;
                    synchronized (ProtoRecord2.class) {
                        created = parser;
                        if (created == null) {
                            created = new GeneratedFactory(DEFAULT_INSTANCE);
                            parser = created;
                        }
                    }
                    return created;
                }
                return current;
            default:
                throw null;
        }
    }

    static {
        ProtoRecord2 instance = new ProtoRecord2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoRecord2.class, instance);
    }

    public final Header getHeader() {
        Header header = this.header;
        return header == null ? Header.getDefaultInstance() : header;
    }

    public final DefaultConfig getConfig() {
        DefaultConfig config = this.config;
        return config == null ? DefaultConfig.getDefaultInstance() : config;
    }
}
