/*
 * Protobuf-lite style settings message with a bit field, an enum-checked kind and a nested
 * settings message; its default instance is registered with BaseProtoMessage at class load.
 * dispatch answers requests 1 and 3 through 6 and throws for all others, including 7, since this
 * message has no parser request.
 */
package unnamed;

public final class ProtoSettings extends BaseProtoMessage {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int bitField0;
    private int kind;
    private NestedSettings nestedSettings;

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema pairs the field layout with the enum verifier used to check kind
                // values.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.SETTINGS_KIND, ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        BaseProtoMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }
}
