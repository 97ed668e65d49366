package unnamed;

public final class DelegatingHolder extends DelegatingBase {
    public DelegatingHolder(DelegateTarget target) {
        super(target);
    }
}
