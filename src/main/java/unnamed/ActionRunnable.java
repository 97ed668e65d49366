/*
 * Adapts a TaskWorker to a WorkerAction, calling one of the worker's two handlers on each run
 * based on a mode fixed at construction.
 */
package unnamed;

public final class ActionRunnable implements WorkerAction {
    public final TaskWorker worker;
    public final int mode;
    public ActionRunnable(final TaskWorker worker, final int mode) {
        super();
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public void run() {
        switch (this.mode){
            case 0: {
                this.worker.handlePrimary();
                break;
            }
            // Any mode other than 0, including negative values, goes to handleSecondary.
            default: {
                this.worker.handleSecondary();
            }
        }
    }
}
