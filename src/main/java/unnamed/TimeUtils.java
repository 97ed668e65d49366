/*
 * Holds static editor limits, each -1 until filled in, and one executor that runs every task at
 * once on the calling thread; both executor fields refer to the same instance.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Shared counters of the editor's limits and a direct (same-thread) executor. */
public final class TimeUtils {
    /** Layers allowed on the canvas (-1 until read from the device). */
    public static int layerLimit = -1;
    /** Images the device can hold in an edit (-1 until read from the device). */
    public static int deviceLimit = -1;
    /** Videos allowed in an edit (-1 until read). */
    public static int videoLimit = -1;

    public static final Executor DIRECT_EXECUTOR = Runnable::run;
    public static final Executor directExecutor = DIRECT_EXECUTOR;

    private TimeUtils() {
    }
}
