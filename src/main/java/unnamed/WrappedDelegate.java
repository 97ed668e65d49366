package unnamed;

public final class WrappedDelegate extends Guard {
    public WrappedDelegate(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
