package unnamed;

public final class WrapperScope2 extends ScopeBase {
    public WrapperScope2(ScopeParams params) {
        super(params);
    }
}
