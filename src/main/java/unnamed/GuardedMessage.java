package unnamed;

public final class GuardedMessage extends Guard
{

    public GuardedMessage(GeneratedMessageBase generatedmessagebase)
    {
        super(generatedmessagebase);
    }
}
