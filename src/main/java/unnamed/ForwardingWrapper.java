package unnamed;

public final class ForwardingWrapper extends Guard {
    public ForwardingWrapper(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
