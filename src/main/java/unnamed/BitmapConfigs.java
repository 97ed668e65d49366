package unnamed;

import android.graphics.Bitmap;
import kotlin.enums.EnumEntries;

public abstract class BitmapConfigs {
    public static final EnumEntries ALLOWED_CONFIGS = EnumEntryFactory.of(Bitmap.Config.values());
}
