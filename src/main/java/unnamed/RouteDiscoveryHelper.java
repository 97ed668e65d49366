/*
 * Static one-line wrappers around platform route-discovery and binder APIs. queryMaxIpcSize and
 * buildPreference discard the values they get, and createBuilder passes false as the active-scan
 * flag.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;
import android.os.IBinder;

public abstract class RouteDiscoveryHelper {
    public static android.media.RouteDiscoveryPreference.Builder createBuilder(java.util.List routes) {
        return new android.media.RouteDiscoveryPreference.Builder(routes, false);
    }

    public static void queryMaxIpcSize() {
        android.os.IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void buildPreference(android.media.RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
