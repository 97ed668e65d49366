/*
 * Immutable editor command naming an item and a slot, plus the order and key that select the value
 * to set; getItemId exposes the item.
 */
package unnamed;

/** Sets one keyed value (by order and key) of a slot's group filter. */
public final class SlotVolumeCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final int order;
    public final String key;
    public final float value;

    public SlotVolumeCommand(long itemId, long slotId, int order, String key, float value) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.order = order;
        this.key = key;
        this.value = value;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
