package unnamed;

public final class PersistentRequest extends Guard {
    public PersistentRequest(GeneratedMessageBase messageLite) {
        super(messageLite);
    }
}
