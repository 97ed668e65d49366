/*
 * Handles a media picker request. When PermissionUtils reports access for the requested image and
 * video kinds, it passes true to the optional callback and opens ImageSelectorActivity. Otherwise
 * it stores the callback on the helper and launches the permission request with the given
 * permission array.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import com.syneno.scrolly.ui.activity.ImageSelectorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final PermissionHelper helper;
    public final boolean includeImages;
    public final boolean includeVideos;
    public final Function1 callback;
    public final String[] permissions;

    public ConditionalCallback(PermissionHelper helper, boolean includeImages, boolean includeVideos, Function1 callback, String[] permissions) {
        this.helper = helper;
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        PermissionHelper helper = this.helper;
        if (PermissionUtils.isGranted((BaseBindingActivity) helper.activity, this.includeImages, this.includeVideos)) {
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
            // The selector opens only after the callback has been told true.
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseBindingActivity baseBindingActivity = (BaseBindingActivity) helper.activity;
            activityNavigator.getClass();
            ActivityNavigator.open(baseBindingActivity, ImageSelectorActivity.class);
        } else {
            // On this path the callback is kept on the helper instead of being invoked, so it is
            // not called with true here.
            helper.pendingCallback = this.callback;
            ActivityResultLauncher launcher = (ActivityResultLauncher) helper.launcher;
            // With no launcher nothing is requested, and the stored callback is not called here.
            if (launcher != null) {
                launcher.launch(this.permissions);
            }
        }
        return Unit.INSTANCE;
    }
}
