/*
 * Editor command that sets new frames for a list of slot views on one item, with value equality
 * over the item id and both lists; exactResize is always true in hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class SetSlotLayoutFrames implements EditorCommand {
    public final long itemId;
    /**
     * The lists are stored without copying, so later changes to the caller's lists also change
     * this command's equality and hash.
     */
    public final List slotIds;
    public final List framesLtrb;

    public SetSlotLayoutFrames(long itemId, List slotViewIds, List newFramesLtrb) {
        this.itemId = itemId;
        this.slotIds = slotViewIds;
        this.framesLtrb = newFramesLtrb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSlotLayoutFrames)) {
            return false;
        }
        SetSlotLayoutFrames that = (SetSlotLayoutFrames) other;
        if (this.itemId != that.itemId) {
            return false;
        }
        if (!this.slotIds.equals(that.slotIds)) {
            return false;
        }
        if (!this.framesLtrb.equals(that.framesLtrb)) {
            return false;
        }
        return true;
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final int hashCode() {
        // Folds itemId, slotIds, framesLtrb and the constant true with multiplier 31; itemId 0
        // with two empty lists gives 1231 + (1 + 1*31)*31 = 2223.
        return Boolean.hashCode(true) + ((this.framesLtrb.hashCode() + ((this.slotIds.hashCode() + (Long.hashCode(this.itemId) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SetSlotLayoutFrames(itemId=" + this.itemId + ", slotIds=" + this.slotIds + ", framesLtrb=" + this.framesLtrb + ", exactResize=true)";
    }
}
