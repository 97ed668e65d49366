/*
 * Immutable editor command naming an item, a slot within it and the loop flag to apply; getItemId
 * exposes the item.
 */
package unnamed;

/** Sets whether a slot's media loops. */
public final class SlotLoopCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final boolean loop;

    public SlotLoopCommand(long itemId, long slotId, boolean loop) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.loop = loop;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
