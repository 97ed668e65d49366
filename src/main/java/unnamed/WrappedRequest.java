package unnamed;

public final class WrappedRequest extends Guard {
    public WrappedRequest(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
