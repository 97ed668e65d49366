package unnamed;

import android.content.Context;

import java.io.File;

public final class FileSuspendContinuation extends ContinuationFrame {
    public int label;
    public Object result;

    public final MediaCacheManager cacheManager;
    public Context context;
    public File file;
    public long position;

    public FileSuspendContinuation(MediaCacheManager mediaCacheManager, ContinuationFrame continuation) {
        super(continuation);
        this.cacheManager = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.cacheManager.trimCache(null, this);
    }
}
