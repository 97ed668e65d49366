package unnamed;

public final class ObjectIndexHolder extends BaseRecord {
    public final int index;
    public final Object payload;
    public ObjectIndexHolder(int index, Object payload, int i) {
        super(i);
        this.payload = payload;
        this.index = index;
    }
}
