/*
 * Maps a finished container-loading Task to text for the next step. It is used as a Tasks
 * continuation, so its return value or thrown exception becomes the outcome of the chained task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * The step of App's config fetch after the service container loaded: the loaded value as text for the success
 * listener; a failed load is logged and fails the fetch.
 */
public final class ConfigFetchContinuation implements Continuation<Object, Object> {
    public final Context context;
    public final boolean force;

    public ConfigFetchContinuation(Context context, boolean force) {
        this.context = context;
        this.force = force;
    }

    @Override
    public final Object then(Task<Object> task) throws Exception {
        Exception error = task.getException();
        if (error != null) {
            FCMHelper.log(5, "App", "config load failed: " + error.getMessage());
            // Rethrowing makes the chained task fail with the same exception, so no success
            // listener runs.
            throw error;
        }
        // getResult throws on a failed task, which is why the failure check comes first; a null
        // result stays null.
        Object result = task.getResult();
        return result == null ? null : result.toString();
    }
}
