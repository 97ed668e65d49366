/*
 * Runs as a no-argument Kotlin function that, in one pass, points everything that named the
 * replaced layer at its rebuilt copy, then clears the progress indicator, refreshes the controls
 * and reports success. The constructor captures all the fields once, and only invoke reads them.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Last step of an undo/redo of a layer's picture state (ImageEditCoroutine3 variant 0), run once the rebuilt layer
 * is laid out on the page: the history record now names the rebuilt layer (DualSourceHolder.parent), a selection of
 * the old layer moves to the rebuilt one, the progress the step showed goes away and the caller is told it worked.
 */
public final class ImageEditLambda implements Function0 {
    public final DualSourceHolder pair;
    public final ResizableLayer rebuiltLayer;
    public final ImageEditActivity activity;
    public final EditLayer selectedLayer;
    public final ResizableLayer oldLayer;
    public final ImageEditState state;
    public final Function1 onResult;

    public ImageEditLambda(DualSourceHolder pair, ResizableLayer rebuiltLayer, ImageEditActivity activity, EditLayer selectedLayer,
            ResizableLayer oldLayer, ImageEditState state, Function1 onResult) {
        this.pair = pair;
        this.rebuiltLayer = rebuiltLayer;
        this.activity = activity;
        this.selectedLayer = selectedLayer;
        this.oldLayer = oldLayer;
        this.state = state;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // A null record means no history entry names this layer. Only the retargeting is skipped;
        // the rest still runs.
        if (this.pair != null) {
            this.pair.parent = this.rebuiltLayer;
        }
        // This is an identity comparison. currentLayer changes only when it is the exact old
        // instance, so a layer picked in the meantime keeps its place.
        if (this.activity.currentLayer == this.oldLayer) {
            this.activity.currentLayer = this.rebuiltLayer;
        }
        // selectLayer runs only when the captured selection was the old layer. A null selection
        // never matches.
        if (this.selectedLayer != null && this.selectedLayer == this.oldLayer) {
            this.activity.selectLayer(this.rebuiltLayer);
        }
        // Progress is finished and the controls refreshed before onResult runs, so the caller is
        // told only after the indicator is gone.
        this.activity.finishProgress();
        this.activity.refreshControls();
        // The result is always TRUE. A null onResult only skips the report.
        if (this.onResult != null) {
            this.onResult.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
