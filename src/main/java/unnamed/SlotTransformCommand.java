/*
 * Immutable editor command naming an item, a slot within it and the opacity value to apply;
 * getItemId exposes the item.
 */
package unnamed;

/** Sets a slot's opacity. */
public final class SlotTransformCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final float opacity;

    public SlotTransformCommand(long itemId, long slotId, float opacity) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.opacity = opacity;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
