/*
 * Pair returned from layer creation; when created is false the view is already on the page and
 * must not be added again.
 */
package unnamed;

/** What LayerRenderer.createLayer made: the layer's view, and whether it is new (to be added to the page) or the previous view reused in place. */
public final class LayerCreateResult {
    public final CanvasLayer view;
    public final boolean created;

    public LayerCreateResult(CanvasLayer view, boolean created) {
        this.view = view;
        this.created = created;
    }
}
