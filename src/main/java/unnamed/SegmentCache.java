package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/** Frames of video-SDK sources the editor keeps in memory, by source id and key. */
public final class SegmentCache {
    public static final SegmentCache INSTANCE = new SegmentCache();
    public final ConcurrentHashMap<String, Bitmap> frames = new ConcurrentHashMap<>();

    private SegmentCache() {
    }

    public final Bitmap getBitmap(long id, String key) {
        return frames.get(id + "/" + key);
    }
}
