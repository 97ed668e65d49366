package unnamed;

public final class ProxyRequest extends Guard {
    public ProxyRequest(GeneratedMessageBase messageLite) {
        super(messageLite);
    }
}
