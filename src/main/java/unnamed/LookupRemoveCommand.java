/*
 * An editor command that names the item and slot whose lookup is to go; it carries only the two
 * ids.
 */
package unnamed;

/** Removes a slot's lookup table. */
public final class LookupRemoveCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;

    public LookupRemoveCommand(long itemId, long slotId) {
        this.itemId = itemId;
        this.slotId = slotId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
