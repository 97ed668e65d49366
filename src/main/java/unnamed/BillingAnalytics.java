/*
 * Holds a tri-state int in a shared static instance; the class itself only stores the state it is
 * given.
 */
package unnamed;

/**
 * Whether billing steps are reported to analytics: state -1 until read, then 1 when the remote
 * config "billing_analytics" is "true", else 0 (RequestMode.logBillingFlow).
 */
public final class BillingAnalytics {
    public static BillingAnalytics instance;
    public int state;

    public BillingAnalytics(int state) {
        this.state = state;
    }
}
