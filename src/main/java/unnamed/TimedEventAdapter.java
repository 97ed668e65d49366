/*
 * Size-bounded cache of timed ad events keyed by ad format; events it evicts are released back to
 * the listener's event store.
 */
package unnamed;

public final class TimedEventAdapter extends SizedCache {
    public AdCacheListener adListener;

    @Override
    public final int sizeOf(Object value) {
        TimedAdEvent timedAdEvent = (TimedAdEvent) value;
        // Null values count as size 1, so every entry uses some capacity.
        return timedAdEvent == null ? 1 : timedAdEvent.getSize();
    }

    @Override
    public final void onEntryRemoved(Object key, Object value) {
        AdFormat adFormat = (AdFormat) key;
        TimedAdEvent timedAdEvent = (TimedAdEvent) value;
        AdCacheListener adListener = this.adListener;
        if (adListener == null || timedAdEvent == null) {
            return;
        }
        // Nothing is released until adListener is assigned; evictions before that are dropped
        // without notice.
        adListener.eventStore.release(timedAdEvent, true);
    }

    public TimedEventAdapter(long duration, int baseCapacity) {
        super(duration, baseCapacity);
    }
}
