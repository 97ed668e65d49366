package com.fx.yxvideoslidesdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Shared HandlerThread used to deliver telemetry callbacks off the caller's thread at
 * background priority.
 *
 * <p>Backpressure: the queue is capped at {@link #MAX_PENDING}. When a listener
 * is too slow, additional events are dropped at the producer side rather than
 * accumulating without bound. The first drop in each overflow window is logged.
 */
public final class TelemetryDispatcher {

    /** Producer-side backpressure cap. */
    private static final int MAX_PENDING = 256;
    private static final String TAG = "YXTelemetry";

    private static volatile Handler handler;
    private static HandlerThread thread;
    private static int users;
    public static final TelemetryDispatcher INSTANCE = new TelemetryDispatcher();
    private static final Object lock = new Object();

    /**
     * Approximate count of posted-but-not-yet-run callbacks. Used to short-circuit
     * the producer side once the listener can't keep up; the worker thread
     * decrements on completion so this self-heals.
     */
    private static final AtomicInteger pending = new AtomicInteger(0);
    private static final AtomicInteger dropped = new AtomicInteger(0);

    private TelemetryDispatcher() {
    }

    public static void runGuarded(Function0<?> body, String tag) {
        post$lambda$3(body, tag);
    }

    /**
     * Runs on the handler thread; a throwing listener is logged rather than killing the shared
     * thread, and the slot is always released in finally.
     */
    private static final void post$lambda$3(Function0<?> body, String tag) {
        try {
            body.invoke();
        } catch (Throwable t) {
            Log.e(TAG, "listener threw on ".concat(tag), t);
        } finally {
            pending.decrementAndGet();
        }
    }

    public static final void post(String tag, Function0<?> body) {
        // Read once into a local so a concurrent release cannot null the handler between check and
        // use; events posted before retain or after the last release are dropped silently.
        Handler h = handler;
        if (h == null) return;
        // At the cap the event is dropped instead of queued; pending falls again as queued
        // callbacks finish.
        if (pending.get() >= MAX_PENDING) {
            int nDropped = dropped.incrementAndGet();
            // Log only the first drop in each batch to avoid spamming logcat.
            if (nDropped % MAX_PENDING == 1) {
                Log.w(TAG, "listener too slow, dropped " + nDropped + " items");
            }
            return;
        }
        // The slot is taken before posting so the worker's decrement can never run ahead of this
        // increment.
        pending.incrementAndGet();
        boolean ok = h.post(() -> runGuarded(body, tag));
        if (!ok) {
            // Handler quit between check and post; release the slot.
            pending.decrementAndGet();
        }
    }

    /**
     * Reference counted: only the call that drops users to zero stops the thread, and extra calls
     * at zero are ignored.
     */
    public static final void release() {
        synchronized (lock) {
            if (users == 0) return;
            users -= 1;
            if (users > 0) return;
            handler = null;
            HandlerThread t = thread;
            if (t != null) {
                // quitSafely lets callbacks already due run before the looper stops.
                t.quitSafely();
            }
            thread = null;
        }
    }

    /**
     * Each retain must be paired with one release; the first retain starts the background thread
     * and handler.
     */
    public static final void retain() {
        synchronized (lock) {
            users += 1;
            if (thread == null) {
                HandlerThread t = new HandlerThread(TAG, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                t.start();
                thread = t;
                handler = new Handler(t.getLooper());
            }
        }
    }
}
