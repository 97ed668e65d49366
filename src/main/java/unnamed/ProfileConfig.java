/*
 * Generated-message class holding a byte payload, a nested SettingsMessage6 and an int version.
 * dynamicMethod answers runtime requests by ordinal: 0 returns byte 1, 2 a four-entry field
 * schema, 3 a new instance, 4 a builder, 5 the shared default instance and 6 a lazily built parser
 * published through a volatile field. getSettings falls back to the default SettingsMessage6 when
 * none is set, and setSettings records presence in bitField0_. The static block registers the
 * default instance used by parseFrom, newBuilder and getParserForType.
 */
package unnamed;

public final class ProfileConfig extends GeneratedMessageBase {
    private static final ProfileConfig DEFAULT_INSTANCE;
    /**
     * Presence bits; bit value 1 is set by setSettings.
     */
    private int bitField0_;
    /**
     * Starts as CodedInput.EMPTY, and setKeyBytes refuses null, so getKeyBytes does not return
     * null.
     */
    private CodedInput keyBytes_ = CodedInput.EMPTY;
    private SettingsMessage6 settings_;
    private int version_;
    private static volatile MessageParser PARSER;

    public final CodedInput getKeyBytes() {
        return this.keyBytes_;
    }

    /**
     * Returns the shared default instance rather than null when no settings are stored.
     */
    public final SettingsMessage6 getSettings() {
        SettingsMessage6 settings = this.settings_;
        if(settings == null) {
            settings = SettingsMessage6.getDefaultInstance();
        }

        return settings;
    }

    public static ProfileConfig parseFrom(CodedInput data, ExtensionRegistry2 registry) {
        return (ProfileConfig) GeneratedMessageBase.parseMessage(ProfileConfig.DEFAULT_INSTANCE, data, registry);
    }

    public static ProfileConfigBuilder newBuilder() {
        return (ProfileConfigBuilder) ProfileConfig.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        switch(ProtoUtil.ordinal(method)) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                return new RawMessageInfo(ProfileConfig.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ProfileConfig();
            }
            case 4: {
                return new ProfileConfigBuilder(ProfileConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProfileConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily created parser, double-checked under the class lock
                MessageParser parser = ProfileConfig.PARSER;
                if(parser == null) {
                    Class lock = ProfileConfig.class;
                    synchronized(lock) {
                        parser = ProfileConfig.PARSER;
                        if(parser == null) {
                            parser = new GeneratedFactory(ProfileConfig.DEFAULT_INSTANCE);
                            ProfileConfig.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static MessageParser getParserForType() {
        // Goes through the default instance, so every call returns the same lazily created parser.
        return ProfileConfig.DEFAULT_INSTANCE.getParser();
    }

    public final void setKeyBytes(CodedInput keyBytes) {
        // A null argument throws NullPointerException before assignment, leaving the previous
        // bytes in place.
        keyBytes.getClass();
        this.keyBytes_ = keyBytes;
    }

    public final void setSettings(SettingsMessage6 settings) {
        this.settings_ = settings;
        // Presence is recorded alongside the value by setting bit value 1.
        this.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        ProfileConfig instance = new ProfileConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProfileConfig.class, instance);
    }
}
