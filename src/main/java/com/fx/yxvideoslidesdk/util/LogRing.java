package com.fx.yxvideoslidesdk.util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

/// Thread-safe fixed-capacity log ring. [add] and [snapshot] share one lock.
public final class LogRing {
    private final int capacity;

    private final Object lock;

    private final ArrayDeque<EngineLog.Entry> entries;

    public LogRing(int capacity) {
        // A capacity below 1 is clamped to 1, so the ring always keeps the newest entry.
        this.capacity = capacity < 1 ? 1 : capacity;
        this.lock = new Object();
        this.entries = new ArrayDeque<>();
    }

    /// Push one entry; evicts the oldest when full. May be called from any thread.
    public final void add(EngineLog.Entry entry) {
        Objects.requireNonNull(entry);
        synchronized (this.lock) {
            // The loop, rather than a single if, ensures the size stays within capacity before the
            // push, even if it has somehow grown past it.
            while (this.entries.size() >= this.capacity) {
                this.entries.removeFirst();
            }

            this.entries.addLast(entry);
        }
    }

    /// Drop all entries.
    public final void clear() {
        synchronized (this.lock) {
            this.entries.clear();
        }
    }

    /// A point-in-time copy, oldest first.
    public final List<EngineLog.Entry> snapshot() {
        synchronized (this.lock) {
            // The copy is made under the lock, so callers can iterate it without blocking add.
            return CollectionsKt.toList(this.entries);
        }
    }
}
