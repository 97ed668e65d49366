/*
 * Immutable pair whose two fields are fixed in the constructor; neither is checked for null.
 */
package unnamed;

/** A media item that changed, with the path of the grid cell it replaces (PickerStateCollector kind 1). */
public final class KeyedItem {
    public final String key;
    public final CropRegion item;

    public KeyedItem(String key, CropRegion item) {
        this.key = key;
        this.item = item;
    }
}
