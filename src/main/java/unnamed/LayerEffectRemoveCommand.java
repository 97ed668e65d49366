/*
 * Immutable command value naming the item id and the slot edit whose colour adjustment is to be
 * removed; getItemId returns the id it was built with.
 */
package unnamed;

/** Removes the colour adjustment of a slot (or of the composition). */
public final class LayerEffectRemoveCommand implements EditorCommand {
    public final long itemId;
    public final SlotEffectEdit target;

    public LayerEffectRemoveCommand(long itemId, SlotEffectEdit target) {
        this.itemId = itemId;
        this.target = target;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
