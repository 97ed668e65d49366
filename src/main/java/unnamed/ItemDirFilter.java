/*
 * Directory-only file filter: accept passes any directory, whatever kind holds, and rejects plain
 * files and paths that do not exist.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** ResourceManager's folder filter: kind 0 takes the item folders (directories) under the resource cache. */
public final class ItemDirFilter implements FileFilter {
    public final int kind;

    public ItemDirFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
