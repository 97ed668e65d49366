/*
 * A generated message type holding one int version, with a shared default instance registered with
 * GeneratedMessageBase when the class loads. parseFrom parses from a CodedInput through
 * GeneratedMessageBase.parsePartial, starting from that default instance, and getDefaultInstance
 * returns the shared instance. dynamicMethod serves the parser, default instance, builder, a new
 * instance and schema info, chosen by the ordinal of its int argument.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageBase
{
     private int version;
    
     private static volatile MessageParser PARSER = null;
    

    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    
    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage4.class, SettingsMessage4.DEFAULT_INSTANCE);
    }

    public static SettingsMessage4 parseFrom(final CodedInput codedInput, final ExtensionRegistry2 extensionRegistry2) {
        return (SettingsMessage4) GeneratedMessageBase.parsePartial(SettingsMessage4.DEFAULT_INSTANCE, codedInput, extensionRegistry2);
    }

    public static SettingsMessage4 getDefaultInstance() {
        return SettingsMessage4.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageBase generatedMessageBase) {
        switch (ProtoUtil.ordinal(n)) {
            case 6: {
                MessageParser messageParser;
                // The volatile read plus a second check under the class lock means all threads
                // share one parser, made on first request.
                if ((messageParser = SettingsMessage4.PARSER) == null) {
                    synchronized (SettingsMessage4.class) {
                        if ((messageParser = SettingsMessage4.PARSER) == null) {
                            SettingsMessage4.PARSER = (messageParser = new GeneratedFactory(SettingsMessage4.DEFAULT_INSTANCE));
                        }
                    }
                }
                return messageParser;
            }
            case 5: {
                return SettingsMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SettingsMessage4Builder(SettingsMessage4.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SettingsMessage4();
            }
            case 2: {
                return new RawMessageInfo(SettingsMessage4.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                // Ordinals not handled above throw NullPointerException.
                throw null;
            }
        }
    }
    
    public final int getVersion() {
        return this.version;
    }
}
