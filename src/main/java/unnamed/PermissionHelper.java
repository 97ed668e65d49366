/*
 * Plain holder: activity and launcher are fixed at construction, while pendingCallback is the one
 * mutable field and starts null.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

/**
 * A screen's media permission request as ConditionalCallback reads it: the activity asking, the launcher of the
 * permission request and the callback waiting to hear whether access was given (told TRUE when it already was).
 */
public final class PermissionHelper {
    public final BaseBindingActivity activity;
    public final ActivityResultLauncher launcher;
    public Function1 pendingCallback;

    public PermissionHelper(BaseBindingActivity activity, ActivityResultLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }
}
