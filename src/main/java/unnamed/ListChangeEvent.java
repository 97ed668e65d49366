package unnamed;

import java.util.List;

/** Undo step of a removal from the layer list: the layers before it and the layers it removed. */
public final class ListChangeEvent extends EditOperation {
    public final List allLayers;
    public final List changedLayers;

    public ListChangeEvent(List allLayers, List changedLayers) {
        super();
        this.allLayers = allLayers;
        this.changedLayers = changedLayers;
    }
}
