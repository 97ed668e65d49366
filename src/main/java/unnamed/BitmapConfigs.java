/*
 * Holds every Bitmap.Config constant as a Kotlin EnumEntries list, built once at class load.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class BitmapConfigs {
    public static final EnumEntries ALLOWED_CONFIGS = EnumEntriesKt.enumEntries(Bitmap.Config.values());
}
