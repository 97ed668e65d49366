/*
 * Static pass-through to the memory tier computed by DensityUtils, with the same 1 to 3 range.
 */
package unnamed;

import android.content.Context;

/** Device performance tier from memory: 1 low, 2 mid, 3 high (see {@link DensityUtils#getTierValue}). */
public final class DeviceTier {
    private DeviceTier() {
    }

    public static int getTier(Context context) {
        return DensityUtils.getTierValue(context);
    }
}
