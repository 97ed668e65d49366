/*
 * Immutable editor command naming an item, a slot within it and the mute flag to apply; getItemId
 * exposes the item.
 */
package unnamed;

/** Mutes or unmutes a slot's video. */
public final class SlotOpacityCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final boolean mute;

    public SlotOpacityCommand(long itemId, long slotId, boolean mute) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.mute = mute;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
