/*
 * Value-type EditorCommand naming a time range from startMs to endMs for one slot of one item.
 * Equality, hashing and toString all use the four fields.
 */
package unnamed;

public final class SlotRange implements EditorCommand {
    public final long endMs;
    public final long itemId;
    public final long slotId;
    public final long startMs;

    public SlotRange(long itemId, long slotId, long startMs, long endMs) {
        this.itemId = itemId;
        this.slotId = slotId;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the other object is a SlotRange and all four longs match.
        if (!(obj instanceof SlotRange) || this.itemId != ((SlotRange) obj).itemId || this.slotId != ((SlotRange) obj).slotId || this.startMs != ((SlotRange) obj).startMs || this.endMs != ((SlotRange) obj).endMs) {
            return false;
        }
        return true;
    }

    @Override // unnamed.EditorCommand
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier mix in field order itemId, slotId, startMs, endMs, with int overflow
        // wrapping. Example: itemId 1 and all other fields 0 give 1*31*31*31 = 29791.
        return Long.hashCode(this.endMs) + (((Long.hashCode(this.itemId) * 31 + Long.hashCode(this.slotId)) * 31 + Long.hashCode(this.startMs)) * 31);
    }

    @Override
    public final String toString() {
        return "SetSlotRange(itemId=" + this.itemId + ", slotId=" + this.slotId + ", startMs=" + this.startMs
                + ", endMs=" + this.endMs + ")";
    }
}
