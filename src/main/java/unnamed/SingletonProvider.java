/*
 * Provider whose shared INSTANCE builds one MeasurementFlags at construction. get returns the
 * instance stored in its InstanceSupplier holder.
 */
package unnamed;

public final class SingletonProvider implements Provider {
    public final InstanceSupplier holder;

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        MeasurementFlags newInstance = new MeasurementFlags();
        this.holder = new InstanceSupplier(newInstance);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.holder.instance;
    }
}
