/*
 * An immutable EditorCommand carrying what a slot replacement needs: item and slot ids, the new
 * slot, and the SDK's replace mode and playback choice. The interface exposes only the item id.
 */
package unnamed;

/** Replaces a slot. */
public final class ReplaceSlotCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    public final com.fx.yxvideoslidesdk.model.Slot slot;
    public final com.fx.yxvideoslidesdk.model.SlotReplaceMode mode;
    public final com.fx.yxvideoslidesdk.model.SlotReplacePlayback playback;

    public ReplaceSlotCommand(long itemId, long slotId, com.fx.yxvideoslidesdk.model.Slot slot, com.fx.yxvideoslidesdk.model.SlotReplaceMode mode, com.fx.yxvideoslidesdk.model.SlotReplacePlayback playback) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.slot = slot;
        this.mode = mode;
        this.playback = playback;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
