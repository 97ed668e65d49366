/*
 * An EditOperation with no state of its own; only its type marks the step.
 */
package unnamed;

/**
 * An undo step recorded when the slide view hands back its pages: every layer has pushed its own
 * snapshot just before, so the step itself carries nothing.
 */
public final class RefreshEvent extends EditOperation {
    public RefreshEvent() {
        super();
    }
}
