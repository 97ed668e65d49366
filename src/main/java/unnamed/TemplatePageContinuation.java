/*
 * Suspend frame that keeps showTemplatePage's state across a suspension and calls back into it on
 * resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** LayoutChooseFragment.showTemplatePage's suspend frame: the label, the result and the layout kept across the page load. */
public final class TemplatePageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ImageSource source;

    public final LayoutChooseFragment fragment;

    public TemplatePageContinuation(LayoutChooseFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, so showTemplatePage continues from this frame's label
        // instead of starting again.
        label |= Integer.MIN_VALUE;
        return LayoutChooseFragment.showTemplatePage(this.fragment, null, this);
    }
}
