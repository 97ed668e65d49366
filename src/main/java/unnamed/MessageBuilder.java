package unnamed;

public final class MessageBuilder extends Guard {
    public MessageBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
