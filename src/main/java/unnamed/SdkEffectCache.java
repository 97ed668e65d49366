package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/** Body-segmentation masks made for SDK effects, by the photo's cache key (FilterProperty.segCacheKey or its file key). */
public final class SdkEffectCache {
    public static final SdkEffectCache INSTANCE = new SdkEffectCache();
    public final ConcurrentHashMap<String, Bitmap> masks = new ConcurrentHashMap<>();

    private SdkEffectCache() {
    }

    public final Bitmap getBitmap(String key) {
        return key == null ? null : masks.get(key);
    }
}
