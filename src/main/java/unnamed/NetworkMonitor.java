/*
 * State holder for connectivity watching. The lazy delegate makes one instance on first access,
 * with context null and registered false until they are assigned.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Watches connectivity: the application context it registers with, its receiver (whose listeners
 * are the screens to tell) and whether the receiver is registered.
 */
public final class NetworkMonitor {
    /** The one monitor. */
    public static final Lazy delegate = LazyKt.lazy(NetworkMonitor::new);

    public Context context;
    public final ActivityRegistry receiver = new ActivityRegistry();
    public boolean registered;
}
