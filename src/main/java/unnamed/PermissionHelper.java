package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

/**
 * A screen's media permission request as ConditionalCallback reads it: the activity asking, the launcher of the
 * permission request and the callback waiting to hear whether access was given (a request that finds access given
 * tells its own callback TRUE at once).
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
