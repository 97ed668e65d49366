package unnamed;

import android.util.Pair;

public abstract class MediaTimeline {
    public static final Window2 EMPTY = new Window2();

    static {
        String label = ArrayUtils2.label;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaTimeline) {
                MediaTimeline timeline = (MediaTimeline) obj;
                if (timeline.getWindowCount() == getWindowCount() && timeline.getPeriodCount() == getPeriodCount()) {
                    Window3 window = new Window3();
                    TimelinePeriod period = new TimelinePeriod();
                    Window3 otherWindow = new Window3();
                    TimelinePeriod otherPeriod = new TimelinePeriod();
                    for (int i = 0; i < getWindowCount(); i++) {
                        if (!getWindow(i, window, 0L).equals(timeline.getWindow(i, otherWindow, 0L))) {
                            return false;
                        }
                    }
                    for (int i = 0; i < getPeriodCount(); i++) {
                        if (!getPeriod(i, period, true).equals(timeline.getPeriod(i, otherPeriod, true))) {
                            return false;
                        }
                    }
                    int firstWindowIndex = getFirstWindowIndex(true);
                    if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
                        return false;
                    }
                    int lastWindowIndex = getLastWindowIndex(true);
                    if (lastWindowIndex == timeline.getLastWindowIndex(true)) {
                        while (firstWindowIndex != lastWindowIndex) {
                            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
                            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, 0, true)) {
                                return false;
                            }
                            firstWindowIndex = nextWindowIndex;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public int getFirstWindowIndex(boolean flag) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public abstract int getIndexOfPeriod(Object obj);

    public int getLastWindowIndex(boolean flag) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public int getNextWindowIndex(int i, int mode, boolean flag) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    if (i == getLastWindowIndex(flag)) {
                        return getFirstWindowIndex(flag);
                    }
                    return i + 1;
                }
                Logger3.fail();
                return 0;
            }
            return i;
        }
        if (i == getLastWindowIndex(flag)) {
            return -1;
        }
        return i + 1;
    }

    public final int getNextPeriodIndex(int i, TimelinePeriod period, Window3 window, int mode, boolean flag) {
        int windowIndex = getPeriod(i, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == i) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, mode, flag);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return i + 1;
    }

    public abstract TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean flag);

    public TimelinePeriod getPeriodByUid(Object obj, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(obj), period, true);
    }

    public abstract int getPeriodCount();

    public final Pair getPeriodPosition(Window3 window, TimelinePeriod period, int i, long position, long projection) {
        CoroutineBuilders.checkIndex(i, getWindowCount());
        getWindow(i, window, projection);
        if (position == -9223372036854775807L) {
            window.getClass();
            position = 0;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        while (periodIndex < window.lastPeriodIndex) {
            period.getClass();
            if (position == 0) {
                break;
            }
            int nextPeriodIndex = periodIndex + 1;
            getPeriod(nextPeriodIndex, period, false).getClass();
            if (position < 0) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        getPeriod(periodIndex, period, true);
        period.getClass();
        long duration = period.duration;
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration - 1);
        }
        long clampedPosition = Math.max(0L, position);
        Object uid = period.uid;
        uid.getClass();
        return Pair.create(uid, clampedPosition);
    }

    public final Pair getPeriodPositionUs(Window3 window, TimelinePeriod period, int i, long position) {
        Pair periodPosition = getPeriodPosition(window, period, i, position, 0L);
        periodPosition.getClass();
        return periodPosition;
    }

    public int getPreviousWindowIndex(int i) {
        if (i == getFirstWindowIndex(false)) {
            return -1;
        }
        return i - 1;
    }

    public abstract Object getUidOfPeriod(int i);

    public abstract Window3 getWindow(int i, Window3 window, long projection);

    public abstract int getWindowCount();

    @Override
    public final int hashCode() {
        Window3 window = new Window3();
        TimelinePeriod period = new TimelinePeriod();
        int hash = getWindowCount() + 217;
        for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
            hash = (hash * 31) + getWindow(windowIndex, window, 0L).hashCode();
        }
        int result = (hash * 31) + getPeriodCount();
        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            result = (result * 31) + getPeriod(periodIndex, period, true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        while (firstWindowIndex != -1) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            result = (result * 31) + firstWindowIndex;
            firstWindowIndex = nextWindowIndex;
        }
        return result;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
