/*
 * File filter that picks out stale item folders by comparing each folder's name to a set of
 * current keys.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

/** Item folders whose name (id_version key) is not among the current items': the stale ones ResourceManager deletes. */
public final class NameSetFilter implements FileFilter {
    public final Set names;

    public NameSetFilter(Set names) {
        this.names = names;
    }

    @Override
    public boolean accept(File file) {
        // Plain files never pass, whatever their name; a folder passes only when its exact name is
        // absent from names, so a set holding "5_2" keeps folder 5_2.
        return file.isDirectory() && !this.names.contains(file.getName());
    }
}
