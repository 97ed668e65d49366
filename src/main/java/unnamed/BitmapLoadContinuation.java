/*
 * Suspend frame that re-enters BitmapLoader.loadBitmap when the awaited load resumes, carrying the
 * resumed value and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** BitmapLoader.loadBitmap's suspend frame: only the label and the result are kept across the image load. */
public final class BitmapLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final BitmapLoader loader;

    public BitmapLoadContinuation(BitmapLoader bitmapLoader, Continuation continuation) {
        super(continuation);
        this.loader = bitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label follows the coroutine convention that tells loadBitmap
        // this frame is being resumed rather than newly created.
        label |= Integer.MIN_VALUE;
        return this.loader.loadBitmap(0, 0, false, 0.0f, this);
    }
}
