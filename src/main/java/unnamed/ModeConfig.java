/*
 * Generated-message class holding two int fields, mode_ and level_. dynamicMethod answers runtime
 * requests by ordinal: 0 returns byte 1, 2 the field schema, 3 a new instance, 4 a builder, 5 the
 * shared default instance and 6 a lazily built parser. The static block creates and registers the
 * default instance that parseFrom and newBuilder start from.
 */
package unnamed;

public final class ModeConfig extends GeneratedMessageBase {
    private static final ModeConfig DEFAULT_INSTANCE;
    private int mode_;
    private int level_;
    /**
     * volatile so that a parser published inside the synchronized block is seen fully by threads
     * reading it outside the lock.
     */
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        switch(ProtoUtil.ordinal(method)) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                return new RawMessageInfo(ModeConfig.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new ModeConfig();
            }
            case 4: {
                return new ModeConfigBuilder(ModeConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return ModeConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily created parser, double-checked under the class lock
                MessageParser parser = ModeConfig.PARSER;
                if(parser == null) {
                    Class lock = ModeConfig.class;
                    synchronized(lock) {
                        parser = ModeConfig.PARSER;
                        if(parser == null) {
                            parser = new GeneratedFactory(ModeConfig.DEFAULT_INSTANCE);
                            ModeConfig.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                // throw null raises NullPointerException, so ordinal 1 and any unlisted ordinal
                // fail here.
                throw null;
            }
        }
    }

    public final int getMode() {
        return this.mode_;
    }

    public static ModeConfig parseFrom(CodedInput data, ExtensionRegistry2 registry) {
        return (ModeConfig) GeneratedMessageBase.parseMessage(ModeConfig.DEFAULT_INSTANCE, data, registry);
    }

    public final void setMode(int mode) {
        this.mode_ = mode;
    }

    public final int getLevel() {
        return this.level_;
    }

    public static ModeConfigBuilder newBuilder() {
        return (ModeConfigBuilder) ModeConfig.DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration so the registry and every case above
        // see the same object.
        ModeConfig instance = new ModeConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ModeConfig.class, instance);
    }
}
