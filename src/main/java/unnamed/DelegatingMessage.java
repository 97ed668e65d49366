package unnamed;

public final class DelegatingMessage extends Guard {
    public DelegatingMessage(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
