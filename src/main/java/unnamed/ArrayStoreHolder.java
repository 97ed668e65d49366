package unnamed;

public final class ArrayStoreHolder {

    public final ArrayStore delegate;

    public ArrayStoreHolder(ArrayStore store) {
        super();
        delegate = store;
    }
} // end class ArrayStoreHolder
