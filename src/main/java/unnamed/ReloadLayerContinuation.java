/*
 * The state frame of a suspending ImageEditActivity.reloadLayerBitmap. The function saves its
 * arguments and step here before suspending. On resume, invokeSuspend calls it again with
 * placeholder arguments, so it must read them back from this frame.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ImageEditActivity.reloadLayerBitmap, holding its arguments across the bitmap load. */
public final class ReloadLayerContinuation extends ContinuationImpl {
    public final ImageEditActivity activity;
    /**
     * Saved copies of the call's arguments; the resumed call receives null, 0 and false in their
     * place.
     */
    public ResizableLayer layer;
    public CropRegion fileInfo;
    public int width;
    public int height;
    public boolean fill;
    /**
     * The value the awaited step resumed with, set before the re-entry so reloadLayerBitmap can
     * read it.
     */
    public Object result;
    public int label;

    public ReloadLayerContinuation(ImageEditActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so reloadLayerBitmap continues from its label.
        this.label |= Integer.MIN_VALUE;
        return ImageEditActivity.reloadLayerBitmap(activity, null, null, 0, 0, false, this);
    }
}
