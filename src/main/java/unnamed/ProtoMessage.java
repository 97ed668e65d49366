/*
 * A message type with no declared fields. A single default instance is built when the class loads
 * and registered with BaseProtoMessage, and dynamicMethod answers the runtime's requests by
 * number.
 */
package unnamed;

public final class ProtoMessage extends BaseProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList unknownFields = ProtoListImpl.EMPTY;

    @Override
    public final Object dynamicMethod(int n) {
        // n is shifted down by one. n = 1 returns byte 1, n = 3 the message info, n = 4 a new
        // message, n = 5 a new builder bound to the default instance, and n = 6 the default
        // instance. Any other n throws a NullPointerException through throw null.
        switch (n - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = ProtoVerifiers.fieldVerifier;

                return new MessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessage();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    static {
        ProtoMessage protocolMessage2;
        protocolMessage2 = new ProtoMessage();
        DEFAULT_INSTANCE = protocolMessage2;

        // BaseProtoMessage registration
        BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, protocolMessage2);
    }
}
