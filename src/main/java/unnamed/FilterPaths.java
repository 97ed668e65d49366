/*
 * Maps a filter name to its folder under the app's files directory, without creating anything.
 */
package unnamed;

import java.io.File;

/** Where the store's filter effects are kept once downloaded: one folder per filter, by its name. */
public final class FilterPaths {
    public static final FilterPaths INSTANCE = new FilterPaths();

    private FilterPaths() {
    }

    public static String getEffectPath(String name) {
        File root = new File(AppContextProvider.getContext().getFilesDir(), "filter");
        // Example: the name "a" gives the absolute path of files/filter/a; the folder does not
        // need to exist.
        return new File(root, name).getAbsolutePath();
    }
}
