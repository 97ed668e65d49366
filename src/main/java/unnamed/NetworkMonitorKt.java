/*
 * Static getter that forces NetworkMonitor's lazy delegate, so every caller gets the same monitor.
 */
package unnamed;

/** Access to the one {@link NetworkMonitor}. */
public final class NetworkMonitorKt {

    private NetworkMonitorKt() {
    }

    public static NetworkMonitor getMonitor() {
        return (NetworkMonitor) NetworkMonitor.delegate.getValue();
    }
}
