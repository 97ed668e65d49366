package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigs {
    public static final EnumEntryList ALLOWED_CONFIGS = EnumEntryFactory.of(Bitmap.Config.values());
}
