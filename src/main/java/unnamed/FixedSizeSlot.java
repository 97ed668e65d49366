package unnamed;

public final class FixedSizeSlot extends BaseSlot {

    public static final FixedSizeSlot FIRST;
    public static final FixedSizeSlot SECOND;
    public static final FixedSizeSlot THIRD;
    public static final FixedSizeSlot FOURTH;
    public static final FixedSizeSlot FIFTH;

    public FixedSizeSlot(int spacing) {
        super(spacing);
    }

    static {
        FixedSizeSlot slot;
        slot = new FixedSizeSlot(12);
        FIRST = slot;
        slot = new FixedSizeSlot(12);
        SECOND = slot;
        slot = new FixedSizeSlot(12);
        THIRD = slot;
        slot = new FixedSizeSlot(12);
        FOURTH = slot;
        slot = new FixedSizeSlot(12);
        FIFTH = slot;
    }
}
