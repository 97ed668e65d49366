/*
 * A continuation frame for a suspend call. invokeSuspend stores the resumed value, marks the label
 * and calls SaveImageDialog.access$retrySave again with this frame, so the call goes on from the
 * state saved in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of SaveImageDialog.access$retrySave: the state it resumes at (label) and the page it retries with. */
public final class RetrySaveContinuation extends ContinuationImpl {
    public final SaveImageDialog dialog;
    public EditorCallback editor;
    public Object result;
    public int label;

    /**
     * completion is the caller's continuation, which is resumed when the retry finishes.
     */
    public RetrySaveContinuation(SaveImageDialog dialog, Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this frame as resumed
        this.label |= Integer.MIN_VALUE;
        // A null editor is passed on resume.
        return SaveImageDialog.access$retrySave(this.dialog, null, this);
    }
}
