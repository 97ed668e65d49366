/*
 * Names the thread after its kind, for example "WorkerThread-1". The caller must still call
 * start().
 */
package unnamed;

/** A background thread for one task (kind 1: the Meta campaign lookup at start). */
public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread(int kind, Runnable task) {
        super(task, "WorkerThread-" + kind);
        this.kind = kind;
    }
}
