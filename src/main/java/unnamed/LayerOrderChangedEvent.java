/*
 * Pairs the item-id order from before and after one layer move in a single history entry; both
 * lists are stored as given, never copied here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Undo step of the layer order tool (LayerArrangeFragment): the canvas item ids (EditLayer.stepIndex, as
 * CollageCanvas.getItemIds gives them) before and after the selected layer was moved.
 */
public final class LayerOrderChangedEvent extends EditOperation {
    public final ArrayList oldIds;
    public final ArrayList newIds;

    public LayerOrderChangedEvent(ArrayList oldIds, ArrayList newIds) {
        super();
        this.oldIds = oldIds;
        this.newIds = newIds;
    }
}
