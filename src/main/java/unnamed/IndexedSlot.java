package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public abstract class IndexedSlot {
    public final int index;
    public final TrackGroup table;
    public final int slot;
    public final Format entry;

    public IndexedSlot(int index, TrackGroup table, int slot) {
        this.index = index;
        this.table = table;
        this.slot = slot;
        this.entry = table.getFormat(slot);
    }

    public abstract int getPriority();

    public abstract boolean isCompatibleWith(IndexedSlot other);
}
