/*
 * An editor command holding the target item's id, the slot and the index to insert it at;
 * getItemId reports the targeted item, and all fields are final.
 */
package unnamed;

/** Inserts a slot at an index. */
public final class InsertSlotCommand implements EditorCommand {
    public final long itemId;
    public final int index;
    public final com.fx.yxvideoslidesdk.model.Slot slot;

    public InsertSlotCommand(long itemId, int index, com.fx.yxvideoslidesdk.model.Slot slot) {
        this.itemId = itemId;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
