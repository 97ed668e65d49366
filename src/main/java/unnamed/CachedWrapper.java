package unnamed;

/**
 * Subclass of {@link BaseMessage} that adds no behaviour of its own.
 */
public final class CachedWrapper extends BaseMessage {
    public CachedWrapper(BaseMessageLite baseMessageLite) {
        super(baseMessageLite);
    }
}
