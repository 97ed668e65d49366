/*
 * Wraps a worker task as a Runnable whose toString shows that task. setOwnerThread records an
 * owner thread through AbstractOwnableSynchronizer.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedWorkerTask extends AbstractOwnableSynchronizer implements Runnable {

    public final WorkerTask task;

    public OwnedWorkerTask(final WorkerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }

    public static void setOwnerThread(final OwnedWorkerTask task, final Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }
}
