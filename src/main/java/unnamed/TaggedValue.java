package unnamed;

public final class TaggedValue {
    public final ValueHolder value;
    public final int tag;

    public TaggedValue(ValueHolder value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
