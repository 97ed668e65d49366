/*
 * Immutable holder that pairs one Task with one Callback.
 */
package unnamed;

public final class TaskPair {

    public final Task task;
    public final Callback callback;

    public TaskPair(Task task, Callback callback) {
        this.task = task;
        this.callback = callback;
    }
}
