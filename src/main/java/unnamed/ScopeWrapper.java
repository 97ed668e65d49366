package unnamed;

public final class ScopeWrapper extends Guard {
    public ScopeWrapper(GeneratedMessageBase wrapped) {
        super(wrapped);
    }
}
