/*
 * Holds a log tag and one test of whether an effect path is present.
 */
package unnamed;

import android.text.TextUtils;

/** GA (native) effect checks of the editor's filter property. */
public final class GaEffectHelper {
    public static final String logTag = StringDecoder.decode("", "");

    private GaEffectHelper() {
    }

    /** Whether a layer's filter names a GA effect (a non-empty effect path). */
    public static boolean isValidPath(String path) {
        // Null and zero-length paths both count as no effect.
        return !TextUtils.isEmpty(path);
    }
}
