/*
 * Runs keyed jobs on the calling thread and remembers which keys finished, so each key's work runs
 * once until its key is removed from keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Jobs an adapter keeps per item (LayerListAdapter): tasks by key, the keys done, and the listener told when one is
 * done. LayerFragment cancels and clears them when its view goes.
 */
public final class TaskRegistry {
    public final Map tasks = new LinkedHashMap();
    public final Set keys = new LinkedHashSet();
    public LayerThumbListener listener;

    /** Runs the job for the key unless one is pending or done, then tells the listener. */
    public final void submit(Object key, Runnable work) {
        // The key is skipped while its job is still running, as with a nested submit from inside
        // that job, or once it is done. For example, a second submit("a", w) returns here.
        if (this.tasks.containsKey(key) || this.keys.contains(key)) {
            return;
        }
        PendingTask task = new PendingTask(key, work);
        this.tasks.put(key, task);
        task.run();
        this.tasks.remove(key);
        // A job that marked itself cancelled while running is not recorded and nobody is told, so
        // a later submit for the same key runs it again.
        if (!task.cancelled) {
            this.keys.add(key);
            LayerThumbListener listener = this.listener;
            if (listener != null) {
                listener.onTaskDone(key);
            }
        }
    }
}
