/*
 * Carries processSecondaryJson across suspensions. Besides label, result and json, the five
 * version fields keep int values of the method alive across a pause, so they survive the resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

/** Suspended state of TemplateRepository.processSecondaryJson (version checks of the other store files): resumes the method where it stopped. */
public final class ProcessSecondaryState extends ContinuationImpl {
    public final TemplateRepository repository;
    public Object result;
    public int label;
    public JSONObject json;
    public int secondaryVersion;
    public int tertiaryVersion;
    public int quaternaryVersion;
    public int quinaryVersion;
    public int senaryVersion;

    public ProcessSecondaryState(TemplateRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resume of this state rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return repository.processSecondaryJson(null, this);
    }
}
