package unnamed;

public final class MessageBase extends Guard {
    public MessageBase(final GeneratedMessageBase msg) {
        super(msg);
    }
}
