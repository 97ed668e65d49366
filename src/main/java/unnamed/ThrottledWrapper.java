package unnamed;

/**
 * Subclass of {@link BaseMessage} that adds no behaviour of its own.
 */
public final class ThrottledWrapper extends BaseMessage {
    public ThrottledWrapper(BaseMessageLite baseMessageLite) {
        super(baseMessageLite);
    }
}
