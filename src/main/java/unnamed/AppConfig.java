/*
 * Holds static folder paths and store addresses. Paths stay null until init has run, which the
 * static block does when a context can be found. init reads the internal files and cache folders
 * and makes the root the external files folder when there is one, else the internal one. Store
 * addresses are built from ServerHosts.base() at each call, so a changed server applies at once.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The app's folders: the data folder (internal files), the external files folder and the paths under them. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * A second name for the same object.
     */
    public static final AppConfig instance = INSTANCE;

    /** The external files folder, set by the launcher once it is known. */
    public static String externalFilesPath;
    /** Root of the app's external folders (the external files folder, else the data folder). */
    public static String rootDir;
    /** Default folder of saved work. */
    public static String defaultDir;
    /** The internal files folder. */
    public static String dataDir;

    private static String cacheDir;

    static {
        // If no context can be found when the class loads, every path stays null until init is
        // called directly.
        Context context = AppContextProvider.getContext();
        if (context != null) {
            init(context);
        }
    }

    private AppConfig() {
    }

    /** Reads the folders from the context. */
    public static void init(Context context) {
        dataDir = context.getFilesDir().getAbsolutePath();
        cacheDir = context.getCacheDir().getAbsolutePath();
        File external = context.getExternalFilesDir("");
        // An externalFilesPath that is already set is kept, so the launcher's value wins;
        // getExternalFilesDir gives null when external storage is unavailable.
        if (external != null && externalFilesPath == null) {
            externalFilesPath = external.getAbsolutePath();
        }
        // E.g. with no external folder the root becomes the data folder, so saved work and
        // resolveDirectory both land in internal storage.
        rootDir = externalFilesPath != null ? externalFilesPath : dataDir;
        defaultDir = rootDir;
    }

    public static String getDataDir() {
        return dataDir;
    }

    public static String getDataPath() {
        return dataDir;
    }

    public static String getCacheDir() {
        return cacheDir;
    }

    /** Folder of a downloaded filter. */
    public static String getFilterPath(String key) {
        // E.g. key warm gives dataDir/filter/warm.
        return dataDir + File.separator + "filter" + File.separator + key;
    }

    /** Folder of a downloaded resource (stickers and the like). */
    public static String resolvePath(String resourceName) {
        return dataDir + File.separator + resourceName;
    }

    /** Store files by kind: templates, slides, aspect ratios, fonts, filters, stickers, frames. */
    private static final String[] STORE_FILES = {
            "template.json", "slide.json", "aspect.json", "font.json", "filter.json", "sticker.json", "frame.json"};

    /** Base address of the template store: the server the setting names (ServerHosts). */
    public static String storeBase() {
        return ServerHosts.base();
    }

    /** Address of the store's list of the given kind. */
    public static String urlFor(int kind) {
        // kind indexes STORE_FILES from 0 for templates to 6 for frames; e.g. kind 3 gives the
        // base followed by font.json, and a kind outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        return storeBase() + STORE_FILES[kind];
    }

    /** Address of a store resource by its id (path under the store). */
    public static String resolveUrl(String id) {
        // The id is appended straight to the base with no separator added.
        return storeBase() + id;
    }

    /** Address prefix of downloads of the given kind. */
    public static String getPrefix(int kind) {
        // The kind does not change the result: every kind shares the store base.
        return storeBase();
    }

    /** A folder under the root folder. */
    public static String resolveDirectory(String folderName) {
        return rootDir + File.separator + folderName;
    }
}
