/*
 * Wraps a runnable with a key and a cancel flag. The flag is volatile, so a cancel set from
 * another thread is seen by run.
 */
package unnamed;

/** A queued job of an adapter's TaskRegistry; cancelled makes it skip its work (LayerFragment cancels all on close). */
public final class PendingTask {
    public final Object key;
    public final Runnable work;
    public volatile boolean cancelled;

    public PendingTask(Object key, Runnable work) {
        this.key = key;
        this.work = work;
    }

    public final void run() {
        // The flag is checked only before work starts, so a cancel that arrives once work is
        // running does not stop it.
        if (!this.cancelled) {
            this.work.run();
        }
    }
}
