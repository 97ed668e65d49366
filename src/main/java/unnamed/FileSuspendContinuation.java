/*
 * Coroutine frame for MediaCacheManager.trimCache: it holds the resume label, the last result and
 * spilled locals, and each resume calls trimCache again with this same object.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MediaCacheManager cacheManager;
    public Context context;
    public File file;
    public long position;

    public FileSuspendContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.cacheManager = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells trimCache this call is a resumption, so it reuses this frame
        // instead of creating a new one.
        label |= Integer.MIN_VALUE;
        return this.cacheManager.trimCache(null, this);
    }
}
