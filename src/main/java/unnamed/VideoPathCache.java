/*
 * Holds the placeholder clip's path. targetPath computes it lazily, once, through
 * ObjectProvider(22). cachedPath is a static slot for other code to set. isMissing compares a path
 * with the lazy value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Where the bundled "video missing" placeholder clip is copied to. MagicEditorPage copies it once
 * under a lock on INSTANCE and keeps the path in cachedPath.
 */
public final class VideoPathCache {
    public static final VideoPathCache INSTANCE = new VideoPathCache();
    public static String cachedPath;
    public static final Lazy targetPath = LazyKt.lazy(new ObjectProvider(22));

    private VideoPathCache() {
    }

    /** The clip's video is gone: it plays the "video missing" placeholder (ImageEditActivity then asks the user). */
    public static boolean isMissing(String path) {
        // equals is called on the argument, so a null path throws NullPointerException. The first
        // call here computes targetPath.
        return path.equals(targetPath.getValue());
    }
}
