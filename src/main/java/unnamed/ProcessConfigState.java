/*
 * Holds the progress of processConfigJson across a suspension: label says where to resume, result
 * is the value it resumes with, and json is kept across the pause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

/** Suspended state of TemplateRepository.processConfigJson (home templates version check): resumes the method where it stopped. */
public final class ProcessConfigState extends ContinuationImpl {
    public final TemplateRepository repository;
    public Object result;
    public int label;
    public JSONObject json;

    public ProcessConfigState(TemplateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, marking the next processConfigJson call as a resume of this
        // state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return repository.processConfigJson(null, this);
    }
}
