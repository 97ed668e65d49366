/*
 * Contract for a view that releases its resources when its container calls destroy.
 */
package unnamed;

/** A child view that frees its resources when MediaContainerLayout removes it. */
public interface DestroyableView {
    void destroy();
}
