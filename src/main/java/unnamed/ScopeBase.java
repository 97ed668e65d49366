package unnamed;

/** Base of WrapperScope2: keeps the parameters it was built with. */
public abstract class ScopeBase {
    public final ScopeParams params;

    public ScopeBase(ScopeParams params) {
        this.params = params;
    }
}
