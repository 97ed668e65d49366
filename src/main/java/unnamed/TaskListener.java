/*
 * Completion listener that only logs, under the "App" tag, whether a Play services task succeeded.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listeners told apart by kind; 2 ends App's config fetch and logs how it ended. */
public final class TaskListener implements OnCompleteListener<Object> {
    public final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        // Success logs at level 3. A failure logs at level 5 with the exception's message, or
        // "canceled" when the task ended without an exception.
        if (task.isSuccessful()) {
            FCMHelper.log(3, "App", "config fetch done");
        } else {
            Exception error = task.getException();
            FCMHelper.log(5, "App", "config fetch failed: " + (error == null ? "canceled" : error.getMessage()));
        }
    }
}
