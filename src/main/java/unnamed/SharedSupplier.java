package unnamed;

public final class SharedSupplier implements Supplier {
    public static final SharedSupplier INSTANCE = new SharedSupplier();

    public final InstanceSupplier supplier;

    public SharedSupplier() {
        SharedConfig sharedConfig = new SharedConfig();
        supplier = new InstanceSupplier(sharedConfig);
    }

    @Override
    public final Object get() {
        return (SharedConfig) supplier.value;
    }
}
