/*
 * Chooses the media permission set by API level and checks each entry through ContextCompat.
 * isGranted first accepts the partial-selection grant, then requires every permission that
 * mediaPermissions returns.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/** Media permission checks of the editor and the picker: which permissions a pick of images and/or videos needs. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The permissions reading images and/or videos needs on this API level (writing too up to API 29). */
    public static String[] mediaPermissions(boolean includeImages, boolean includeVideos) {
        ArrayList<String> list = new ArrayList<>();
        // From API 33, separate image and video read permissions replace the storage permission.
        // With both flags false the list is empty.
        if (Build.VERSION.SDK_INT >= 33) {
            if (includeImages) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (includeVideos) {
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            // Below API 33 the flags are ignored: storage read is always included, plus write on
            // API 29 and lower.
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= 29) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Whether the media permissions are granted. From API 34 a partial grant (the user picked some photos and videos)
     * counts as granted, as the system picker then shows just those.
     */
    public static boolean isGranted(Context context, boolean includeImages, boolean includeVideos) {
        // Below API 34 the partial-grant check is skipped, and only the full list decides.
        if (Build.VERSION.SDK_INT >= 34 && checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            return true;
        }
        // Example: on API 32, a granted read returns true. On API 28, write is also needed, so a
        // missing write returns false. An empty list, from both flags false on API 33 or later,
        // returns true.
        for (String permission : mediaPermissions(includeImages, includeVideos)) {
            if (!checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
