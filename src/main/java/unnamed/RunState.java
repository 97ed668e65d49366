/*
 * Per-instance start flag and pending counter, plus one gs8 built with 2 that all instances share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RunState{
    public static final gs8 SHARED_POOL = new gs8(2);
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicInteger pendingCount = new AtomicInteger();
}
