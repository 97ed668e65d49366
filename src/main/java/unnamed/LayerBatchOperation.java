/*
 * Undo record holding the list of layers that one batch step touched; the list is stored as
 * passed, not copied.
 */
package unnamed;

import java.util.List;

/** Undo step over a batch of layers (added or detached together). */
public final class LayerBatchOperation extends EditOperation {
    public final List layers;

    public LayerBatchOperation(List layers) {
        super();
        this.layers = layers;
    }
}
