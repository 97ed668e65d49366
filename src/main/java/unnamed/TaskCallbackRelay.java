/*
 * Relays responses into an IntegrityTask: success, cancellation and error each set the matching
 * outcome on the callback. submit wraps the EditResult in a task that runs on the given executor.
 * mode chooses the task type for submit only; the other callbacks do the same thing in every
 * branch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCallbackRelay implements ResponseD, ResponseA, ResponseC, ResponseB {
    public final int mode;
    public final Executor executor;
    public final Object payload;
    public final IntegrityTask callback;

    public TaskCallbackRelay(Executor executor, Object payload, IntegrityTask callback, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void submit(EditResult result) {
        switch (this.mode) {
            case 0:
                // Mode 0 uses SubmitCallbackA with code 2, and any other mode uses SubmitCallbackB
                // with code 27. Both tasks are given this relay and the result.
                SubmitCallbackA task = new SubmitCallbackA(this, result, 2, false);
                this.executor.execute(task);
                return;
            default:
                SubmitCallbackB fallbackTask = new SubmitCallbackB(this, result, 27, false);
                this.executor.execute(fallbackTask);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                this.callback.setResult(obj);
                return;
            default:
                this.callback.setResult(obj);
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                this.callback.setCancelled();
                return;
            default:
                this.callback.setCancelled();
                return;
        }
    }

    @Override
    public final void onError(Exception exc) {
        switch (this.mode) {
            case 0:
                this.callback.setException(exc);
                return;
            default:
                this.callback.setException(exc);
                return;
        }
    }
}
