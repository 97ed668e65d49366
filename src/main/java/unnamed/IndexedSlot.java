package unnamed;

public abstract class IndexedSlot {
    public final int index;
    public final SlotTable table;
    public final int slot;
    public final SlotEntry entry;

    public IndexedSlot(int index, SlotTable table, int slot) {
        this.index = index;
        this.table = table;
        this.slot = slot;
        this.entry = table.slots[slot];
    }

    public abstract int getPriority();

    public abstract boolean isCompatibleWith(IndexedSlot other);
}
