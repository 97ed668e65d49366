/*
 * Provider that wraps a new ProvidedValues in an InstanceSupplier at construction, and whose get
 * returns that supplier's instance field cast to ProvidedValues.
 */
package unnamed;

public final class SingletonProvider2 implements javax.inject.Provider {

    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public final InstanceSupplier provider;

    public SingletonProvider2() {
        ProvidedValues values = new ProvidedValues();
        provider = new InstanceSupplier(values);
    }

    @Override
    public final Object get() {
        return (ProvidedValues) provider.instance;
    }
}
