/*
 * Singleton front for two stored values: the first launch time, written at most once, and a launch
 * counter that goes up by one per call. getSnapshot reads both fresh from AdManager each time. A
 * snapshot is therefore a copy that does not follow later changes.
 */
package unnamed;

/**
 * The app's launch statistics: when it was first launched and how often it was opened. The first
 * launch time is recorded by {@link CoroutineDispatchers#init} and each launch counted by
 * {@link AppObserver} when the app comes to the foreground; both live in AdManager's store.
 */
public final class LaunchStats {
    private static final LaunchStats INSTANCE = new LaunchStats();
    static final BooleanPref FIRST_LAUNCH_TIME = new BooleanPref("first_launch_time");
    static final BooleanPref LAUNCH_COUNT = new BooleanPref("launch_count");

    /** The values at one moment; firstLaunchTime is -1 while no launch was recorded. */
    public static final class Snapshot {
        public final long firstLaunchTime;
        public final int launchCount;

        public Snapshot(long firstLaunchTime, int launchCount) {
            this.firstLaunchTime = firstLaunchTime;
            this.launchCount = launchCount;
        }
    }

    public static LaunchStats getInstance() {
        return INSTANCE;
    }

    public final Snapshot getSnapshot() {
        Long firstLaunchTime = AdManager.getLongPref(FIRST_LAUNCH_TIME);
        return new Snapshot(firstLaunchTime == null ? -1L : firstLaunchTime.longValue(),
                AdManager.getInt(LAUNCH_COUNT, 0));
    }

    /** Records the first launch time unless one is stored. */
    final void recordFirstLaunch(long time) {
        // The stored time is never overwritten here, so repeated calls keep the earliest recorded
        // value.
        if (AdManager.getLongPref(FIRST_LAUNCH_TIME) == null) {
            AdManager.put(FIRST_LAUNCH_TIME, time);
        }
    }

    /** Counts one more launch. */
    final void countLaunch() {
        // The count defaults to 0 when unset, so the first call stores 1.
        AdManager.put(LAUNCH_COUNT, AdManager.getInt(LAUNCH_COUNT, 0) + 1);
    }
}
