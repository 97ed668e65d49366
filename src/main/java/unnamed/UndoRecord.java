/*
 * An immutable undo entry that pairs a ResizableLayer with the CropRegion it had before and after
 * a change, held as an EditOperation.
 */
package unnamed;

/** Undo step of a layer's crop/source change: the layer with its crop region before and after. */
public final class UndoRecord extends EditOperation {
    public final ResizableLayer layer;
    public final CropRegion before;
    public final CropRegion after;

    public UndoRecord(ResizableLayer layer, CropRegion before, CropRegion after) {
        super();
        this.layer = layer;
        this.before = before;
        this.after = after;
    }
}
