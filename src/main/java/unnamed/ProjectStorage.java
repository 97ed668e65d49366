/*
 * Wraps one folder under the app's private files directory and hands out its path ready for file
 * names to be appended, creating the folder on first use.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Where the editor keeps pictures it makes for a project's layers (a filter's result): a folder of the app's files. */
public final class ProjectStorage {
    public final File root;

    public ProjectStorage(File root) {
        this.root = root;
    }

    public static ProjectStorage of(Context context) {
        // A null context yields no storage at all, so callers must check for null.
        if (context == null) {
            return null;
        }
        return new ProjectStorage(new File(context.getFilesDir(), "project"));
    }

    /** The folder's path with a trailing separator (file names are appended to it); made when missing. */
    public final String getRootPath() {
        // mkdirs runs only when the folder is missing; if creating it fails, null comes back
        // instead of a path into a folder that doesn't exist.
        if (!root.exists() && !root.mkdirs()) {
            return null;
        }
        return root.getAbsolutePath() + File.separator;
    }
}
