/*
 * Provides atomic field operations through five AtomicReferenceFieldUpdater instances handed in by
 * the caller. Two cover a node's thread and next link, and three cover an owner's listeners,
 * waiters and value. The two lazySet methods write node fields with an ordered store. Each of the
 * three cas methods reports whether an owner field was moved from the expected reference to the
 * new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implementation of {@link CoroutineBuilders} that delegates
 * each volatile-field write to an {@link AtomicReferenceFieldUpdater}.
 */
public final class UpdaterAtomicHelper extends CoroutineBuilders {

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public UpdaterAtomicHelper(
            final AtomicReferenceFieldUpdater threadUpdater,
            final AtomicReferenceFieldUpdater nextUpdater,
            final AtomicReferenceFieldUpdater listenersUpdater,
            final AtomicReferenceFieldUpdater waitersUpdater,
            final AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.listenersUpdater = listenersUpdater;
        this.waitersUpdater = waitersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void lazySetNext(final Node node, final Node next) {
        // lazySet gives an ordered store without a full fence, so other threads may see the new
        // link slightly later.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(final Node node, final Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casWaiters(final Owner2 owner, final Waiter expect, final Waiter update) {
        AtomicReferenceFieldUpdater updater;
        // compareAndSet compares references by identity. After a failed attempt, the loop retries
        // only while the field still holds expect, so false means another thread changed the field
        // first.
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(owner, expect, update)) return true;
        } while (updater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casValue(final Owner2 owner, final Object expect, final Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            // Same retry rule as casWaiters, applied to the owner's value field.
            if (updater.compareAndSet(owner, expect, update)) return true;
        } while (updater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casListeners(final Owner2 owner, final Node expect, final Node update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.listenersUpdater;
            // Same retry rule again, applied to the head of the owner's listener list.
            if (updater.compareAndSet(owner, expect, update)) return true;
        } while (updater.get(owner) == expect);
        return false;
    }
}
