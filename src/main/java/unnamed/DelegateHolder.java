/*
 * Holds one mutable TargetDelegate reference and nothing else.
 */
package unnamed;

public final class DelegateHolder implements HolderContract {

    public TargetDelegate delegate;
}
