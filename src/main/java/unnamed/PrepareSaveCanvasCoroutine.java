/*
 * The continuation frame for SaveProgressDialog.prepareSaveCanvas. It keeps the dialog, the editor
 * held across a suspension, the last result and the label that records how far the state machine
 * got.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of SaveProgressDialog.prepareSaveCanvas (retry with the next smaller canvas size): its state and page. */
public final class PrepareSaveCanvasCoroutine extends ContinuationImpl {
    public final SaveProgressDialog dialog;
    /**
     * These fields are written and read by prepareSaveCanvas across suspensions; this class never
     * touches them apart from storing the result.
     */
    public EditorCallback editor;
    public Object result;
    public int label;

    public PrepareSaveCanvasCoroutine(SaveProgressDialog dialog, Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this frame as resumed
        this.label |= Integer.MIN_VALUE;
        // The editor argument is null because a resumed call takes its state from this frame and
        // its label, not from the arguments.
        return SaveProgressDialog.prepareSaveCanvas(this.dialog, null, this);
    }
}
