/*
 * Holds the application-wide service graph: a per-hub ServiceCache plus five providers built from
 * the given factories, from which a ServiceWrapperSet and a SyncService are assembled. The
 * constructor null-checks every input and passes each factory through Providers.memoize, wrapping
 * the tertiary one in a WrappingProvider first. Only then does it build the two composite services
 * from the stored fields. Static state holds a lock, a pending-instance reference and a volatile
 * instance slot, and resetInstance installs a default GlobalConfig handler when neither a pending
 * instance nor a handler exists.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppServiceHub {
    public final Context appContext;
    public final ServiceCache cache;
    public final ValueProvider primaryProvider;
    public final ValueProvider secondaryProvider;
    public final ValueProvider tertiaryProvider;
    public final ValueProvider quaternaryProvider;
    public final ValueProvider clockProvider;

    public static final AtomicReference pendingInstance;
    public static final Object lock;
    public static volatile AppServiceHub instance;

    static {
        pendingInstance = new AtomicReference();
        lock = new Object();
        instance = null;
        fallbackFactory = Providers.memoize(ConstantProvider.DEFAULT);
    }

    public static final ValueProvider fallbackFactory;

    public AppServiceHub(Context context, ValueProvider primaryFactory, ValueProvider secondaryFactory, ValueProvider tertiaryFactory, ValueProvider quaternaryFactory, ValueProvider clockFactory) {
        // The cache starts uninitialized, with empty concurrent maps for services and factories.
        ServiceCache cache = new ServiceCache();
        cache.initialized = new AtomicBoolean(false);
        new ConcurrentHashMap();
        cache.services = new ConcurrentHashMap();
        new ConcurrentHashMap();
        cache.factories = new ConcurrentHashMap();
        this.cache = cache;
        Context applicationContext = context.getApplicationContext();
        // Each getClass call throws NullPointerException on a null argument, so a null context or
        // factory stops construction before any provider is built.
        applicationContext.getClass();
        primaryFactory.getClass();
        secondaryFactory.getClass();
        tertiaryFactory.getClass();
        quaternaryFactory.getClass();
        clockFactory.getClass();
        ValueProvider primaryProvider = Providers.memoize(primaryFactory);
        ValueProvider secondaryProvider = Providers.memoize(secondaryFactory);
        ValueProvider tertiaryProvider = Providers.memoize(new WrappingProvider(tertiaryFactory, 0));
        ValueProvider quaternaryProvider = Providers.memoize(quaternaryFactory);
        ValueProvider clockProvider = Providers.memoize(clockFactory);
        this.appContext = applicationContext;
        this.primaryProvider = primaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        this.secondaryProvider = secondaryProvider;
        // This is built only after the four fields it reads are assigned; moving it above those
        // assignments would pass nulls.
        this.serviceConstructorWrappers = new ServiceWrapperSet(this.appContext, this.primaryProvider, this.quaternaryProvider, this.secondaryProvider);
        this.clockProvider = clockProvider;
        this.tertiaryProvider = tertiaryProvider;
        // This is likewise placed after tertiaryProvider is assigned, since it reads that field.
        this.syncService = new SyncService(this.appContext, this.primaryProvider, this.tertiaryProvider, this.secondaryProvider);
    }

    public final ServiceWrapperSet serviceConstructorWrappers;
    public final SyncService syncService;

    public static void resetInstance() {
        synchronized (GlobalConfig.lock) {
        }
        if (pendingInstance.get() == null && GlobalConfig.handler == null) {
            GlobalConfig.handler = new DefaultHandler(7);
        }
    }

    /**
     * Whatever the primary provider yields is cast to ServiceFacade, so a value of another type
     * throws ClassCastException here.
     */
    public final ServiceFacade getFacade() {
        return (ServiceFacade) this.primaryProvider.get();
    }
}
