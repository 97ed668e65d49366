/*
 * Continuation that rethrows a task's exception or returns its result, so the chained task ends
 * the same way as the one before it.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Passes a finished task's result on; a failed task fails the next one with the same exception. */
public final class TaskResultContinuation implements Continuation<Object, Object> {
    public final int kind;

    public TaskResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(Task<Object> task) throws Exception {
        Exception error = task.getException();
        // A cancelled task carries no exception, so it falls through to getResult.
        if (error != null) {
            throw error;
        }
        return task.getResult();
    }
}
