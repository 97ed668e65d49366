/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The source of a request's task.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DialogTaskSource<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    public final Task<T> task = source.getTask();

    public void fail(Exception e) {
        source.trySetException(e);
    }
}
