/*
 * Plain mutable holder of seven long counters that all start at zero, with no behaviour of its
 * own.
 */
package unnamed;

public final class UsageCounters {
    public long durationMs = 0;
    public long startTime = 0;
    public long endTime = 0;
    public long frameCount = 0;
    public long totalCount = 0;
    public long lastUpdate = 0;
    public long sizeBytes = 0;

    public UsageCounters() {
    }
}
