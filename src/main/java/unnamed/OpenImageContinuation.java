/*
 * Saved state of one suspended call to StorageObjectMetadata.loadAndOpenImage; each resume stores
 * the value and calls the function again with this frame so it continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** StorageObjectMetadata.loadAndOpenImage's suspend frame: the label, the result, and the flag and scale kept across the main-thread step. */
public final class OpenImageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public boolean savedBackground;
    public float savedScale;

    public final StorageObjectMetadata owner;

    public OpenImageContinuation(StorageObjectMetadata owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label marks the next call as a resume of this frame rather than a fresh
        // start.
        label |= Integer.MIN_VALUE;
        return this.owner.loadAndOpenImage(0, 0, false, 0.0f, this);
    }
}
