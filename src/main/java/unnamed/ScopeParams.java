package unnamed;

/** Parameters a ScopeBase is built with; callers read nothing from them. */
public interface ScopeParams {
}
