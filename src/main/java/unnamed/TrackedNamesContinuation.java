/*
 * Keeps loadTrackedNames' suspend state between resumes: label holds where it stopped, and result
 * holds the value it resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** MediaCacheManager.loadTrackedNames's suspend frame (the draft query). */
public final class TrackedNamesContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MediaCacheManager cacheManager;

    public TrackedNamesContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.cacheManager = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells loadTrackedNames it is being resumed with this frame rather
        // than called anew.
        label |= Integer.MIN_VALUE;
        return this.cacheManager.loadTrackedNames(this);
    }
}
