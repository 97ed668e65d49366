/*
 * Runnable with two modes on a rewarded-ad worker: mode 0 re-dispatches itself as mode 1 onto the
 * worker's executor, and any other mode sends event 5 to the worker.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final RewardedAdWorker target;

    public DelayedTask(RewardedAdWorker worker, int mode) {
        this.mode = mode;
        this.target = worker;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RewardedAdWorker worker = this.target;
        switch (i) {
            case 0:
                // Mode 0 only changes threads; the event itself is raised by the mode-1 task once
                // the executor runs it.
                worker.executorSource.getExecutor().execute(new DelayedTask(worker, 1));
                return;
            default:
                worker.onEvent(5);
                return;
        }
    }
}
