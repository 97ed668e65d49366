/*
 * Immutable editor command naming an item and two slot ids. Only the item id goes through the
 * EditorCommand interface; the slot ids are read from the public fields.
 */
package unnamed;

/** Swaps two slots. */
public final class SwapSlotsCommand implements EditorCommand {
    public final long itemId;
    public final long firstSlotId;
    public final long secondSlotId;

    public SwapSlotsCommand(long itemId, long firstSlotId, long secondSlotId) {
        this.itemId = itemId;
        this.firstSlotId = firstSlotId;
        this.secondSlotId = secondSlotId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
