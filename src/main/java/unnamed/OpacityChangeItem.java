/*
 * Editor command that sets one item's opacity, compared and hashed by item id and opacity value.
 */
package unnamed;

public final class OpacityChangeItem
implements EditorCommand {
    public final long itemId;
    public final float opacity;

    public OpacityChangeItem(long itemId, float opacity) {
        this.itemId = itemId;
        this.opacity = opacity;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpacityChangeItem)) {
            return false;
        }
        OpacityChangeItem opacityChangeItem = (OpacityChangeItem)object;
        if (this.itemId != opacityChangeItem.itemId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode used in hashCode below.
        return Float.compare(this.opacity, opacityChangeItem.opacity) == 0;
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

    public final int hashCode() {
        int n = Long.hashCode(this.itemId);
        // The hash is 31 times the id's hash plus the opacity's hash, so both fields affect it.
        return n * 31 + Float.hashCode(this.opacity);
    }

    public final String toString() {
        return "SetCompositionOpacity(itemId=" + this.itemId + ", opacity=" + this.opacity + ")";
    }
}
