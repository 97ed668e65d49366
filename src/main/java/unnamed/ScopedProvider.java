package unnamed;

/**
 * Caches the first value produced by the wrapped factory, using double-checked locking over
 * volatile fields.
 */
public final class ScopedProvider implements javax.inject.Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider factory;
    public volatile Object instance;

    public static javax.inject.Provider wrap(javax.inject.Provider factory) {
        if (factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.factory = factory;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Object provided;
            synchronized (this) {
                provided = instance;
                if (provided == UNINITIALIZED) {
                    provided = factory.get();

                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != provided) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: "
                                + currentInstance
                                + " & "
                                + provided
                                + ". This is likely due to a circular dependency.");
                    }

                    instance = provided;
                    factory = null;
                }
            }
            return provided;
        }
        return result;
    }
}
