/*
 * An immutable EditorCommand naming the slot by item and slot id; the interface exposes only the
 * item id.
 */
package unnamed;

/** Removes a slot. */
public final class RemoveSlotCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;

    public RemoveSlotCommand(long itemId, long slotId) {
        this.itemId = itemId;
        this.slotId = slotId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
