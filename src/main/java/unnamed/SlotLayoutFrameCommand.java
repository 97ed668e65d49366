/*
 * Editor command carrying a slot's crop edges; getItemId tells which item it belongs to, and
 * slotId which slot inside it.
 */
package unnamed;

/** Sets a slot's crop area (normalized edges). */
public final class SlotLayoutFrameCommand implements EditorCommand {
    public final long itemId;
    public final long slotId;
    /**
     * Edges are stored as given; nothing here checks that left < right or top < bottom.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SlotLayoutFrameCommand(long itemId, long slotId, float left, float top, float right, float bottom) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public long getItemId() {
        return itemId;
    }
}
