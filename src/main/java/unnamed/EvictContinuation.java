/*
 * Holds a suspended evictFor call's state so it can resume later. label records the resume point
 * and result carries the value handed back in.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** MediaCacheManager.evictFor's suspend frame: the context and the source item kept across the cache trim. */
public final class EvictContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MediaCacheManager cacheManager;
    public Context context;
    public CropRegion file;

    public EvictContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.cacheManager = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit before re-entering evictFor with this frame; in Kotlin's suspend
        // pattern that bit marks a resumption rather than a first call.
        label |= Integer.MIN_VALUE;
        return this.cacheManager.evictFor(null, null, this);
    }
}
