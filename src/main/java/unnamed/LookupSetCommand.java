/*
 * An editor command that carries the item id, slot id, lookup bitmap and strength for a lookup
 * change; getItemId returns the item id it was built with.
 */
package unnamed;

/** Sets a slot's lookup table and its strength. */
public final class LookupSetCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final android.graphics.Bitmap lookup;
    /**
     * Stored as passed; no range check is made here.
     */
    public final float strength;

    public LookupSetCommand(long itemId, long slotId, android.graphics.Bitmap lookup, float strength) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.lookup = lookup;
        this.strength = strength;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
