/*
 * Exposes one hook for registering a first-draw callback on a layer view.
 */
package unnamed;

/** A layer view that can run a callback after it has drawn its first content. */
public interface LayoutCallbackView {
    void setContentSupplier(ContentReadyCallback callback);
}
