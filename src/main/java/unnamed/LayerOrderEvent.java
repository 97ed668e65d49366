/*
 * Pairs the full layer order from before and after one drag session in a single history entry;
 * both lists are kept by reference, exactly as passed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Undo step of the layers panel (LayerFragment): the canvas layers in their order when the panel opened and
 * when it closed after the user dragged them.
 */
public final class LayerOrderEvent extends EditOperation {
    public final ArrayList oldLayers;
    public final ArrayList newLayers;

    public LayerOrderEvent(ArrayList oldLayers, ArrayList newLayers) {
        super();
        this.oldLayers = oldLayers;
        this.newLayers = newLayers;
    }
}
