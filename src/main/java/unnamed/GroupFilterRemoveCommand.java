/*
 * Carries the item and slot ids of a removal; getItemId returns the item id, not the slot id.
 */
package unnamed;

/** Removes a slot's group filter. */
public final class GroupFilterRemoveCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;

    public GroupFilterRemoveCommand(long itemId, long slotId) {
        this.itemId = itemId;
        this.slotId = slotId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
