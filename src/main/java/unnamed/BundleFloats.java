package unnamed;

import java.util.Locale;

/** Outlined value helpers of the editor's serializers. */
public final class BundleFloats {
    /** The color as the layer JSON keeps it: "#AARRGGBB" (read back with Color.parseColor). */
    public static String fromColor(int color) {
        return String.format(Locale.ROOT, "#%08X", color);
    }
}
