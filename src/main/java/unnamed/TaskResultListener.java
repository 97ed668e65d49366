/*
 * Bridges a Play services string task to a Kotlin coroutine by resuming the stored continuation
 * once the task completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

/**
 * Hands a Play services task's result to a suspended caller. Kind 0: TypeAdapter.buildPurchasePayload waits for
 * Firebase Analytics' app instance id; a task that failed or was cancelled resumes it with null.
 */
public final class TaskResultListener implements OnCompleteListener<String> {
    public final int kind;
    public final Continuation continuation;

    public TaskResultListener(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // Passing the bare value to resumeWith always resumes normally, never with an exception. A
        // successful task whose result is null therefore looks the same as a failure.
        this.continuation.resumeWith(task.isSuccessful() ? task.getResult() : null);
    }
}
