/*
 * request first checks the current permissions and runs the action at once if they are granted.
 * Otherwise it stores the action and launches the system request, and onResult runs the stored
 * action only if everything is granted by then. Only one action can be pending: a second request
 * before the result replaces the first.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * The editor's media permission request: asks for the permissions a save or an import needs and runs the pending
 * step once they are granted. It registers its launcher when the activity is built (before it starts).
 */
public final class AdHelper {
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String[]> launcher;
    public Runnable pendingAction;
    public boolean includeImages;
    public boolean includeVideos;

    public AdHelper(ComponentActivity activity) {
        this.activity = activity;
        // The activity result API throws if registration happens after the activity has started.
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /** Asks for the media permissions (images and/or videos); onGranted runs once they are all granted. */
    public final void request(boolean includeImages, boolean includeVideos, boolean unused, Runnable onGranted) {
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
        if (PermissionUtils.isGranted(activity, includeImages, includeVideos)) {
            this.pendingAction = null;
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }
        this.pendingAction = onGranted;
        launcher.launch(PermissionUtils.mediaPermissions(includeImages, includeVideos));
    }

    private void onResult(Map<String, Boolean> result) {
        Runnable action = this.pendingAction;
        this.pendingAction = null;
        // The check goes through PermissionUtils instead of the result map, so a denial of any one
        // permission drops the action; the pending action is cleared either way.
        if (action != null && PermissionUtils.isGranted(activity, includeImages, includeVideos)) {
            action.run();
        }
    }
}
