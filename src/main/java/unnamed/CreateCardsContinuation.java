/*
 * Keeps LayoutChooseFragment.createCards's state between suspensions. The fields hold the loop's
 * page, layouts, cells, current item, offsets, counters and canvas size, and invokeSuspend
 * re-enters createCards with this frame.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * LayoutChooseFragment.createCards's suspend frame: the label, the result and the loop state kept across each
 * main-thread step (the page, the old and new layout, the cells, the slot being handled and the counters).
 */
public final class CreateCardsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ImageEditorPage page;
    public ImageSource source;
    public PointF[][] points;
    public ImageSource previousSource;
    public ImageItem item;
    public float translateY;
    public float translateX;
    public int activeCount;
    public int index;
    public int total;
    public int canvasWidth;
    public int canvasHeight;

    public final LayoutChooseFragment fragment;

    public CreateCardsContinuation(LayoutChooseFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The result is stored and the sign bit of label is set before createCards is called again
        // with this frame and two nulls; the rest of label still records the step to continue
        // from.
        label |= Integer.MIN_VALUE;
        return this.fragment.createCards(null, null, this);
    }
}
