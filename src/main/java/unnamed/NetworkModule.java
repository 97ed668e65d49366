/*
 * Holds a single AppInterceptor, created on the first getValue of the lazy and shared afterwards;
 * the private constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's shared network pieces: the one AppInterceptor its HTTP clients add. */
public final class NetworkModule {
    public static final Lazy interceptorLazy = LazyKt.lazy(AppInterceptor::new);

    private NetworkModule() {
    }
}
