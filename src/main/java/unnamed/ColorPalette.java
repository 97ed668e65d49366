/*
 * Holds app-wide tables and settings as statics. The three instance aliases and the four
 * colour-array aliases all point to the same objects. Loading the class calls ServerHosts.base()
 * and AppContextProvider.getContext(), so both must be ready on first use.
 */
package unnamed;

import java.io.File;

/**
 * App-wide constants: the preset color palette (hex strings, with a name for each), the base
 * addresses of the template store and its resources, the temp folder for captured images, and
 * the hidden seed the policy screen builds its address from.
 */
public final class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final ColorPalette instance = INSTANCE;
    public static final ColorPalette Companion = INSTANCE;

    /**
     * colors and names run in parallel, 20 entries each: names[i] names the colour at colors[i].
     */
    public static final String[] colors = {
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#FF80AB", "#9C27B0", "#673AB7",
            "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
            "#FFEB3B", "#FFC107", "#FF9800", "#795548"};
    public static final String[] names = {
            "white", "black", "grey", "red", "pink", "light_pink", "purple", "deep_purple",
            "indigo", "blue", "light_blue", "cyan", "teal", "green", "light_green", "lime",
            "yellow", "amber", "orange", "brown"};
    /**
     * All aliases share one array, so writing an element through any name changes it for all of
     * them.
     */
    public static final String[] COLORS = colors;
    public static final String[] presetColors = colors;
    public static final String[] PRESET_COLORS = colors;

    /** Template store and its downloads: the server the setting names (ServerHosts). */
    public static String baseUrl = ServerHosts.base();
    /**
     * Set once when the class loads; they do not follow later changes to the server setting unless
     * reassigned.
     */
    public static String storeBaseUrl = ServerHosts.base();
    public static String urlPrefix = ServerHosts.base();

    /** Folder for temporary images (camera captures and copies), under the app's cache. */
    public static final String tempDir = new File(AppContextProvider.getContext().getCacheDir(), ".temp").getAbsolutePath();

    /** Seed of the policy and terms addresses, hidden as the code keeps it. */
    public static final String DEFAULT_VALUE = StringDecoder.decode("", "");

    /**
     * Private constructor: INSTANCE is the only instance.
     */
    private ColorPalette() {
    }
}
