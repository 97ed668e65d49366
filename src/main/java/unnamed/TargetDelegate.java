package unnamed;

/** Delegate held by DelegateHolder; callers read nothing from it. */
public interface TargetDelegate {
}
