/*
 * Value type naming one slot as the effect target. Two instances for the same slot id compare
 * equal and hash alike, so they work as map or set keys.
 */
package unnamed;

/** The effect list of the slot with {@link #slotId} as an effect target. */
public final class SlotEffectEdit implements TimelineContext {
    public final long slotId;

    public SlotEffectEdit(long slotId) {
        this.slotId = slotId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SlotEffectEdit && ((SlotEffectEdit) other).slotId == slotId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(slotId);
    }

    @Override
    public String toString() {
        return "SlotEffectEdit(slotId=" + slotId + ")";
    }
}
