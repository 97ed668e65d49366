/*
 * Holds an integer status and timeout and shares one default instance, registered when the class
 * loads, that parseFrom, newBuilder and dynamicMethod all start from. dynamicMethod answers the
 * base class's numbered requests for new instances, builders, the default instance and a parser
 * created once.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessageBase {
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser assigned inside the lock is visible to the unlocked first read.
     */
    private static volatile MessageParser PARSER;
    private int status_;
    private int timeout_;

    static {
        SettingsMessage7 defaultInstance = new SettingsMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage7.class, defaultInstance);
    }

    public final int getStatus() {
        return this.status_;
    }

    public final int getTimeout() {
        return this.timeout_;
    }

    public static SettingsMessage7 parseFrom(
            CodedInput codecinput,
            ExtensionRegistry2 extensionregistry2) {
        // Delegates to the base class's parseFrom, passing DEFAULT_INSTANCE as the prototype for
        // the result type.
        return (SettingsMessage7)GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, codecinput, extensionregistry2);
    }

    public static SettingsMessage7Builder newBuilder() {
        return (SettingsMessage7Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setStatus(int value) {
        this.status_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase methodToInvoke) {
        // Ordinal 6 breaks out of the switch to the parser code below; ordinals other than 0 and 2
        // to 6 throw.
        switch (ProtoUtil.ordinal(i)) {
            case 0:
                return (byte)1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage7();
            case 4:
                return new SettingsMessage7Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw null;
        }
        // The parser is created once, on first request.
        MessageParser defaultinstancebasedparserfactory = PARSER;
        if (defaultinstancebasedparserfactory == null) {
            synchronized (SettingsMessage7.class) {
                defaultinstancebasedparserfactory = PARSER;
                // Checked again under the lock so that two threads that both saw null do not each
                // create a parser.
                if (defaultinstancebasedparserfactory == null) {
                    defaultinstancebasedparserfactory = new GeneratedFactory(DEFAULT_INSTANCE);
                    PARSER = defaultinstancebasedparserfactory;
                }
            }
        }
        return defaultinstancebasedparserfactory;
    }
}
