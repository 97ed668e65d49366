package unnamed;

import android.os.SystemClock;

public abstract class ElapsedClock {
    public static final Clock2 clock;

    static {
        ClockImpl result;
        try {
            SystemClock.elapsedRealtimeNanos();
            result = new ClockImpl(0);
        } catch (Throwable error) {
            // Falls back to the millisecond clock when the nanosecond call fails.
            SystemClock.elapsedRealtime();
            result = new ClockImpl(1);
        }
        clock = result;
    }
}
