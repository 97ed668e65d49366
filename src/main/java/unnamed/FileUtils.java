/*
 * Static file helpers: existence checks on string paths, a recursive delete, and one shared
 * coroutine scope for background file work. A null or empty path always counts as absent: the
 * checks answer false, and the string deletes answer false without touching the disk. Every delete
 * overload ends in delete(File), which empties a folder depth first before it removes the folder
 * itself.
 */
package unnamed;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * File helpers: the existence check used before a path is taken, and the background scope file
 * tasks are launched on.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();
    /**
     * Second name for the same singleton; both fields refer to one object.
     */
    public static final FileUtils instance = INSTANCE;

    /** Scope for file work that nobody waits for (I/O threads, one failure does not cancel the rest). */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    private FileUtils() {
    }

    /** True when the path names a file (not a folder) that exists now. */
    public static boolean isExistingFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        // exists() alone is also true for folders; isFile() rules them out, so a folder path gives
        // false.
        return file.exists() && file.isFile();
    }

    /** True when something (file or folder) exists at the path. */
    public static boolean exists(String path) {
        return path != null && path.length() != 0 && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        // Nothing there counts as success, so a null or already-missing file gives true.
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles() can answer null, for example for an unreadable folder; then only the folder
        // itself is tried.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored. If one of them remains, file.delete() on the
                // non-empty folder fails and false is returned.
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        // Unlike delete(File), a null or empty path gives false here, not true.
        return path != null && path.length() != 0 && delete(new File(path));
    }

    /**
     * Same result as delete(String); only the name differs.
     */
    public static boolean deleteFile(String path) {
        return delete(path);
    }

    public static boolean deletePath(String path) {
        return delete(path);
    }

    /** True for a non-empty string (FaceDetectHelper's appId/appSecret check). */
    public static boolean isValid(String value) {
        return value != null && value.length() != 0;
    }
}
