/*
 * Protobuf-lite style message with four int settings that default to 1000, plus a presence bit
 * field. dynamicMethod answers runtime requests chosen by ProtoUtil.ordinal and returns init
 * state, schema info, new instances, builders, the default instance or a parser. A single
 * DEFAULT_INSTANCE is created and registered when the class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parserCache;
    private int bitField;
    private int retryDelay = 1000;
    private int connectTimeout = 1000;
    private int readTimeout = 1000;
    private int writeTimeout = 1000;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // Registers the default instance so the runtime can find it by class.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        switch (ProtoUtil.ordinal(methodToInvoke)) {
            case 0:
                // Case 0 returns byte 1. Case 1 and any unknown ordinal end in throw null, which
                // raises a NullPointerException.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The nine entries place the shared ValueVerifier.INSTANCE at indices 2, 4, 6 and
                // 8, and RawMessageInfo reads them together with DEFAULT_INSTANCE.
                Object[] objects = new Object[9];
                objects[0] = "";
                objects[1] = "";
                ValueVerifier verifier = ValueVerifier.INSTANCE;
                objects[2] = verifier;
                objects[3] = "";
                objects[4] = verifier;
                objects[5] = "";
                objects[6] = verifier;
                objects[7] = "";
                objects[8] = verifier;

                RawMessageInfo rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                return rawMessageInfo;
            case 3:
                // Case 3 builds a fresh message each time, while case 5 returns the one shared
                // default.
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // checked again inside it. This means at most one GeneratedFactory is stored, and
                // other threads see the reference once it is published.
                MessageParser messageParser = parserCache;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        MessageParser messageParser2 = parserCache;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            GeneratedFactory messageParser3 = new GeneratedFactory(DEFAULT_INSTANCE);
                            messageParser = messageParser3;
                            parserCache = messageParser3;
                        }
                    }
                }
                return messageParser;
        }
    }

}
