/*
 * Continuation object for TemplateRepository.readJsonAndDispatch: it keeps the repository, the
 * last result and a label, and re-enters that method with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of TemplateRepository.readJsonAndDispatch (the data file read and handed on): resumes the method where it stopped. */
public final class ReadJsonState extends ContinuationImpl {
    public final TemplateRepository repository;
    public Object result;
    public int label;

    public ReadJsonState(TemplateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label to mark this call as a resumption of this state.
        this.label |= Integer.MIN_VALUE;
        return TemplateRepository.readJsonAndDispatch(repository, 0, this);
    }
}
