/*
 * File filter that admits only regular files and then tests the name's ending for the chosen kind.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * MediaCacheManager's file kinds in its cache folder, each known by its (hidden) name ending: 1 and 4 = the entry
 * files, 2 = the cached media, 3 = unfinished temporary files.
 */
public final class CacheFileFilter implements FileFilter {
    public final int kind;

    public CacheFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        // Directories and absent paths are rejected before the name is looked at.
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName();
        switch (kind) {
            case 2:
                return name.endsWith(StringDecoder.decode("", ""));
            case 3:
                return name.endsWith(StringDecoder.decode("", ""));
            // Every kind other than 2 and 3, including 1 and 4, tests this ending.
            default:
                return name.endsWith(StringDecoder.decode("", ""));
        }
    }
}
